/*
 * A string setting that allows null but rejects any text that is empty or made only of whitespace.
 * This check runs after the parent validation, and both constructors just forward to the parent.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;

import com.gn.android.common.model.setting.SettingsException;

public class NullOrNonEmptyStringSettingsEntry extends StringSettingsEntry
{
    public NullOrNonEmptyStringSettingsEntry(Context context, int keyResourceId, String key, String defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, key, defaultValue, readable, writable);
    }

    public NullOrNonEmptyStringSettingsEntry(Context context, int keyResourceId, String defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, defaultValue, readable, writable);
    }

    @Override
    public void validate(String value) 	{
        // The parent checks run first, so a value they reject fails there before the blank check
        // below.
        super.validate(value);

        // validate

        if(value != null && value.trim().isEmpty()) {
            // For example "   " trims to "" and lands here, while null skips this check entirely.
            throw new SettingsException("The validation of the \"" + getKey() + "\" settings value failed, because the passed value doesn't contain any character.");
        }
    }
}
