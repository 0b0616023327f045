// Stand-in for the banner view of Google's ads SDK, which no registry here serves: no ad ever
// loads, so the view keeps no size and draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads nothing, unlike the SDK, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}

	public void pause() {
	}

	public void resume() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
