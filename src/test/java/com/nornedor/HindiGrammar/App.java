/*
 * Does what the system would do when a screen starts an activity. start builds the launcher
 * activity from the package manager's launch intent; open builds whatever activity an intent names
 * and fully sets it up; started takes the next start intent a screen queued. Tests chain click,
 * started and open to move from screen to screen. reader chains these taps down to the reading
 * screen, pickTextSize and menu tap through a dialog and a popup menu, and idle runs the
 * main-looper tasks that those taps queue.
 */
package com.nornedor.HindiGrammar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Does the host's part: starts the launcher activity and each activity that a screen starts. */
final class App {

	static ActivityController<? extends Activity> start() {
		Context context = RuntimeEnvironment.getApplication();
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static ActivityController<? extends Activity> open(Intent intent) {
		try {
			// Only explicit intents work here because the component must be set, so an implicit
			// intent has to be resolved first, as infoActionResolvesToAboutUs does.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so a second call gives the next queued
	 * intent or null.
	 */
	static Intent started(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** Opens the activity that the screen started last. */
	static Activity next(Activity from) {
		return open(started(from)).get();
	}

	static Activity click(Activity activity, int viewId) {
		activity.findViewById(viewId).performClick();
		return activity;
	}

	/** Start, category-wise, chapter, item: the taps that open the reader. */
	static ActivityController<? extends Activity> reader(int chapter, int item) {
		Activity categories = next(click(start().get(), R.id.btnCategoryWise));
		((LinearLayout) categories.findViewById(R.id.ll_smslistcontianer)).getChildAt(chapter).performClick();
		Activity items = next(categories);
		ListView list = (ListView) items.findViewById(R.id.lvKahaniList);
		// ShowKahaniList's listener reads only the position, so no row view is passed.
		list.performItemClick(null, item, item);
		return open(started(items));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	/** In the Prefs list, taps the text-size preference, then its entry at the given position. */
	static void pickTextSize(ListView prefsList, int entry) {
		prefsList.performItemClick(null, 0, 0);
		idle();
		// The list is taken from the latest alert dialog, so no other dialog may open between the
		// two taps.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, entry, entry);
		idle();
	}

	/** Taps the screen's settings button, then the item of the menu that opens. */
	static void menu(Activity activity, String title) {
		// The menu opens in a new window, and comparing the window list from before the tap with
		// the list after it finds that window.
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		List<View> before = new ArrayList<View>(windows.getViews());
		click(activity, R.id.btnsettings);
		idle();
		List<View> opened = new ArrayList<View>(windows.getViews());
		opened.removeAll(before);
		ListView menu = (ListView) ((ViewGroup) opened.get(0)).getChildAt(0);
		for (int i = 0; i < menu.getCount(); i++) {
			if (title.equals(((MenuItem) menu.getItemAtPosition(i)).getTitle().toString())) {
				menu.performItemClick(menu.getChildAt(i), i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}
}
