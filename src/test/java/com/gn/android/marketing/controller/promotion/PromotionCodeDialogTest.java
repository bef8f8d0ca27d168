/*
 * Opens the promotion-code dialog from the app's preference screen and checks how its OK button
 * and its answer work. The helper first accepts the licence, so the launcher's first start is
 * over, then builds the preferences activity and fires the promotion preference's click listener
 * directly. The test types into the code field, clicks OK, lets the main looper run, and reads the
 * newest dialog as the answer. It checks that a refused code leaves the pro flag off and the
 * startup promotion flag on.
 */
package com.gn.android.marketing.controller.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.preference.Preference;
import android.widget.Button;
import android.widget.EditText;

import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.android.marketing.lib.R;
import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class PromotionCodeDialogTest {

	/**
	 * The one application context that every settings object and resource lookup in this test
	 * reads and writes.
	 */
	private final Application application = RuntimeEnvironment.getApplication();

	@SuppressWarnings("deprecation")
	private PromotionCodeDialog openFromTheSettings() {
		// The first start, with the licence accepted, shows no app-of-the-day dialog outside its window.
		LicenseAgreementAcceptance.startAndAccept();
		// Every dialog shown since the test began is checked, not only the newest one.
		for (final android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
			assertFalse(shown instanceof AppOfTheDayPromotionDialog);
		}
		final SettingsPreferencesActivity activity = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		// The preference is looked up by its key text, read from resources, so a renamed key
		// string is picked up without changing the test.
		final Preference preference = activity.findPreference(this.application.getText(R.string.preference_enter_promotion_code_key));
		// Calls the listener itself instead of clicking through the list, so no layout or
		// scrolling is needed to reach the row.
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		return (PromotionCodeDialog)ShadowDialog.getLatestDialog();
	}

	@Test
	public void okStaysDisabledWhileTheFieldIsEmptyAndTodayTheCodeIsRefused() {
		final PromotionCodeDialog dialog = this.openFromTheSettings();
		// Field and button are read once and reused after the click, which shows the same dialog
		// views stay live after OK is pressed.
		final EditText code = (EditText)dialog.findViewById(R.id.dialog_promotion_code_edittext);
		final Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertTrue(dialog.isShowing());
		assertFalse(ok.isEnabled());
		// Spaces alone keep OK disabled, while the same word padded with spaces enables it, so the
		// check ignores surrounding blanks.
		code.setText("   ");
		assertFalse(ok.isEnabled());
		code.setText(" AppOfTheDay ");
		assertTrue(ok.isEnabled());

		ok.performClick();
		// Runs the main looper's queued tasks so that the answer dialog is shown before
		// getLatestDialog reads it.
		shadowOf(Looper.getMainLooper()).idle();

		// The newest dialog is now the MessageDialog answer, not the promotion dialog, and its
		// title is the "invalid" text.
		final MessageDialog answer = (MessageDialog)ShadowDialog.getLatestDialog();
		assertEquals(this.application.getText(R.string.dialog_promotion_code_is_invalid_title), shadowOf(answer).getTitle());
		assertFalse(new Settings(this.application).getIsProVersion().read());
		assertTrue(new MarketingSettings(this.application).getShowPromotionDialogAtStartup().read());

		// Emptying the field after the answer turns OK off again, so the button keeps following
		// the text.
		code.setText("");
		assertFalse(ok.isEnabled());
	}
}
