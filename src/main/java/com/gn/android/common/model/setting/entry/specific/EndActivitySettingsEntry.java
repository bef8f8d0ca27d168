/*
 * A non-empty string setting that can be read but not written. Its default is looked up in the
 * manifest meta-data under the setting's own key text. Construction fails with a SettingsException
 * when that meta-data entry is missing.
 */
package com.gn.android.common.model.setting.entry.specific;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.NonEmptyStringSettingsEntry;

public class EndActivitySettingsEntry extends NonEmptyStringSettingsEntry
{
	public EndActivitySettingsEntry(Context context, Bundle metaDataBundle)
	{
		// The default is resolved before super, so a missing meta-data entry stops the object from
		// being created.
		super(context, getSettingsKeyResourceId(), readDefaultValue(context, metaDataBundle), true, false);
	}

	public static int getSettingsKeyResourceId()
	{
		return R.string.preference_end_activity_key;
	}

	public static int getDefaultValueKeyResourceId()
	{
		return R.string.preference_end_activity_default_value;
	}

	public static String readDefaultValue(Context context, Bundle metaDataBundle)
	{
		// The key resource's text serves both as the setting key and as the meta-data name.
		String settingsKey = (String) context.getText(getSettingsKeyResourceId());
		String value = (String) NonEmptyStringSettingsEntry.readMetaDataValue(settingsKey, metaDataBundle);

		// A null result means the manifest has no entry under that name; no fallback default is
		// used.
		if (value == null)
			throw new SettingsException("The default value for setting with the key \"" + settingsKey + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");

		return value;
	}
}
