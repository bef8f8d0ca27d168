/*
 * Checks the defaults that a new Settings object reads when nothing is stored. The expected state
 * is a free version with ads shown, no accepted licence and every usage tracking switch off. Each
 * getter returns an entry whose read() falls back to its default because the preferences are
 * empty.
 */
package com.gn.android.common.model.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common settings: the checks' defaults. */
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
}
