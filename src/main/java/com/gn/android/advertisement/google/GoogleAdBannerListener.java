package com.gn.android.advertisement.google;

/**
 * Users can implement this interface if they want to receive state change notification from banner or interstitial ad objects.
 *
 */
public interface GoogleAdBannerListener {

    /**
     * Called when the ad is closed.
     *
     */
    void onAdClosed();

    /**
     * Called when an ad request failed.
     * @param errorCode An error code containing the cause .
     */
    void onAdFailedToLoad(final int errorCode);

    /**
     * Called when an ad leaves the app (for example, to go to the browser).
     *
     */
    void onAdLeftApplication();

    /**
     * Called when an ad opens an overlay that covers the screen.
     *
     */
    void onAdOpened();

    /**
     * Called when an ad is loaded.
     *
     */
    void onAdLoaded();

}
