/*
 * A list preference for the side bar position. It offers every PositionType except CUSTOM and
 * shows the stored position in its summary. When the position changes while the side bar is
 * enabled, it restarts the side bar service. init registers the preference on the default shared
 * preferences, sets its key, texts and default value, and fills the entries.
 * onSharedPreferenceChanged then refreshes the summary and the service, in that order, for this
 * preference's key only.
 */
package com.gn.android.settings.controller.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.gn.android.common.controller.window.PositionType;
import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.settings.model.SettingsAppSettings;

import java.util.LinkedList;
import java.util.Locale;

import software.gn.android.settings.lib.R;

public class SideBarPositionPreference extends ListPreference implements SharedPreferences.OnSharedPreferenceChangeListener {

	public SideBarPositionPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public SideBarPositionPreference(Context context) {
		super(context);
		this.init();
	}

	
	private void init() {
		/* register listener */
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		
		/* init preference */
		Context context = this.getContext();
		
		this.setKey((String)context.getText(R.string.preferences_sidebar_position_key));
		this.setTitle(context.getText(R.string.preferences_sidebar_position_title));
		this.setSummary(context.getText(R.string.preferences_sidebar_position_summary));
		this.setDialogTitle(context.getText(R.string.preferences_sidebar_position_dialogTitle));
		this.setDefaultValue(context.getText(R.string.preferences_sidebar_position_defaultValue));
		
		LinkedList<String> entryNameList = new LinkedList<String>();
		LinkedList<String> entryValueList = new LinkedList<String>();
		// CUSTOM is left out of the choices. Each remaining type adds its name as the shown entry
		// and its id, as a string, as the stored value at the same index.
		for (PositionType positionType : PositionType.values()) {
			if (positionType != PositionType.CUSTOM) {
				entryNameList.add(positionType.getName());
				entryValueList.add(String.valueOf(positionType.getId()));
			}
		}
		
		// toArray fills the presized array and returns it as the CharSequence array the
		// ListPreference setters take.
		CharSequence[] entryNames = new CharSequence[entryNameList.size()];
		entryNames = entryNameList.toArray(entryNames);
		
		this.setEntries(entryNames);
		
		CharSequence[] entryValues = new CharSequence[entryValueList.size()];
		entryValues = entryValueList.toArray(entryValues);
		
		this.setEntryValues(entryValues);
		
		this.refreshSummary();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Changes to other keys are ignored, so edits elsewhere in the same shared preferences do
		// not restart the service.
		if (key.equals(this.getKey())) {
			this.refreshSummary();
			this.refreshService();
		}
	}
	
	private void refreshService() {
		Context context = this.getContext();
		Context appContext = context.getApplicationContext();
		
		Intent intent = new Intent(appContext,  SwitchSideBarService.class);
		
		SettingsAppSettings appSettings = new SettingsAppSettings(context);
		Boolean isSideBarEnabled = appSettings.getSideBarEnabled().read();
		
		// If the side bar is disabled, nothing is done. Otherwise stopping and then starting the
		// service makes it run anew with the changed position.
		if (isSideBarEnabled) {
			// refresh service
			context.stopService(intent);
			context.startService(intent);
		}
	}

	private void refreshSummary() {
		Context context = this.getContext();
		
		SettingsAppSettings settings = new SettingsAppSettings(context.getApplicationContext());
		PositionType positionType = settings.getSideBarPosition().read();
		
		// Locale.ENGLISH keeps the lowercasing independent of the device language.
		String positionTypeName = positionType.getName().toLowerCase(Locale.ENGLISH);
		
		String summary = (String)context.getText(R.string.preferences_sidebar_position_summary);
		// The summary resource is used as a format string, with the lowercased position name as
		// its argument.
		summary = String.format(summary, positionTypeName);
		this.setSummary(summary);
	}

}
