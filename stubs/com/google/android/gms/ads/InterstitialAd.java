// Stand-in for the full-screen ad of Google's ads SDK, which no registry here serves: no ad ever
// loads, so it is never ready and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void d(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	/** Whether an ad has loaded. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad. */
	public void g() {
	}
}
