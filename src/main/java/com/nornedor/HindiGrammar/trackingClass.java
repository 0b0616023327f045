package com.nornedor.HindiGrammar;

import java.util.HashMap;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: makes each Analytics tracker once and hands the same one out afterwards.
 */
public class trackingClass extends Application {

	HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	/**
	 * Synchronized so two callers cannot both create a tracker for one id; every id uses the same
	 * tracking ID string.
	 */
	synchronized Tracker getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {
			trackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID"));
		}
		return trackers.get(trackerId);
	}
}
