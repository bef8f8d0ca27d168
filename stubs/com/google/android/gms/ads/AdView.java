// Stand-in for Google Play services ads (com.google.android.gms.ads.AdView): a plain banner view that fetches no ad;
// loading a request reports "loaded" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private String adUnitId;

	private AdSize adSize;

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (this.adUnitId == null || this.adSize == null) {
			throw new IllegalStateException("The ad unit id and the ad size must be set before loadAd is called.");
		}
		// This reports loaded at once on the calling thread, while the real AdView fetches an ad
		// and reports later.
		if (this.adListener != null) {
			this.adListener.onAdLoaded();
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		// A destroyed banner reports nothing more.
		this.adListener = null;
	}
}
