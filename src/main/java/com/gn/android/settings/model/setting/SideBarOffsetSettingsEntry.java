/*
 * Defines the float setting for the sidebar offset, which is treated as a fraction of a whole. Its
 * key and default come from string resources, and validate limits stored values to the closed
 * range 0 to 1.
 */
package com.gn.android.settings.model.setting;

import android.content.Context;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.FloatSettingsEntry;

import software.gn.android.settings.lib.R;

public class SideBarOffsetSettingsEntry extends FloatSettingsEntry
{
	public SideBarOffsetSettingsEntry(final Context context)
	{
		// The default is read from the resource before the parent constructor, so a default
		// outside 0 to 1 is not checked here.
		super(context, SideBarOffsetSettingsEntry.getSettingsKeyResourceId(), SideBarOffsetSettingsEntry.readDefaultValue(context), true, true);
	}
	
	/**
	 * @throws SettingsException
	 *             if the validation of the value failed
	 */
	@Override
	public void validate(final Float value) throws SettingsException
	{
		/**
		 * Assumes, that the value is a percentage value
		 */
		
		super.validate(value);
		
		// Null is rejected before the range test, which would otherwise unbox the value and fail.
		if(value == null)
			throw new SettingsException("The validation of the value for setting with the key \""+this.getKey()+"\" failed, because the passed value is null");
		
		// Both bounds are inclusive: 0.0 and 1.0 pass, 0.25 passes, -0.1 and 1.5 are rejected.
		if( value < 0f || value > 1f )
			throw new SettingsException("The validation of the value for setting with the key \"" + this.getKey() + "\" failed, because the passed value \"" + value + "\" is invalid. The setting expects a percentage value.");
	}
	
	public static int getSettingsKeyResourceId()
	{
		return R.string.preferences_sidebar_offset_key;
	}
	
	public static int getDefaultValueKeyResourceId()
	{
		return R.string.preferences_sidebar_offset_defaultValue;
	}
	
	public static Float readDefaultValue(final Context context) throws SettingsException
	{
		return FloatSettingsEntry.readResourceValue(SideBarOffsetSettingsEntry.getDefaultValueKeyResourceId(), context);
	}
}
