/*
 * Checks the marketing preferences on the settings screen and on the information screen. Each test
 * starts after the licence has been accepted, with the activities opened by that first start
 * drained. click looks up a preference by its key resource, runs its click listener by hand and
 * returns the next started intent. The settings screen offers the pro version and a promotion
 * code, shares through a chooser, and shows the rate entry only once the start count reaches five.
 * The information screen opens the developer apps and outside web pages.
 */
package com.gn.android.marketing.controller.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.gn.android.common.model.setting.entry.specific.AppStartCountSettingsEntry;
import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.lib.R;
import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class MarketingPreferencesTest {

	private final Application application = RuntimeEnvironment.getApplication();

	/**
	 * The app is used after its licence agreement was accepted at the first start.
	 */
	@Before
	public void setUp() {
		LicenseAgreementAcceptance.startAndAccept();
		// getNextStartedActivity removes each intent it returns, so the loop empties the queue;
		// otherwise the first click would return an activity from the licence flow.
		while (shadowOf(this.application).getNextStartedActivity() != null) {
			// Drops what the first start opened.
		}
	}

	@SuppressWarnings("deprecation")
	private Intent click(final PreferenceActivity activity, final int keyId) {
		// Preferences are found by the key text loaded from the resource, the same key the
		// preference screen uses.
		final Preference preference = activity.findPreference(this.application.getText(keyId));
		// The listener is called directly instead of clicking a view, and it must return true to
		// report the click as handled.
		assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
		return shadowOf(this.application).getNextStartedActivity();
	}

	@Test
	@SuppressWarnings("deprecation")
	public void settingsOfferTheProVersionAndShareThroughAChooserAndRateFromTheFifthStart() {
		SettingsPreferencesActivity activity = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		assertNotNull(activity.findPreference(this.application.getText(R.string.preference_pro_version_key)));
		assertNotNull(activity.findPreference(this.application.getText(R.string.preference_enter_promotion_code_key)));
		// At the fresh start count the rate preference is not added.
		assertNull(activity.findPreference(this.application.getText(R.string.preferences_rate_key)));

		// Sharing goes through ACTION_CHOOSER with a title and wraps the ACTION_SEND intent as
		// EXTRA_INTENT; the plain-text body carries the app's market link.
		final Intent chooser = this.click(activity, R.string.preference_share_key);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share App", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Amazing app: exampledev Settings", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=software.gn.android.settings"));

		// The screen decides its preferences when it is created, so a new activity is built after
		// the start count is raised to five.
		new AppStartCountSettingsEntry(this.application).write(5);
		activity = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		assertNotNull(activity.findPreference(this.application.getText(R.string.preferences_rate_key)));
	}

	@Test
	public void informationScreenOpensTheDeveloperAppsAndTheSocialMediaPages() {
		final MarketingInformationActivity activity = Robolectric.buildActivity(MarketingInformationActivity.class).setup().get();

		assertEquals(DeveloperAppsActivity.class.getName(), this.click(activity, R.string.preference_developers_apps_key).getComponent().getClassName());
		// Outside pages open as ACTION_VIEW intents that carry the page address as their data.
		final Intent facebook = this.click(activity, R.string.preference_website_facebook_key);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertEquals(Uri.parse("https://facebook.com/exampledev"), facebook.getData());
		assertEquals(Uri.parse("https://www.example.com/"), this.click(activity, R.string.preference_websites_homepage_key).getData());
	}
}
