/*
 * Boolean settings entry. read returns the default until a value is stored; write stores the value
 * or, for null, only removes it, so the default applies again. Its static helpers turn a resource
 * text or a meta-data value into a Boolean, for use as a default.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.common.exception.ArgumentNullException;

public class BooleanSettingsEntry extends SettingsEntry<Boolean>
{
    /**
     * The key is used as given and is not checked against keyResourceId.
     */
    public BooleanSettingsEntry(Context context, int keyResourceId, String key, Boolean defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, key, defaultValue, readable, writable);
    }

    public BooleanSettingsEntry(Context context, int keyResourceId, Boolean defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, readKey(context, keyResourceId), defaultValue, readable, writable);
    }

    @Override
    public Boolean read()
    {
        if (!this.hasStoredValue())
            return this.getDefaultValue();

        // The fallback false is not reached for a stored value, because hasStoredValue has just
        // confirmed that the key exists.
        return this.getSharedPreferences().getBoolean(this.getKey(), false);
    }

    @Override
    public void write(Boolean value)
    {
        SharedPreferences.Editor editor = this.editValue(value);
        // For null, only the removal queued by editValue is committed, so a later read returns the
        // default value.
        if (value != null)
            editor.putBoolean(this.getKey(), value);
        editor.commit();
    }

    /**
     * @return the boolean of the resource text "true" or "false" (case is ignored).
     * @throws SettingsException if the text is neither.
     */
    public static Boolean readResourceValue(int resourceId, Context context)
    {
        String text = readResourceText(resourceId, context);

        // The text is trimmed first, so " TRUE " gives true, while "1" or "yes" fall through to
        // the exception.
        if (text.equalsIgnoreCase("true"))
            return true;
        if (text.equalsIgnoreCase("false"))
            return false;

        throw new SettingsException("The resource value \"" + text + "\" could not been read, because it is not a boolean value.");
    }

    /**
     * @return the meta-data value with the passed name, or null if the bundle doesn't contain it.
     * @throws SettingsException if the value is not a boolean.
     */
    public static Boolean readMetaDataValue(String key, Bundle metaDataBundle)
    {
        if (key == null)
            throw new ArgumentNullException();
        if (metaDataBundle == null)
            throw new ArgumentNullException();
        // -----

        Object value = metaDataBundle.get(key);
        // A missing name gives null instead of a default, leaving the fallback to the caller.
        if (value == null)
            return null;
        // A value of any other type, for example the Integer 1, is rejected.
        if (!(value instanceof Boolean))
            throw new SettingsException("The meta-data value for the setting with the key \"" + key + "\" could not been read, because \"" + value + "\" is not a boolean value.");

        return (Boolean) value;
    }
}
