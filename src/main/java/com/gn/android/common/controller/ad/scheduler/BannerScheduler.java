package com.gn.android.common.controller.ad.scheduler;

import android.content.Context;

import com.gn.android.common.controller.ad.AdBannerView;
import com.gn.android.common.controller.ad.BannerList;
import com.gn.common.exception.ArgumentNullException;

/**
 * Implements a banner scheduler to schedule banners in the correct sequence.
 */
public abstract class BannerScheduler {

    // region Fields
    private final BannerList banners;

    // endregion

    // region Constructors
    public BannerScheduler(Context context, final BannerList banners) {
        if (banners == null) {
            throw new ArgumentNullException();
        }

        this.banners = banners;
    }

    // endregion

    // region Properties
    public BannerList getBanners() {
        return this.banners;
    }

    // endregion

    // region Methods
    public abstract boolean hasNext();

    /**
     * SchedulerAdBannerView calls this only after hasNext() returned true, and never without an
     * internet connection.
     */
    public abstract AdBannerView getNextBanner();

    // endregion
}
