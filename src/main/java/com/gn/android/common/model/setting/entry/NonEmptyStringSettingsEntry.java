/*
 * String entry whose validate adds a non-blank rule to the base check. editValue validates before
 * it queues the removal, so write(null) or write("  ") fails and the stored value stays unchanged.
 * The class also offers a strict reader for string meta-data values.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.common.exception.ArgumentNullException;

/**
 * String entry that rejects null and values made only of whitespace.
 */
public class NonEmptyStringSettingsEntry extends StringSettingsEntry
{
    public NonEmptyStringSettingsEntry(Context context, int keyResourceId, String defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, defaultValue, readable, writable);
    }

    @Override
    public void validate(String value)
    {
        // Runs the inherited rules first, so this rule adds to them instead of replacing them.
        super.validate(value);

        // trim drops leading and trailing whitespace, so " a " passes and a lone tab fails.
        if (value == null || value.trim().isEmpty())
            throw new SettingsException("The validation of the \"" + this.getKey() + "\" settings value failed, because the passed value doesn't contain any character.");
    }

    /**
     * @return the meta-data value with the passed name, or null if the bundle doesn't contain it.
     * @throws SettingsException if the value is not a string.
     */
    public static String readMetaDataValue(String key, Bundle metaDataBundle)
    {
        if (key == null)
            throw new ArgumentNullException();
        if (metaDataBundle == null)
            throw new ArgumentNullException();
        // -----

        Object value = metaDataBundle.get(key);
        // A missing name reads as null here; the non-blank rule is not applied to meta-data.
        if (value == null)
            return null;
        // For example, a meta-data value stored as an Integer is rejected.
        if (!(value instanceof String))
            throw new SettingsException("The meta-data value for the setting with the key \"" + key + "\" could not been read, because \"" + value + "\" is not a string value.");

        return (String) value;
    }
}
