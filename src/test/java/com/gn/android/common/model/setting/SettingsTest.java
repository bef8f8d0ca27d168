package com.gn.android.common.model.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.gn.android.advertisement.setting.AdvertisingSettings;
import com.gn.android.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common settings: the checks' defaults and the values shared with other settings and preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void freshInstallIsFreeWithAdsAndWithoutAcceptedLicence() {
		Settings settings = new Settings(context);

		assertFalse(settings.getIsProVersion().read());
		assertTrue(settings.getIsAdsEnabled().read());
		assertFalse(settings.getIsLicenseAccepted().read());
		assertFalse(settings.getIsUsageStatisticsTrackingEnabled().read());
		assertFalse(settings.getIsFlurryEnabled().read());
		assertFalse(settings.getIsGoogleAnalyticsEnabled().read());
	}

	@Test
	public void storedValuesAreSharedWithTheOtherSettingsAndThePreference() {
		new AdvertisingSettings(context).getIsAdsEnabled().write(false);
		new Settings(context).getIsUsageStatisticsTrackingEnabled().write(true);

		Settings settings = new Settings(context);
		assertFalse(settings.getIsAdsEnabled().read());
		// The send-anonymous-statistics preference reads this key.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(context.getString(R.string.preference_is_usage_statistics_enabled_key), false));
		assertEquals(new AdvertisingSettings(context).getIsAdsEnabled().getKey(), settings.getIsAdsEnabled().getKey());
	}
}
