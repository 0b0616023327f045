// Stand-in for the ad sizes of Google's ads SDK, which no registry here serves.
package com.google.android.gms.ads;

/**
 * Carries no width or height, unlike the SDK, where BANNER is 320 by 50.
 */
public final class AdSize {

	/** The banner size the app asks for. */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
