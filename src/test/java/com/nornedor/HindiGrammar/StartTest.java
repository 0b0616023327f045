/*
 * Checks that the launcher opens QuestionType with its three mode buttons shown, labelled and
 * listening for clicks. It also checks that the share, settings and info buttons are listening,
 * and that an ad view is the banner's first child.
 */
package com.nornedor.HindiGrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensModeScreenWithItsButtonsWired() {
		Activity activity = App.start().get();

		assertTrue(activity instanceof QuestionType);
		for (int id : new int[] {R.id.btnCategoryWise, R.id.btnQuiz, R.id.btnMultipleChoice}) {
			Button button = (Button) activity.findViewById(id);
			// isShown needs the button and every ancestor to be visible, so a hidden parent also
			// fails this check.
			assertTrue(button.isShown() && button.hasOnClickListeners() && button.getText().length() > 0);
		}
		for (int id : new int[] {R.id.btnshare, R.id.btnsettings, R.id.btninfo}) {
			// These top buttons only need a listener; their visibility and text are not checked.
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
		LinearLayout banner = (LinearLayout) activity.findViewById(R.id.layoutAd);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
