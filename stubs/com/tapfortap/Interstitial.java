// Stand-in for the TapForTap ad SDK (not served by any registry): a plain interstitial that has
// nothing to show, so it reports received, shown and dismissed to its listener at once.
package com.tapfortap;

import android.content.Context;

public class Interstitial {
	public interface InterstitialListener {
		void interstitialOnDismiss(Interstitial ad);

		void interstitialOnFail(Interstitial ad, String error, Throwable marker);

		void interstitialOnReceive(Interstitial ad);

		void interstitialOnShow(Interstitial ad);

		void interstitialOnTap(Interstitial ad);
	}

	private final InterstitialListener listener;

	private Interstitial(InterstitialListener listener) {
		this.listener = listener;
	}

	public static Interstitial create(Context context, InterstitialListener listener) {
		return new Interstitial(listener);
	}

	public void showAndLoad() {
		if (TapForTap.getApiKey() == null) {
			this.listener.interstitialOnFail(this, "TapForTap is not initialized.", null);
			return;
		}
		this.listener.interstitialOnReceive(this);
		this.listener.interstitialOnShow(this);
		this.listener.interstitialOnDismiss(this);
	}
}
