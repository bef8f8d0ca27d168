/*
 * Shows the app's preference screen. While the screen is in the foreground, it stores a
 * semi-transparent outer handle color in the shared app settings. On pause and on resource release
 * it sets that color back to transparent. The settings object is created in onCreateDelegate and
 * is used by all of the later lifecycle callbacks.
 */
package com.gn.android.settings.controller.setting;

import android.graphics.Color;
import android.os.Bundle;

import com.gn.android.marketing.controller.preference.MarketingExtendedPreferenceActivity;
import com.gn.android.settings.model.SettingsAppSettings;

import software.gn.android.settings.lib.R;

public class SettingsPreferencesActivity extends MarketingExtendedPreferenceActivity {
	
	/*
	 * ATTRIBUTES
	 */
	
	private SettingsAppSettings settings;
	
	/*
	 * GETTERS / SETTERS
	 */

	
	private SettingsAppSettings getSettings() {
		return settings;
	}

	private void setSettings(SettingsAppSettings settings) {
		this.settings = settings;
	}

	/*
	 * METHODES
	 */
	
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		super.onCreateDelegate(savedInstanceState);
		
		SettingsAppSettings settings = new SettingsAppSettings(this.getApplicationContext());
		setSettings(settings);
	}

	@Override
	protected void onResumeDelegate() {
		super.onResumeDelegate();
		
		// Alpha 127 of 255 makes the outer handle about half opaque while this screen is visible.
		this.getSettings().getSideBarOuterHandleColor()
			.write(Color.argb(127, 115, 205, 255));
	}

	@Override
	protected void onPauseDelegate() {
		super.onPauseDelegate();

		this.getSettings().getSideBarOuterHandleColor()
			.write(Color.TRANSPARENT);
	}

	@Override
	protected void freeResources() {
		super.freeResources();
		
		// The field stays null until onCreateDelegate has run, so the reset is skipped if cleanup
		// happens first.
		if (this.getSettings() != null) {
			this.getSettings().getSideBarOuterHandleColor()
				.write(Color.TRANSPARENT);
		}
	}

	@Override
	protected void initPreferences() {
		// The XML preferences are added before the superclass initialization runs, so they already
		// exist when it runs.
		addPreferencesFromResource(R.xml.preferences_app);
		super.initPreferences();
	}

}
