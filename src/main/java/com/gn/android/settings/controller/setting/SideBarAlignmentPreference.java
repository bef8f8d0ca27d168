/*
 * A list preference for the side bar alignment. It builds its choices from the GravityType values
 * other than NO_GRAVITIY and shows the stored alignment in its summary. When the value changes
 * while the side bar is enabled, it restarts the side bar service. init registers the preference
 * as a listener on the default shared preferences, then sets the key, texts and entries.
 * onSharedPreferenceChanged calls refreshSummary and then refreshService, but only for this
 * preference's own key.
 */
package com.gn.android.settings.controller.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.settings.model.SettingsAppSettings;

import java.util.LinkedList;
import java.util.Locale;

import software.gn.android.settings.lib.R;

public class SideBarAlignmentPreference extends ListPreference implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public SideBarAlignmentPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public SideBarAlignmentPreference(Context context) {
		super(context);
		this.init();
	}
	
	
	private void init() {
		/* register listener */
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		
		/* init preference */
		Context context = this.getContext();
		
		this.setKey((String)context.getText(R.string.preferences_sidebar_alignment_key));
		this.setTitle(context.getText(R.string.preferences_sidebar_alignment_title));
		this.setSummary(context.getText(R.string.preferences_sidebar_alignment_summary));
		this.setDialogTitle(context.getText(R.string.preferences_sidebar_alignment_dialogTitle));
		this.setDefaultValue(context.getText(R.string.preferences_sidebar_alignment_defaultValue));
		
		LinkedList<String> entryNameList = new LinkedList<String>();
		LinkedList<String> entryValueList = new LinkedList<String>();
		// Both lists are filled in the same loop, so the entry at any index stores the id, as a
		// string, of the type named at that same index.
		for (GravityType gravityType : GravityType.values()) {
			if (gravityType != GravityType.NO_GRAVITIY) {
				entryNameList.add(gravityType.getName());
				entryValueList.add(String.valueOf(gravityType.getId()));
			}
		}
		
		// toArray fills the presized array and returns it, giving the CharSequence array that the
		// ListPreference setters expect.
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
		// Both refreshes read the value back through SettingsAppSettings rather than from the
		// SharedPreferences argument.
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
		
		// When the side bar is disabled nothing happens. When it is enabled, the service is
		// stopped and then started, so it runs again after the alignment has changed.
		if (isSideBarEnabled) {
			// refresh service
			context.stopService(intent);
			context.startService(intent);
		}
	}

	private void refreshSummary() {
		Context context = this.getContext();
		
		SettingsAppSettings settings = new SettingsAppSettings(context.getApplicationContext());
		GravityType gravityType = settings.getSideBarAlignment().read();
		
		// Locale.ENGLISH keeps the lowercasing independent of the device language.
		String gravityTypeName = gravityType.getName().toLowerCase(Locale.ENGLISH);
		
		String summary = (String)context.getText(R.string.preferences_sidebar_alignment_summary);
		// The summary resource serves as a format string, and the lowercased alignment name is its
		// argument.
		summary = String.format(summary, gravityTypeName);
		this.setSummary(summary);
	}

}
