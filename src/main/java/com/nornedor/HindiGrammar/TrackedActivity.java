package com.nornedor.HindiGrammar;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;

/**
 * A screen with the options menu that reports its start and stop to Analytics, as ShareVia does.
 */
public class TrackedActivity extends ExitMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Creates the app tracker once; the cast throws unless trackingClass is the manifest's
		// application class.
		super.onCreate(savedInstanceState);
		((trackingClass) getApplication()).getTracker(TrackerId.APP_TRACKER);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
