/*
 * Scheduler-driven banner container that uses a SequentialBannerScheduler over a new BannerList
 * built from the context.
 */
package com.gn.android.common.controller.ad.container;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.controller.ad.BannerList;
import com.gn.android.common.controller.ad.scheduler.SequentialBannerScheduler;

public class SequentialAdBannerView extends SchedulerAdBannerView {

    // region Constructors
    public SequentialAdBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // The base constructor already installed a sequential scheduler; this replaces it with
        // another one over its own BannerList.
        this.setScheduler(new SequentialBannerScheduler(context, new BannerList(context)));

        this.scheduleBanner();
    }

    public SequentialAdBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.setScheduler(new SequentialBannerScheduler(context, new BannerList(context)));

        this.scheduleBanner();
    }

    public SequentialAdBannerView(final Context context) {
        // The scheduler goes to the base constructor directly, which also skips the scheduleBanner
        // call that the other constructors make.
        super(context, new SequentialBannerScheduler(context, new BannerList(context)));
    }

    // endregion
}
