/*
 * A boolean setting that can be read and written, whose default must come from the manifest
 * meta-data under the setting's key text. A missing entry makes construction throw a
 * SettingsException. Validation runs the parent checks and then rejects null.
 */
package com.gn.android.common.model.setting.entry.specific;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;

public class ShowEndActivitySettingsEntry extends BooleanSettingsEntry
{
    public ShowEndActivitySettingsEntry(Context context, Bundle metaDataBundle)
    {
        // The meta-data bundle is passed in rather than loaded here;
        // BaseSettings.getMetaDataBundle(Context) is one source of it.
        super(context, getSettingsKeyResourceId(), readDefaultValue(context, metaDataBundle), true, true);
    }

    @Override
    public void validate(Boolean value)
    {
        super.validate(value);

        // validate

        if (value == null) {
            throw new SettingsException("The validation of the show-marketing-activity settings value failed, because the passed value is null");
        }
    }

    public static int getSettingsKeyResourceId()
    {
        return R.string.preference_show_end_activity_key;
    }

    public static int getDefaultValueKeyResourceId()
    {
        return R.string.preference_show_end_activity_default_value;
    }

    public static boolean readDefaultValue(Context context, Bundle metaDataBundle)
    {
        String settingsKey = (String) context.getText(getSettingsKeyResourceId());
        // The meta-data value must be stored as a boolean; any other non-null type makes this cast
        // throw ClassCastException.
        Boolean value = (Boolean) BooleanSettingsEntry.readMetaDataValue(settingsKey, metaDataBundle);

        if (value == null)
        {
            throw new SettingsException("The default value for setting with the key \"" + settingsKey + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");
        }

        // Unboxing to the primitive return type is reached only after the null check above, so it
        // cannot throw NullPointerException.
        return value;
    }
}
