/*
 * Robolectric tests for LicenseAgreementActivity. It loads the licence page, and its accept and
 * decline buttons finish the screen with the ids of the matching LicenseAgreementResultCode
 * values. Only accepting writes the statistics checkbox into Settings; declining leaves the stored
 * choice false even with the box checked.
 */
package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The licence agreement: accepting returns ACCEPTED and stores the statistics choice, declining returns DECLINED. */
@RunWith(RobolectricTestRunner.class)
public class LicenseAgreementActivityTest {

	@Test
	public void acceptReturnsAcceptedAndStoresTheStatisticsChoice() {
		LicenseAgreementActivity activity = Robolectric.buildActivity(LicenseAgreementActivity.class).setup().get();
		assertEquals("file:///android_asset/webpages/legal-texts/license.html",
				shadowOf((WebView) activity.findViewById(R.id.license_agreement_webview_license)).getLastLoadedUrl());
		((CheckBox) activity.findViewById(R.id.license_agreement_checkbox_user_statistics_tracking_enabled)).setChecked(true);

		// Accepting returns ACCEPTED's id as the result code and stores the checkbox state.
		activity.findViewById(R.id.license_agreement_button_accept_license).performClick();

		assertEquals(LicenseAgreementResultCode.ACCEPTED.getId(), shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		// A new Settings object reads back true, so the choice was stored and not only kept in the
		// activity.
		assertTrue(new Settings(activity).getIsUsageStatisticsTrackingEnabled().read());
	}

	@Test
	public void declineReturnsDeclinedAndStoresNothing() {
		LicenseAgreementActivity activity = Robolectric.buildActivity(LicenseAgreementActivity.class).setup().get();
		((CheckBox) activity.findViewById(R.id.license_agreement_checkbox_user_statistics_tracking_enabled)).setChecked(true);

		// The box was checked beforehand, so reading false afterwards shows that declining stores
		// nothing.
		activity.findViewById(R.id.license_agreement_button_decline_license).performClick();

		assertEquals(LicenseAgreementResultCode.DECLINED.getId(), shadowOf(activity).getResultCode());
		// The two ids must differ, or the caller could not tell acceptance from refusal.
		assertTrue(LicenseAgreementResultCode.DECLINED.getId() != LicenseAgreementResultCode.ACCEPTED.getId());
		assertTrue(activity.isFinishing());
		// Nothing was written, so the setting still reads false.
		assertFalse(new Settings(activity).getIsUsageStatisticsTrackingEnabled().read());
	}
}
