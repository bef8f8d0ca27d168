/*
 * Settings subclass for this settings model that only passes the Android Context to its base.
 */
package com.gn.android.settings.model.settings;

import android.content.Context;

import com.gn.android.common.model.setting.Settings;

public class SettingsSettings extends Settings
{
	/*
	 * Konstruktoren
	 */
	public SettingsSettings(Context context)
	{
		super(context);
	}

}
