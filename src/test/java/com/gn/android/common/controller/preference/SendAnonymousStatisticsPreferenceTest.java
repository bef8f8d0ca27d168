/*
 * Opens the settings screen on a fresh install and checks that the usage statistics check box
 * starts unchecked. It also checks that checking the box is written to storage, read back through
 * a separate Settings object.
 */
package com.gn.android.common.controller.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The statistics check box of the settings screen on a fresh install, before anything was stored. */
@RunWith(RobolectricTestRunner.class)
public class SendAnonymousStatisticsPreferenceTest {

	@Test
	public void checkBoxStartsFromItsDefaultAndStoresTheChoice() {
		SettingsPreferencesActivity activity = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		// A fatal error during setup would make the preference lookup below meaningless, so it is
		// ruled out first.
		assertFalse(activity.isFatalErrorOccurred());
		CheckBoxPreference preference = (CheckBoxPreference) activity.findPreference(
				activity.getString(R.string.preference_is_usage_statistics_enabled_key));
		assertFalse(preference.isChecked());

		// setChecked stores the value under the preference's key. A new Settings built on the same
		// activity therefore reads true with no further save step.
		preference.setChecked(true);

		assertTrue(new Settings(activity).getIsUsageStatisticsTrackingEnabled().read());
	}
}
