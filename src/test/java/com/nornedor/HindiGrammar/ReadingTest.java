/*
 * Walks the reading path from the category list through the item list to the reader. It checks
 * each screen against the string arrays the app ships, which chapter reads here instead of
 * hard-coding them. It also covers the reader's prev and next buttons, its text size after a
 * change in Prefs, copying, and each button of the share screen.
 */
package com.nornedor.HindiGrammar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/** The chapter's texts (SMSCategoriesTyped) or titles (SMSCategoriesTypedTitle) as the app ships them. */
	private static String[] chapter(int typedArrayId, int chapter) {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		TypedArray arrays = resources.obtainTypedArray(typedArrayId);
		// Two lookups: the typed array gives the chapter's array resource id, which then gives the
		// strings. The typed array is recycled once that id has been read.
		String[] items = resources.getStringArray(arrays.getResourceId(chapter, 0));
		arrays.recycle();
		return items;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryListHasOneButtonPerChapterAndOpensItsItems() {
		Activity categories = App.next(App.click(App.start().get(), R.id.btnCategoryWise));
		String[] chapters = categories.getResources().getStringArray(R.array.SMSCategories);
		LinearLayout buttons = (LinearLayout) categories.findViewById(R.id.ll_smslistcontianer);

		assertEquals(chapters.length, buttons.getChildCount());
		for (int j = 0; j < chapters.length; j++) {
			// Each button label is the chapter name with two leading spaces.
			assertEquals("  " + chapters[j], ((Button) buttons.getChildAt(j)).getText().toString());
		}
		buttons.getChildAt(1).performClick();
		Intent items = App.started(categories);
		assertEquals(ShowKahaniList.class.getName(), items.getComponent().getClassName());
		// A tap on the second button must send category index 1.
		assertEquals(1, items.getIntExtra("CategoryNumber", -1));
	}

	@Test
	public void itemListShowsTheChapterTitlesAndOpensTheReaderAtTheTappedItem() {
		Activity categories = App.next(App.click(App.start().get(), R.id.btnCategoryWise));
		((LinearLayout) categories.findViewById(R.id.ll_smslistcontianer)).getChildAt(1).performClick();
		Activity items = App.next(categories);
		ListView list = (ListView) items.findViewById(R.id.lvKahaniList);
		String[] titles = chapter(R.array.SMSCategoriesTypedTitle, 1);
		String[] shown = new String[list.getCount()];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = list.getItemAtPosition(i).toString();
		}
		assertArrayEquals(titles, shown);

		// The last item is tapped to check the reader's end case: it shows N / N, keeps prev and
		// hides next.
		int last = titles.length - 1;
		list.performItemClick(null, last, last);
		Intent read = App.started(items);
		assertEquals(1, read.getIntExtra("CategoryNumber", -1));
		assertEquals(last, read.getIntExtra("KahaniNumber", -1));
		Activity reader = App.open(read).get();
		assertEquals(chapter(R.array.SMSCategoriesTyped, 1)[last], text(reader, R.id.tvSMSTxt));
		assertEquals(titles.length + " / " + titles.length, text(reader, R.id.tvHeadingtxt));
		assertEquals(View.VISIBLE, reader.findViewById(R.id.btnprev).getVisibility());
		assertEquals(View.INVISIBLE, reader.findViewById(R.id.btnnext).getVisibility());
	}

	@Test
	public void readerStepsThroughTheChapterAndHidesPrevAndNextAtItsEnds() {
		Activity reader = App.reader(0, 0).get();
		String[] texts = chapter(R.array.SMSCategoriesTyped, 0);
		String[] titles = chapter(R.array.SMSCategoriesTypedTitle, 0);
		View prev = reader.findViewById(R.id.btnprev), next = reader.findViewById(R.id.btnnext);

		assertEquals(reader.getResources().getStringArray(R.array.SMSCategories)[0], text(reader, R.id.tv1));
		// Each pass checks the title, the text and a one-based counter such as 1 / N for the first
		// item. It also checks that prev is hidden only at the first item and next only at the
		// last.
		for (int i = 0; i < texts.length; i++) {
			assertEquals(titles[i], text(reader, R.id.tvKahaniTitle));
			assertEquals(texts[i], text(reader, R.id.tvSMSTxt));
			assertEquals((i + 1) + " / " + texts.length, text(reader, R.id.tvHeadingtxt));
			assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, prev.getVisibility());
			assertEquals(i == texts.length - 1 ? View.INVISIBLE : View.VISIBLE, next.getVisibility());
			// Next is tapped only while it is shown, so the loop stops on the last item without
			// moving past it.
			if (next.getVisibility() == View.VISIBLE) {
				next.performClick();
			}
		}
		// One step back from the last item must show the second-to-last text and bring next back.
		prev.performClick();
		assertEquals(texts[texts.length - 2], text(reader, R.id.tvSMSTxt));
		assertEquals(View.VISIBLE, next.getVisibility());
	}

	@Test
	public void readerTextSizeFollowsThePreferenceOnResume() {
		ActivityController<? extends Activity> reader = App.reader(0, 0);
		TextView shown = (TextView) reader.get().findViewById(R.id.tvSMSTxt);
		float scaled = reader.get().getResources().getDisplayMetrics().scaledDensity;
		// The text size is in scaled pixels, so 23 sp is 23 times scaledDensity in pixels; the
		// 0.01 tolerance allows for float rounding.
		assertEquals(23 * scaled, shown.getTextSize(), 0.01);

		App.menu(reader.get(), "Settings");
		ActivityController<? extends Activity> prefs = App.open(App.started(reader.get()));
		ListView list = ((PreferenceActivity) prefs.get()).getListView();
		// Entry 0 of the size list is expected to give 18, which is checked after the resume
		// below.
		App.pickTextSize(list, 0);
		list.getChildAt(list.getChildCount() - 1).performClick();
		// Prefs is destroyed before the reader resumes, so the new size has to be picked up on
		// resume and not at creation.
		prefs.pause().stop().destroy();

		reader.pause().resume();
		assertEquals(18 * scaled, shown.getTextSize(), 0.01);
	}

	@Test
	public void copyPutsTheShownTextOnTheClipboard() {
		Activity reader = App.click(App.reader(2, 1).get(), R.id.btncopy);
		ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
		// The first item of the primary clip must equal the shown text exactly.
		assertEquals(text(reader, R.id.tvSMSTxt), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAnItemOffersSmsWhatsappFacebookAndClose() {
		Activity reader = App.click(App.reader(1, 0).get(), R.id.btnshare);
		String shown = text(reader, R.id.tvSMSTxt);
		Intent share = App.started(reader);
		// The reader hands its shown text to the share screen in the KahaniData extra.
		assertEquals(shown, share.getStringExtra("KahaniData"));
		Activity via = App.open(share).get();

		Intent sms = App.started(App.click(via, R.id.btnSMS));
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// SMS goes by SENDTO to a bare sms: address, with the text in sms_body.
		assertEquals("sms:", sms.getDataString());
		assertEquals(shown, sms.getStringExtra("sms_body"));

		// This button starts a chooser, and the send intent inside it is pinned to the
		// com.whatsapp package.
		Intent whatsapp = App.started(App.click(via, R.id.btnWhatsapp)).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(shown, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

		Intent facebook = App.started(App.click(via, R.id.btnFacebook));
		assertEquals(Intent.ACTION_CHOOSER, facebook.getAction());
		Intent send = facebook.getParcelableExtra(Intent.EXTRA_INTENT);
		// This send intent names no package, so any app that handles it may appear in the chooser.
		assertEquals(null, send.getPackage());
		assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(App.click(via, R.id.btnClose).isFinishing());
		// Like Prefs, a freshly opened share screen finishes when it is paused.
		assertTrue(App.open(share).pause().get().isFinishing());
	}
}
