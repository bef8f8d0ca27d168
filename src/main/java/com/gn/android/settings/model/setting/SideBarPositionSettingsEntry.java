/*
 * Stores a PositionType setting by saving its numeric id as text in an inner non-empty string
 * entry under the same key resource. read turns the saved text back into a PositionType with
 * findById, and write saves the value's id as a string. Both go through the null check in
 * validateValue. The default comes from an integer resource that is resolved while the entry is
 * built, and a missing default raises SettingsException.
 */
package com.gn.android.settings.model.setting;

import android.content.Context;

import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.IntegerSettingsEntry;
import com.gn.android.common.model.setting.entry.NonEmptyStringSettingsEntry;
import com.gn.android.common.model.setting.entry.SettingsEntry;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class SideBarPositionSettingsEntry extends SettingsEntry<PositionType>
{
	public SideBarPositionSettingsEntry(final Context context)
	{
		// The key text and default value are computed from the context before the constructor body
		// and its null check run.
		super(context, getSettingsKeyResourceId(), SideBarPositionSettingsEntry.readKey(context), SideBarPositionSettingsEntry.readDefaultValue(context), true, true);
		
		if(context == null)
			throw new ArgumentNullException();
	
		// Resolves the default again and stores its id as text, so the inner entry starts from the
		// same default; an id of 1 becomes "1".
		final String defaultValueString = String.valueOf(SideBarPositionSettingsEntry.readDefaultValue(context).getId());
		this.settingsEntry = new NonEmptyStringSettingsEntry(context, getSettingsKeyResourceId(), defaultValueString, true, true);
	}
	
	private NonEmptyStringSettingsEntry getSettingsEntry()
	{
		return this.settingsEntry;
	}
	/**
	 * Holds the persisted id text; all of this class's reads and writes go through it.
	 */
	private final NonEmptyStringSettingsEntry settingsEntry;
	
	/**
	 * @throws SettingsException
	 *             if reading the value failed
	 */
	@Override
	public PositionType read() throws SettingsException
	{
		final String typeIdString = this.getSettingsEntry().read();
		// A missing saved value is turned into a SettingsException before any parsing is
		// attempted.
		if(typeIdString == null)
			throw new SettingsException("The value for the sidebar position type setting could not been read, because no value was found in the settings file.");
		
		// Non-numeric saved text makes Integer.valueOf throw NumberFormatException rather than
		// SettingsException.
		final int typeId = Integer.valueOf(typeIdString);
		final PositionType value = PositionType.findById(typeId);
		
		// A null result from findById is rejected here, so read never returns null.
		this.validate(value);
		
		return value;
	}
	
	@Override
	public void write(final PositionType value) throws SettingsException
	{
		// Checking first keeps a null value from reaching value.getId().
		this.validate(value);
		
		final String typeIdString = String.valueOf(value.getId());
		this.getSettingsEntry().write(typeIdString);
	}
	
	@Override
	public void validate(final PositionType value) throws SettingsException
	{
		// Uses the same static rule that readDefaultValue applies before the instance exists.
		SideBarPositionSettingsEntry.validateValue(value);
	}
	
	private static void validateValue(final PositionType value) throws SettingsException
	{
		if(value == null)
			throw new SettingsException("The validation of the value for the sidebar position type setting failed, because the value is invalid.");
	}
	
	public static int getSettingsKeyResourceId()
	{
		return R.string.preferences_sidebar_position_key;
	}
	
	public static int getDefaultValueKeyResourceId()
	{
		return R.string.preferences_sidebar_position_defaultValue;
	}
	
	private static String readKey(final Context context)
	{
		// The cast from getText's CharSequence only succeeds for plain, unstyled string resources.
		return (String)context.getText(SideBarPositionSettingsEntry.getSettingsKeyResourceId());
	}
	
	private static PositionType readDefaultValue(final Context context) throws SettingsException
	{
		final Integer defaultValueId = IntegerSettingsEntry.readResourceValue(SideBarPositionSettingsEntry.getDefaultValueKeyResourceId(), context);
		// A missing integer default is turned into a SettingsException instead of being passed on
		// as null.
		if(defaultValueId == null)
			throw new SettingsException("The default value for the sidebar position type setting could not been read, because no default value was found in the resource files.");
		
		final PositionType value = PositionType.findById(defaultValueId);
		SideBarPositionSettingsEntry.validateValue(value);
		
		return value;
	}
}
