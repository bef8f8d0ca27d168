/*
 * Container that picks which banner to show through a BannerScheduler and falls back to a
 * developer's apps banner. Construction sets the scheduler, creates the fallback banner and marks
 * the first load as pending; the scheduler is a SequentialBannerScheduler over a new BannerList
 * unless one is passed in. The first load() installs the banner chosen by scheduleBanner. Each
 * later receive failure reported by the hosted banner is logged, and the next pick is installed.
 * destroy() installs the fallback banner.
 */
package com.gn.android.common.controller.ad.container;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.controller.ad.AdBannerView;
import com.gn.android.common.controller.ad.BannerList;
import com.gn.android.common.controller.ad.DeveloperAppsAdBannerView;
import com.gn.android.common.controller.ad.scheduler.BannerScheduler;
import com.gn.android.common.controller.ad.scheduler.SequentialBannerScheduler;
import com.gn.android.common.model.network.NetworkManager;
import com.gn.common.exception.ArgumentNullException;

public class SchedulerAdBannerView extends AdBannerContainerView {

    // region Fields
    private BannerScheduler scheduler;
    private DeveloperAppsAdBannerView developersAppsBannerView;
    /**
     * Stays true until the first load() call has installed a scheduled banner.
     */
    private boolean isFirstLoad;

    // endregion

    // region Constructors
    public SchedulerAdBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        this.init();
    }

    public SchedulerAdBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.init();
    }

    public SchedulerAdBannerView(final Context context) {
        super(context);

        this.init();
    }

    public SchedulerAdBannerView(final Context context, final BannerScheduler scheduler) {
        super(context);

        if (scheduler == null) {
            throw new ArgumentNullException();
        }
        this.init(scheduler);
    }

    // endregion

    // region Properties
    public BannerScheduler getScheduler() {
        return this.scheduler;
    }

    protected void setScheduler(BannerScheduler value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        this.scheduler = value;
    }

    public DeveloperAppsAdBannerView getDevelopersAppsBannerView() {
        return this.developersAppsBannerView;
    }

    public void setDevelopersAppsBannerView(DeveloperAppsAdBannerView value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        this.developersAppsBannerView = value;
    }

    public boolean isFirstLoad() {
        return this.isFirstLoad;
    }

    public void setFirstLoad(boolean value) {
        this.isFirstLoad = value;
    }

    // endregion

    // region Methods
    private void init() {
        BannerList banners = new BannerList(this.getContext());
        BannerScheduler scheduler = new SequentialBannerScheduler(this.getContext(), banners);
        this.init(scheduler);
    }

    private void init(BannerScheduler value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        this.setScheduler(value);

        DeveloperAppsAdBannerView banner = new DeveloperAppsAdBannerView(this.getContext());
        this.setDevelopersAppsBannerView(banner);

        this.setFirstLoad(true);
    }

    public AdBannerView scheduleBanner() {
        AdBannerView result = null;

        // A new NetworkManager is created on each call, so connectivity is checked at the moment
        // of scheduling.
        NetworkManager networkManager = new NetworkManager(this.getContext());

        // Without an internet connection or further banners, the developer's apps banner is shown
        if (!networkManager.hasInternetConnection() || !this.getScheduler().hasNext()) {
            result = this.getDevelopersAppsBannerView();
        } else {
            result = this.getScheduler().getNextBanner();
        }

        return result;
    }

    @Override
    public void load() {
        // The base load passes the held banner, which changes nothing; the scheduled banner is
        // installed only on the first call.
        super.load();

        if (this.isFirstLoad()) {
            load(this.scheduleBanner());
            // The flag is cleared only after the scheduled banner is installed, so if
            // load(AdBannerView) throws, the next load() tries again.
            this.setFirstLoad(false);
        }
    }

    @Override
    public void destroy() {
        // The base destroy leaves a mock in place, which differs from the fallback banner, so the
        // following load installs it. That load throws AdException if the fallback banner already
        // reports being loaded.
        super.destroy();

        load(this.getDevelopersAppsBannerView());
    }

    // endregion

    // region Events
    @Override
    public void onAdReceiveFailed(AdBannerView sender, Throwable throwable) {
        super.onAdReceiveFailed(sender, throwable);

        // After the base handler logs the failure, the next pick is installed, or the fallback
        // banner when offline or when the scheduler has no further banners.
        load(this.scheduleBanner());
    }
    // endregion
}
