/*
 * Builds the main ad rotation: an AdBannerList that, once constructed, contains one Google banner.
 * The banner id comes from a GoogleAdsBannerIdSettingsEntry built over the context's meta-data
 * bundle. The static factory is public, so other code can build the same banner without the list.
 */
package com.gn.android.settings.controller.advertisement;

import android.content.Context;

import com.gn.android.advertisement.AdBannerList;
import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.google.GoogleAdBannerView;
import com.gn.android.advertisement.google.setting.GoogleAdsBannerIdSettingsEntry;
import com.gn.android.common.model.setting.BaseSettings;
import com.gn.common.exception.ArgumentNullException;

public class DefaultAdBannerList extends AdBannerList {

	public static final String APP_FLOOD_APP_KEY = "YOUR_APP_FLOOD_APP_KEY";
	public static final String APP_FLOOD_SECRET_KEY = "YOUR_APP_FLOOD_SECRET_KEY";

	/**
	 * Passes isEnabled to the base list and then adds one banner, made from the context the base
	 * list stored.
	 */
	public DefaultAdBannerList(Context context, boolean isEnabled) {
		super(context, isEnabled);

		AdBannerView adBannerView = DefaultAdBannerList.createGoogleAdBannerView(this.getContext());

		this.add(adBannerView);
	}

	/**
	 * A null context fails fast with ArgumentNullException before any settings are read.
	 */
	public static AdBannerView createGoogleAdBannerView(Context context) {
		if (context == null)
			throw new ArgumentNullException();

		GoogleAdsBannerIdSettingsEntry bannerIdSetting = new GoogleAdsBannerIdSettingsEntry(context, BaseSettings.getMetaDataBundle(context));
		// Whatever id the settings entry reads is passed unchanged to the Google banner.
		String bannedId = bannerIdSetting.read();

		AdBannerView adBannerView = new GoogleAdBannerView(context, bannedId, true);

		return adBannerView;
	}
}
