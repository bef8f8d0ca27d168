/*
 * Robolectric test for MarketingInformationActivity. It lists every common preference by key,
 * opens ContactDialog from the contact entry and starts AboutActivity from the about entry. The
 * version, developer name and support address shown on the about screen are then checked.
 */
package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.widget.TextView;

import com.gn.android.common.R;
import com.gn.android.common.controller.dialog.ContactDialog;
import com.gn.android.marketing.controller.MarketingInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import software.gn.android.settings.ShadowPackageMonitor;

/** The information screen with the common entries, and the about screen it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class InformationActivityTest {

	@Test
	public void informationScreenListsTheCommonEntriesAndOpensTheAboutScreen() {
		MarketingInformationActivity information = Robolectric.buildActivity(MarketingInformationActivity.class).setup().get();
		assertFalse(information.isFatalErrorOccurred());
		assertEquals("Information", information.getTitle());
		// The keys are string resources resolved at runtime, so changing a key's text needs no
		// change here.
		int[] keys = {R.string.preference_about_key, R.string.preference_changelog_key, R.string.preference_contact_key,
				R.string.preference_license_key, R.string.preference_developer_information_key,
				R.string.preference_font_references_key, R.string.preference_image_references_key,
				R.string.preference_library_references_key};
		for (int key : keys) {
			// Only presence is checked; the order and titles of the entries are not.
			assertNotNull(information.findPreference(information.getString(key)));
		}

		Preference contact = information.findPreference(information.getString(R.string.preference_contact_key));
		// Calling the click listener directly avoids having to show and click the preference list.
		contact.getOnPreferenceClickListener().onPreferenceClick(contact);
		assertEquals(ContactDialog.class, ShadowDialog.getLatestDialog().getClass());

		Preference about = information.findPreference(information.getString(R.string.preference_about_key));
		about.getOnPreferenceClickListener().onPreferenceClick(about);
		// The Intent that the about entry started is reused to build AboutActivity as it would be
		// launched.
		Intent started = shadowOf(information).getNextStartedActivity();
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, started).setup().get();

		assertEquals("About", activity.getTitle());
		// The version line must read exactly "Version 1.0"; the developer name and support address
		// are compared with their string resources.
		assertEquals("Version 1.0", text(activity, R.id.about_activity_textview_version));
		assertEquals(activity.getString(R.string.common_app_company_name), text(activity, R.id.about_activity_textview_developer_name));
		assertEquals(activity.getString(R.string.support_email_address), text(activity, R.id.about_activity_textview_support_email));
	}

	/**
	 * Reads the shown text of the view with this id; a view that is not a TextView causes a
	 * ClassCastException.
	 */
	private static String text(AboutActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
