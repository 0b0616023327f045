// Stand-in for the ad request of Google's ads SDK, which no registry here serves: it carries
// nothing, since no ad is ever asked for.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * Ignores the id, unlike the SDK, which records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
