/*
 * Defines the integer setting for the colour of the sidebar's outer handle, with its key and
 * default value taken from string resources. It relies on IntegerSettingsEntry for reading,
 * writing and checking values.
 */
package com.gn.android.settings.model.setting;

import android.content.Context;

import com.gn.android.common.model.setting.entry.IntegerSettingsEntry;

import software.gn.android.settings.lib.R;

public class SideBarOuterHandleColor extends IntegerSettingsEntry
{
	public SideBarOuterHandleColor(final Context context)
	{
		// The default colour is resolved from the resource before the parent constructor runs.
		super(context, SideBarOuterHandleColor.getSettingsKeyResourceId(), SideBarOuterHandleColor.readDefaultValue(context), true, true);
	}
	
	public static int getSettingsKeyResourceId()
	{
		return R.string.preferences_sidebar_outer_handle_color;
	}
	
	public static int getDefaultValueKeyResourceId()
	{
		return R.string.preferences_sidebar_outer_handle_color_defaultValue;
	}
	
	public static Integer readDefaultValue(final Context context)
	{
		// Unlike the other entries, this one declares no SettingsException, so the result is
		// whatever readResourceValue returns.
		return IntegerSettingsEntry.readResourceValue(SideBarOuterHandleColor.getDefaultValueKeyResourceId(), context);
	}
}
