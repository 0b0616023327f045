// Stand-in for the tracker of Google Analytics, which no registry here serves: it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

	Tracker() {
	}
}
