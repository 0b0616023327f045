/*
 * Maps names to fixed int identifiers as static final fields of a final class with no methods.
 * Most fields are constants set in place and copied into callers at compile time. Four are blank
 * finals set by the static block at the end, so callers read them from this class at run time,
 * which first runs that block.
 */
package app.res.ids;

public final class StringIds {
   /**
    * The abc_ fields rise by one from 2131558400 to 2131558430 across 31 declarations, following
    * the alphabetical order of their names.
    */
   public static final int abc_action_bar_home_description = 2131558400;
   public static final int abc_action_bar_home_description_format = 2131558401;
   public static final int abc_action_bar_home_subtitle_description_format = 2131558402;
   public static final int abc_action_bar_up_description = 2131558403;
   public static final int abc_action_menu_overflow_description = 2131558404;
   public static final int abc_action_mode_done = 2131558405;
   public static final int abc_activity_chooser_view_see_all = 2131558406;
   public static final int abc_activitychooserview_choose_application = 2131558407;
   public static final int abc_capital_off = 2131558408;
   public static final int abc_capital_on = 2131558409;
   public static final int abc_font_family_body_1_material = 2131558410;
   public static final int abc_font_family_body_2_material = 2131558411;
   public static final int abc_font_family_button_material = 2131558412;
   public static final int abc_font_family_caption_material = 2131558413;
   public static final int abc_font_family_display_1_material = 2131558414;
   public static final int abc_font_family_display_2_material = 2131558415;
   public static final int abc_font_family_display_3_material = 2131558416;
   public static final int abc_font_family_display_4_material = 2131558417;
   public static final int abc_font_family_headline_material = 2131558418;
   public static final int abc_font_family_menu_material = 2131558419;
   public static final int abc_font_family_subhead_material = 2131558420;
   public static final int abc_font_family_title_material = 2131558421;
   public static final int abc_search_hint = 2131558422;
   public static final int abc_searchview_description_clear = 2131558423;
   public static final int abc_searchview_description_query = 2131558424;
   public static final int abc_searchview_description_search = 2131558425;
   public static final int abc_searchview_description_submit = 2131558426;
   public static final int abc_searchview_description_voice = 2131558427;
   public static final int abc_shareactionprovider_share_with = 2131558428;
   public static final int abc_shareactionprovider_share_with_application = 2131558429;
   public static final int abc_toolbar_collapse_description = 2131558430;
   /**
    * After abc_toolbar_collapse_description at 2131558430 the values jump to 2131558502, so no
    * field here holds 2131558431 through 2131558501.
    */
   public static final int mr_button_content_description = 2131558502;
   public static final int mr_cast_button_connected = 2131558503;
   public static final int mr_cast_button_connecting = 2131558504;
   public static final int mr_cast_button_disconnected = 2131558505;
   public static final int mr_chooser_searching = 2131558506;
   public static final int mr_chooser_title = 2131558507;
   public static final int mr_controller_album_art = 2131558508;
   public static final int mr_controller_casting_screen = 2131558509;
   public static final int mr_controller_close_description = 2131558510;
   /**
    * This blank final is assigned 2131558511 in the static block, which fills the slot between
    * mr_controller_close_description and mr_controller_disconnect. Because it is not a constant
    * variable, it cannot be a switch case label.
    */
   public static final int mr_controller_collapse_group;
   public static final int mr_controller_disconnect = 2131558512;
   public static final int mr_controller_expand_group;
   public static final int mr_controller_no_info_available = 2131558514;
   public static final int mr_controller_no_media_selected = 2131558515;
   public static final int mr_controller_pause = 2131558516;
   public static final int mr_controller_play = 2131558517;
   public static final int mr_controller_stop = 2131558518;
   public static final int mr_controller_volume_slider = 2131558519;
   /**
    * mr_system_route_name and mr_user_route_category_name receive 2131558520 and 2131558521 in the
    * static block, right after mr_controller_volume_slider. search_menu_title then skips to
    * 2131558532.
    */
   public static final int mr_system_route_name;
   public static final int mr_user_route_category_name;
   public static final int search_menu_title = 2131558532;
   public static final int status_bar_notification_info_overflow = 2131558533;

   // Assigned at class initialization, so these are not compile-time constants.
   static {
      // Each blank final must be assigned exactly once here for the class to compile. The four
      // values fill the gaps left in the declared sequence, so no two fields in this class share a
      // number.
      mr_controller_collapse_group = 2131558511;
      mr_controller_expand_group = 2131558513;
      mr_system_route_name = 2131558520;
      mr_user_route_category_name = 2131558521;
   }
}
