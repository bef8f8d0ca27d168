/*
 * Scheduler-driven banner container whose banners are picked by a RandomBannerScheduler over a new
 * BannerList built from the context.
 */
package com.gn.android.common.controller.ad.container;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.controller.ad.BannerList;
import com.gn.android.common.controller.ad.scheduler.RandomBannerScheduler;

public class RandomAdBannerView extends SchedulerAdBannerView {

    // region Constructors
    public RandomAdBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // This replaces the sequential scheduler that the base constructor installed.
        this.setScheduler(new RandomBannerScheduler(context, new BannerList(context)));

        this.scheduleBanner();
    }

    public RandomAdBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.setScheduler(new RandomBannerScheduler(context, new BannerList(context)));

        this.scheduleBanner();
    }

    public RandomAdBannerView(final Context context) {
        // The random scheduler goes straight to the base constructor, so no sequential scheduler
        // is created first and no scheduleBanner call is made.
        super(context, new RandomBannerScheduler(context, new BannerList(context)));
    }

    // endregion
}
