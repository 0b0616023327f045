package com.nornedor.HindiGrammar;

/**
 * The trackers the app asks trackingClass for.
 */
public enum TrackerId {
	/**
	 * Used as the key of trackingClass's map; each value gets exactly one tracker.
	 */
	APP_TRACKER
}
