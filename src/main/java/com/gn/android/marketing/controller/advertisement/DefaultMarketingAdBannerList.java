/*
 * An ad banner list that, when constructed, reads a Google ad banner id through BaseSettings'
 * meta-data bundle. It then adds exactly one Google banner view built with that id.
 */
package com.gn.android.marketing.controller.advertisement;

import android.content.Context;

import com.gn.android.advertisement.AdBannerList;
import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.google.GoogleAdBannerView;
import com.gn.android.advertisement.google.setting.GoogleAdsBannerIdSettingsEntry;
import com.gn.android.common.model.setting.BaseSettings;

public class DefaultMarketingAdBannerList extends AdBannerList
{
	// region Constructor

	public DefaultMarketingAdBannerList(Context context, boolean useSmartBanner)
	{
		super(context, useSmartBanner);

		GoogleAdsBannerIdSettingsEntry settingsEntry = new GoogleAdsBannerIdSettingsEntry(context, BaseSettings.getMetaDataBundle(context));
		// The id is read once, here. Later changes to the setting do not reach the banner view
		// created below.
		String bannerId = settingsEntry.read();

		AdBannerView bannerView = new GoogleAdBannerView(getContext(), bannerId, true);
		add(bannerView);
	}

	// endregion
}
