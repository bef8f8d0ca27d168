/*
 * Hosts one ad banner at a time as a child view and forwards resume, pause and the loaded state to
 * it. Every constructor starts with a MockAdBannerView, so the held banner is never null and calls
 * can be forwarded without checks. A real banner is swapped in through load(AdBannerView), which
 * loads it, subscribes the container as its listener, destroys the previous banner and adds the
 * new one. destroy goes back to a fresh mock. Failures reported by a hosted banner reach
 * onAdReceiveFailed, which logs them unless they are Google network or no-fill failures.
 */
package com.gn.android.common.controller.ad.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gn.android.common.controller.ad.AdBannerView;
import com.gn.android.common.controller.ad.AdException;
import com.gn.android.common.controller.ad.BannerListener;
import com.gn.android.common.controller.ad.MockAdBannerView;
import com.gn.android.common.controller.ad.admob.GoogleNetworkAdException;
import com.gn.android.common.controller.ad.admob.GoogleNoFillAdException;
import com.gn.android.common.model.Log;
import com.gn.common.exception.ArgumentNullException;

public abstract class AdBannerContainerView extends AdBannerView implements BannerListener {

    // region Fields
    private AdBannerView adBannerView;

    // endregion

    // region Constructors
    public AdBannerContainerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        if (context == null) {
            throw new ArgumentNullException();
        }
        // The mock gives the forwarding methods a target before any real banner is loaded; it is
        // not added as a child view.
        this.init(new MockAdBannerView(this.getContext()));
    }

    public AdBannerContainerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        if (context == null) {
            throw new ArgumentNullException();
        }
        this.init(new MockAdBannerView(this.getContext()));
    }

    public AdBannerContainerView(final Context context) {
        super(context);

        if (context == null) {
            throw new ArgumentNullException();
        }
        this.init(new MockAdBannerView(this.getContext()));
    }

    public AdBannerContainerView(final Context context, final AdBannerView adBannerView) {
        super(context);

        if (context == null) {
            throw new ArgumentNullException();
        }
        if (adBannerView == null) {
            throw new ArgumentNullException();
        }
        this.init(adBannerView);
    }

    // endregion

    // region Properties
    public AdBannerView getAdBannerView() {
        return this.adBannerView;
    }

    public void setAdBannerView(AdBannerView value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        this.adBannerView = value;
    }

    // endregion

    // region Methods
    private void init(AdBannerView adBannerView) {
        this.setAdBannerView(adBannerView);
    }

    @Override
    public void resume() {
        this.getAdBannerView().resume();
    }

    @Override
    public void pause() {
        this.getAdBannerView().pause();
    }

    @Override
    public void load() {
        // This passes the banner already held, so the identity check in load(AdBannerView) skips
        // every step; subclasses pass a different banner to change what is shown.
        this.load(this.getAdBannerView());
    }

    public void load(AdBannerView bannerView) {
        if (bannerView == null) {
            throw new ArgumentNullException();
        }
        // Only a banner different from the held one is installed. A banner whose isLoaded() is
        // already true is rejected with AdException, so each banner instance is loaded through
        // here once.
        if (bannerView != this.getAdBannerView()) {
            if (bannerView.isLoaded()) {
                throw new AdException("The banner container view could not been loaded, because the banner is already loaded.");
            }

            bannerView.load();
            bannerView.addListener(this);
            // The banner takes the container's full width and only its own height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            bannerView.setLayoutParams(layoutParams);
            // Destroying comes before storing because destroy(AdBannerView) ends by installing a
            // fresh mock; the following setAdBannerView then replaces that mock with the new
            // banner.
            this.destroy(this.getAdBannerView());
            this.addView(bannerView);
            this.setAdBannerView(bannerView);
        }
    }

    @Override
    public void destroy() {
        this.destroy(this.getAdBannerView());
    }

    protected void destroy(AdBannerView bannerView) {
        if (bannerView == null) {
            throw new ArgumentNullException();
        }
        // The view is detached, the banner stopped and the container unsubscribed. A new mock then
        // keeps the held banner non-null, and the held banner is replaced even when the argument
        // is a different banner.
        this.removeView(bannerView);
        bannerView.destroy();
        bannerView.removeListener(this);
        this.setAdBannerView(new MockAdBannerView(this.getContext()));
    }

    @Override
    public boolean isLoaded() {
        return this.getAdBannerView().isLoaded();
    }

    // endregion

    // region Event Handlers
    @Override
    public void onAdReceived(AdBannerView sender, Object ad) {
    }

    @Override
    public void onAdReceiveFailed(AdBannerView sender, Throwable throwable) {
        Class<? extends Throwable> exceptionClass = throwable.getClass();
        // Network and no-fill failures of the Google banner are expected and not logged
        if (!exceptionClass.equals(GoogleNetworkAdException.class) && !exceptionClass.equals(GoogleNoFillAdException.class)) {
            // The message names the banner class, then adds either the exception type alone or the
            // type with its message. For example, an AdException with message "x" from a
            // TapForTapAdBannerView ends in the line "AdException: x".
            String message = "Receiving ads with banner view \"" + sender.getClass().getSimpleName() + "\" failed.";
            if (throwable != null) {
                if (throwable.getMessage() == null) {
                    message += "\nThe exception " + exceptionClass.getSimpleName() + " with no message was raised.";
                } else {
                    message += "\n" + exceptionClass.getSimpleName() + ": " + throwable.getMessage();
                }
            }
            Log.error(AdBannerContainerView.class.getName(), message, throwable, this.getContext().getApplicationContext());
        }
    }

    // endregion
}
