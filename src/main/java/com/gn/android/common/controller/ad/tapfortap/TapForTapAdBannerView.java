/*
 * Ad banner backed by a TapForTap SDK banner, which it creates on load and places as its child
 * view. The SDK reports back through the Banner.BannerListener callbacks. This view turns them
 * into its own ad-received and ad-failed events for listeners such as a banner container. A loaded
 * flag guards against loading twice, and resume and pause do nothing.
 */
package com.gn.android.common.controller.ad.tapfortap;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.controller.ad.AdBannerView;
import com.gn.android.common.controller.ad.AdException;
import com.gn.common.exception.ArgumentNullException;
import com.tapfortap.Banner;
import com.tapfortap.TapForTap;

import java.net.UnknownHostException;

public class TapForTapAdBannerView extends AdBannerView implements Banner.BannerListener {

    // region Fields
    private boolean isLoaded;
    private Banner tapForTapBanner;

    // endregion

    // region Constructors
    public TapForTapAdBannerView(final Context context, final int id) {
        super(context, id);

        if (context == null) {
            throw new ArgumentNullException();
        }

        this.setLoaded(false);
    }

    public TapForTapAdBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        this.setLoaded(false);
    }

    public TapForTapAdBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.setLoaded(false);
    }

    // endregion

    // region Properties
    public Banner getTapForTapBanner() {
        return this.tapForTapBanner;
    }

    public void setTapForTapBanner(Banner value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        this.tapForTapBanner = value;
    }

    @Override
    public boolean isLoaded() {
        return this.isLoaded;
    }

    public void setLoaded(boolean value) {
        this.isLoaded = value;
    }

    // endregion

    // region Events
    // region Event Handlers
    @Override
    public void bannerOnFail(Banner banner, String error, Throwable marker) {
        // Failures caused by a missing network are not reported
        if (marker.getClass() != UnknownHostException.class) {
            // The check compares exact classes, so a subclass of UnknownHostException is still
            // reported.
            this.raiseOnAdReceiveFailedEvent(marker);
        }
    }

    @Override
    public void bannerOnReceive(Banner banner) {
        // The SDK banner itself is passed on as the received ad object.
        this.raiseOnAdReceivedEvent(banner);
    }

    @Override
    public void bannerOnTap(Banner banner) {

    }

    // endregion
    // endregion

    // region Methods
    // region Public
    @Override
    public void load() {
        // Each instance loads once. A second call throws AdException, even after destroy, because
        // destroy does not clear the flag.
        if (this.isLoaded()) {
            throw new AdException("The tapfortap banner could not been loaded, because it's already loaded.");
        }

        TapForTap.initialize(this.getContext(), "YOUR_TAPFORTAP_API_KEY");
        Banner banner = Banner.create(this.getContext(), this);
        this.setLoaded(true);
        banner.enableAutoRollover();
        this.setTapForTapBanner(banner);

        // The SDK banner becomes this view's child, so it appears wherever this view is placed.
        this.addView(banner);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only a banner created by load can be stopped; before load the field is null and nothing
        // happens.
        if (this.getTapForTapBanner() != null) {
            this.getTapForTapBanner().stopShowingAds();
        }
    }

    // endregion
    // endregion
}
