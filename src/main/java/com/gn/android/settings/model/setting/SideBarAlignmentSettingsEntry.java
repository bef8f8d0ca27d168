/*
 * Stores a GravityType setting by saving its numeric id as text in an inner non-empty string entry
 * under the same key resource. read turns the saved text back into a GravityType with findById,
 * and write saves the value's id as a string. Both go through the null check in validateValue. The
 * default comes from an integer resource that is resolved to a GravityType while the entry is
 * built, and a missing default raises SettingsException.
 */
package com.gn.android.settings.model.setting;

import android.content.Context;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.IntegerSettingsEntry;
import com.gn.android.common.model.setting.entry.NonEmptyStringSettingsEntry;
import com.gn.android.common.model.setting.entry.SettingsEntry;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class SideBarAlignmentSettingsEntry extends SettingsEntry<GravityType>
{
	public SideBarAlignmentSettingsEntry(final Context context)
	{
		// The key text and the default value must be ready before the constructor body runs, so
		// readKey and readDefaultValue are evaluated here on the passed context.
		super(context, getSettingsKeyResourceId(), SideBarAlignmentSettingsEntry.readKey(context), SideBarAlignmentSettingsEntry.readDefaultValue(context), true, true);
		
		if(context == null)
			throw new ArgumentNullException();
	
		// The default is resolved a second time and turned into its id text, so the inner string
		// entry shares the same default; a default whose id is 3 is stored as "3".
		final String defaultValueString = String.valueOf(SideBarAlignmentSettingsEntry.readDefaultValue(context).getId());
		this.settingsEntry = new NonEmptyStringSettingsEntry(context, SideBarAlignmentSettingsEntry.getSettingsKeyResourceId(), defaultValueString, true, true);
	}
	
	private NonEmptyStringSettingsEntry getSettingsEntry()
	{
		return this.settingsEntry;
	}
	/**
	 * Holds the text that is actually persisted; read and write both go through it instead of the
	 * parent's storage.
	 */
	private final NonEmptyStringSettingsEntry settingsEntry;
	
	/**
	 * @throws SettingsException
	 *             if reading the value failed
	 */
	@Override
	public GravityType read() throws SettingsException
	{
		final String typeIdString = this.getSettingsEntry().read();
		// A null result from the inner entry becomes a SettingsException instead of a parse
		// failure.
		if(typeIdString == null)
			throw new SettingsException("The value for the sidebar alignment type setting could not been read, because no value was found in the settings file.");
		
		// Text that is not a decimal integer makes Integer.valueOf throw NumberFormatException,
		// which is not a SettingsException.
		final int typeId = Integer.valueOf(typeIdString);
		final GravityType value = GravityType.findById(typeId);
		
		// If findById returns null, validate rejects that result, so read never returns null.
		this.validate(value);
		
		return value;
	}
	
	@Override
	public void write(final GravityType value) throws SettingsException
	{
		// Validating first keeps a null value from reaching value.getId() below.
		this.validate(value);
		
		final String typeIdString = String.valueOf(value.getId());
		this.getSettingsEntry().write(typeIdString);
	}
	
	@Override
	public void validate(final GravityType value) throws SettingsException
	{
		// Delegates to a static check so that readDefaultValue, which runs before the instance
		// exists, applies the same rule.
		SideBarAlignmentSettingsEntry.validateValue(value);
	}
	
	private static void validateValue(final GravityType value) throws SettingsException
	{
		if(value == null)
			throw new SettingsException("The validation of the value for the sidebar alignment type setting failed, because the value is invalid.");
	}
	
	public static int getSettingsKeyResourceId()
	{
		return R.string.preferences_sidebar_alignment_key;
	}
	
	public static int getDefaultValueKeyResourceId()
	{
		return R.string.preferences_sidebar_alignment_defaultValue;
	}
	
	private static String readKey(final Context context)
	{
		// getText returns a CharSequence; the cast only works when the resource text is a plain
		// String.
		return (String)context.getText(SideBarAlignmentSettingsEntry.getSettingsKeyResourceId());
	}
	
	private static GravityType readDefaultValue(final Context context) throws SettingsException
	{
		final Integer defaultValueId = IntegerSettingsEntry.readResourceValue(SideBarAlignmentSettingsEntry.getDefaultValueKeyResourceId(), context);
		// A missing integer default resource is reported as a SettingsException rather than passed
		// on as null.
		if(defaultValueId == null)
			throw new SettingsException("The default value for the sidebar alignment type setting could not been read, because no default value was found in the resource files.");
		
		final GravityType value = GravityType.findById(defaultValueId);
		SideBarAlignmentSettingsEntry.validateValue(value);
		
		return value;
	}
}
