/*
 * Checks the mode screen that the launcher opens and the screens its buttons reach, starting each
 * test from a fresh launcher activity. The tests tap through App, read the intent that the tap
 * started, then assert on it or open it. They cover the mode buttons, the quiz launch with its
 * fallbacks, sharing, the about screen, the settings menu with Prefs, and the ad banner through
 * its lifecycle.
 */
package com.nornedor.HindiGrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModeScreenTest {

	static final String QUIZ = "com.nornedor.HindiGrammarQuiz";

	Activity modes;
	/**
	 * packages is the package manager shadow, where tests install packages and register the
	 * intents that can resolve.
	 */
	ShadowPackageManager packages;

	@Before
	public void start() {
		modes = App.start().get();
		packages = shadowOf(modes.getPackageManager());
	}

	@Test
	public void categoryWiseAndMultipleChoiceOpenCategoryList() {
		// Each pair holds a button id and the CategoryType extra that the button must send:
		// category-wise sends 0 and multiple choice sends 2.
		int[][] modeButtons = {{R.id.btnCategoryWise, 0}, {R.id.btnMultipleChoice, 2}};
		for (int[] mode : modeButtons) {
			Intent intent = App.started(App.click(modes, mode[0]));
			assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(mode[1], intent.getIntExtra("CategoryType", -1));
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			LinearLayout categories = (LinearLayout) App.open(intent).get().findViewById(R.id.ll_smslistcontianer);
			assertTrue(categories.getChildCount() > 0);
		}
	}

	@Test
	public void quizOpensTheInstalledQuizApp() {
		// Installs a package whose Start activity has a MAIN and LAUNCHER filter, so the package
		// manager has a launch intent to return for it.
		PackageInfo quiz = new PackageInfo();
		quiz.packageName = QUIZ;
		packages.installPackage(quiz);
		ComponentName quizStart = new ComponentName(QUIZ, QUIZ + ".Start");
		packages.addActivityIfNotPresent(quizStart);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(quizStart, launcher);

		assertEquals(quizStart, App.started(App.click(modes, R.id.btnQuiz)).getComponent());
	}

	@Test
	public void quizWithoutTheAppTriesStoreThenWebThenToast() {
		// checkActivities makes startActivity throw when no activity resolves an intent, and that
		// failure moves the quiz button from the store link to the web link and then to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + QUIZ));
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + QUIZ));
		packages.addResolveInfoForIntent(store, handler("store"));
		packages.addResolveInfoForIntent(web, handler("browser"));

		assertEquals(store.getData(), App.started(App.click(modes, R.id.btnQuiz)).getData());

		// Once the store handler is removed only the web link resolves, so the next tap must start
		// that.
		packages.removeResolveInfosForIntent(store, "store");
		assertEquals(web.getData(), App.started(App.click(modes, R.id.btnQuiz)).getData());

		packages.removeResolveInfosForIntent(web, "browser");
		// With neither link resolvable nothing is started, and the toast is the only sign of the
		// failure.
		assertNull(App.started(App.click(modes, R.id.btnQuiz)));
		assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Builds a bare activity entry under the given package name, which is enough for an intent to
	 * resolve.
	 */
	private static ResolveInfo handler(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".View";
		return info;
	}

	@Test
	public void shareTheAppFromModeScreenAndCategoryList() {
		Activity categories = App.next(App.click(modes, R.id.btnCategoryWise));
		for (Activity screen : new Activity[] {modes, categories}) {
			Intent chooser = App.started(App.click(screen, R.id.btnshare));
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.nornedor.HindiGrammar"));
		}
	}

	@Test
	public void infoActionResolvesToAboutUs() {
		Intent about = App.started(App.click(modes, R.id.btninfo));
		// The info button sends an implicit intent, so it is resolved here and made explicit
		// before App.open can build it.
		ActivityInfo target = modes.getPackageManager().resolveActivity(about, 0).activityInfo;
		about.setClassName(target.packageName, target.name);

		Activity screen = App.open(about).get();
		assertTrue(screen instanceof AboutUs);
		assertEquals(screen.getString(R.string.about_heading), ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void settingsButtonsOpenMenuOfSettingsAndExit() {
		Activity categories = App.next(App.click(modes, R.id.btnCategoryWise));
		Activity reader = App.reader(0, 0).get();
		for (Activity screen : new Activity[] {modes, categories, reader}) {
			App.menu(screen, "Settings");
			// Settings starts Prefs and leaves the screen running, while Exit finishes it; each
			// screen is checked in that order.
			assertEquals(Prefs.class.getName(), App.started(screen).getComponent().getClassName());
			assertFalse(screen.isFinishing());
			App.menu(screen, "Exit");
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void prefsWriteTheTextSizeAndSaveCloses() {
		App.menu(modes, "Settings");
		ActivityController<? extends Activity> prefs = App.open(App.started(modes));
		ListView list = ((PreferenceActivity) prefs.get()).getListView();
		ListPreference size = (ListPreference) list.getItemAtPosition(0);
		assertEquals("shlokafontsizelist", size.getKey());
		// The preference starts at 23, the same starting size that ReadingTest expects in the
		// reader.
		assertEquals("23", size.getValue());

		App.pickTextSize(list, 2);
		String chosen = PreferenceManager.getDefaultSharedPreferences(modes).getString("shlokafontsizelist", null);
		assertEquals(size.getEntryValues()[2].toString(), chosen);
		// Fails the test unless the stored value parses as a float.
		Float.parseFloat(chosen);

		// The last row of the list is taken to be the save button, which must finish Prefs.
		list.getChildAt(list.getChildCount() - 1).performClick();
		assertTrue(prefs.get().isFinishing());

		App.menu(modes, "Settings");
		// A Prefs screen that is reopened and only paused finishes as well.
		assertTrue(App.open(App.started(modes)).pause().get().isFinishing());
	}

	@Test
	public void screensKeepTheirBannerThroughPauseResumeAndDestroy() {
		// This tap queues the category-list intent, which the loop opens as its second screen.
		App.click(modes, R.id.btnCategoryWise);
		for (ActivityController<? extends Activity> screen : java.util.Arrays.asList(App.start(), App.open(App.started(modes)), App.reader(2, 1))) {
			LinearLayout banner = (LinearLayout) screen.get().findViewById(R.id.layoutAd);
			assertTrue(banner.getChildAt(0) instanceof AdView);
			// Takes each screen through pause, resume, pause, stop and destroy, and fails if any
			// step throws.
			screen.pause().resume().pause().stop().destroy();
		}
	}
}
