/*
 * Defines the boolean setting that turns the sidebar on or off. Its key and default value come
 * from string resources, and its validation adds a null check to the parent's checks.
 */
package com.gn.android.settings.model.setting;

import android.content.Context;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;

import software.gn.android.settings.lib.R;

public class SideBarEnabledSettingsEntry extends BooleanSettingsEntry
{
	public SideBarEnabledSettingsEntry(final Context context)
	{
		// The default is read from the boolean resource before the parent constructor runs, so a
		// failing resource read stops construction.
		super(context, SideBarEnabledSettingsEntry.getSettingsKeyResourceId(), SideBarEnabledSettingsEntry.readDefaultValue(context), true, true);
	}
	
	/**
	 * @throws SettingsException
	 *             if the validation of the value failed
	 */
	@Override
	public void validate(final Boolean value) throws SettingsException
	{
		// The parent's checks run first, and a null value is then always rejected, so a stored
		// value is never null.
		super.validate(value);
		
		if(value == null)
			throw new SettingsException("The validation of the value for setting with the key \""+this.getKey()+"\" failed, because the passed value is null");
	}
	
	public static int getSettingsKeyResourceId()
	{
		return R.string.preferences_sidebar_enabled_key;
	}
	
	public static int getDefaultValueKeyResourceId()
	{
		return R.string.preferences_sidebar_enabled_defaultValue;
	}
	
	public static Boolean readDefaultValue(final Context context) throws SettingsException
	{
		// Resolves the default through BooleanSettingsEntry using this setting's default-value
		// resource id.
		return BooleanSettingsEntry.readResourceValue(SideBarEnabledSettingsEntry.getDefaultValueKeyResourceId(), context);
	}
}
