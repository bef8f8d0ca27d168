/*
 * Banner view that shows a random pick from the ads in DefaultAdBannerList and falls back to an
 * offline banner built from the app's own promotions. Only the context-only constructor supplies
 * these two parts; the inflation constructors pass just context and attributes to the base class.
 * scheduleAndLoad starts both the main rotation and the nested offline rotation.
 */
package com.gn.android.settings.controller.advertisement;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.advertisement.AdBannerList;
import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.RandomAdBannerView;
import com.gn.android.marketing.controller.advertisement.DeveloperAppsAdBannerView;
import com.gn.android.marketing.controller.rate.RateAdBannerView;
import com.gn.android.settings.model.SettingsAppSettings;

public class DefaultAdBannerView extends RandomAdBannerView {

	public DefaultAdBannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DefaultAdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DefaultAdBannerView(Context context) {
		// The ad list is enabled, and the offline view is built before the base view is
		// constructed, so the static helper cannot use instance state.
		super(context, new DefaultAdBannerList(context, true), DefaultAdBannerView.createOfflineAdBannerView(context));
	}

	/**
	 * Builds a random view over one or two banners: the developer-apps banner is always present,
	 * and the rate banner is added only when the rating setting reads true.
	 */
	private static AdBannerView createOfflineAdBannerView(Context context) {
		SettingsAppSettings appSettings = new SettingsAppSettings(context);

		AdBannerList marketingAdBannerList = new AdBannerList(context, true);
		marketingAdBannerList.add(new DeveloperAppsAdBannerView(context));
		if (appSettings.getIsRatingEnabled().read())
			marketingAdBannerList.add(new RateAdBannerView(context));

		RandomAdBannerView randomAdBannerView = new RandomAdBannerView(context, marketingAdBannerList);

		return randomAdBannerView;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void scheduleAndLoad() {
		// Schedules the main rotation first, then the offline one, so both are loaded together.
		super.scheduleAndLoad();

		this.getCastedOfflineBannerView().scheduleAndLoad();
	}

	private RandomAdBannerView getCastedOfflineBannerView() {
		// The cast succeeds only when the offline view is a RandomAdBannerView, as the
		// context-only constructor guarantees; any other type throws ClassCastException.
		RandomAdBannerView randomAdBannerView = (RandomAdBannerView) this.getOfflineBannerView();
		return randomAdBannerView;
	}
}
