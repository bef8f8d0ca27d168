package com.gn.android.advertisement.google;

import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.ads.AdListener;

/**
 * An adapter for listening for ad events from an AdMob ad view.
 *
 */
public class GoogleAdBannerListenerAdapter extends AdListener {

    /*----------------------------------------------------------------------------------------*/
    //Members

    /**
     * The listener to forward all messages to.
     */
    private GoogleAdBannerListener listener;

    /*----------------------------------------------------------------------------------------*/
    //Constructors

    /**
     *
     * @param listener The listener to forward messages to.
     * @throws ArgumentNullException Gets thrown if the passed listener is null.
     */
    public GoogleAdBannerListenerAdapter(final GoogleAdBannerListener listener) {
        // Null is rejected here and in setListener, so the forwarding methods can call getListener
        // without a check.
        if(listener == null) {
            throw new ArgumentNullException();
        }
        setListener(listener);
    }

    /*----------------------------------------------------------------------------------------*/
    //Methods

    public GoogleAdBannerListener getListener() {
        return listener;
    }

    /**
     * Swapping the listener redirects all later events; nothing is sent to the previous one.
     */
    public void setListener(GoogleAdBannerListener listener) {
        if(listener == null) {
            throw new ArgumentNullException();
        }
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        // Each callback runs the SDK's base AdListener behaviour first, then forwards the same
        // arguments to the wrapped listener.
        super.onAdClosed();
        getListener().onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        getListener().onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        getListener().onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        getListener().onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        getListener().onAdLoaded();
    }

}
