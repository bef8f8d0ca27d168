/*
 * A check box preference for whether the side bar is shown. It starts the side bar service when
 * the stored value becomes true and stops the service when it becomes false. init registers the
 * preference on the default shared preferences and sets its key, texts and default value.
 * onSharedPreferenceChanged reacts only to this preference's own key.
 */
package com.gn.android.settings.controller.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.settings.model.SettingsAppSettings;

import software.gn.android.settings.lib.R;

public class SideBarEnabledPreference extends CheckBoxPreference implements SharedPreferences.OnSharedPreferenceChangeListener {

	public SideBarEnabledPreference(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}

	public SideBarEnabledPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public SideBarEnabledPreference(Context context) {
		super(context);
		this.init();
	}
	
	
	public void init() {
		// register listener
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		
		Context context = this.getContext();
		
		this.setKey((String)context.getText(R.string.preferences_sidebar_enabled_key));
		this.setTitle(context.getText(R.string.preferences_sidebar_enabled_title));
		this.setSummary(context.getText(R.string.preferences_sidebar_enabled_summary));
		// The default comes from a string resource through Boolean.valueOf. Only "true", in any
		// letter case, yields true, and any other text yields false.
		this.setDefaultValue(Boolean.valueOf((String)context.getText(R.string.preferences_sidebar_enabled_defaultValue)));
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if (key.equals(this.getKey())) {
			// start or stop the side bar service according to the setting
			Context context = this.getContext();
			Context appContext = context.getApplicationContext();
			
			Intent intent = new Intent(appContext,  SwitchSideBarService.class);
			
			SettingsAppSettings appSettings = new SettingsAppSettings(context);
			// The value is read back through SettingsAppSettings rather than from the
			// SharedPreferences argument.
			Boolean isSideBarEnabled = appSettings.getSideBarEnabled().read();
			
			// Unlike the alignment and position preferences, this does not restart a running
			// service; it only starts or stops it.
			if (isSideBarEnabled) {
				context.startService(intent);
			} else {
				context.stopService(intent);
			}
		}
	}

}
