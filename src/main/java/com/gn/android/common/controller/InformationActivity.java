/*
 * Preference screen that lists the app's information entries from an XML resource and sets the
 * title "Information"; BasePreferenceActivity calls initPreferences and the delegate hooks, all of
 * which except the title step are empty here.
 */
package com.gn.android.common.controller;

import android.os.Bundle;

import com.gn.android.common.R;
import com.gn.android.common.controller.preference.BasePreferenceActivity;

/**
 * <p>
 * Shows the information about the app: about, changelog, contact, license and references.
 * </p>
 */
public class InformationActivity extends BasePreferenceActivity {
	
	@Override
	protected void initPreferences() {
		// The entries, and what each of them opens, are defined in preferences_information and not
		// in code.
		this.addPreferencesFromResource(R.xml.preferences_information);
	}
	
	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}
	
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		this.setTitle("Information");
	}
	
	@Override
	protected void onStartDelegate() {}
	
	@Override
	protected void onResumeDelegate() {}
	
	@Override
	protected void onPauseDelegate() {}
	
	@Override
	protected void onStopDelegate() {}
	
	@Override
	protected void onDestroyDelegate() {}
	
	@Override
	protected void freeResources() {}
}
