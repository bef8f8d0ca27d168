/*
 * Integer counterpart of the other typed entries: stored values are read with getInt, a null write
 * removes the value, and readResourceValue parses a trimmed resource text as a decimal integer.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;
import android.content.SharedPreferences;

import com.gn.android.common.model.setting.SettingsException;

public class IntegerSettingsEntry extends SettingsEntry<Integer>
{
    public IntegerSettingsEntry(Context context, int keyResourceId, Integer defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, readKey(context, keyResourceId), defaultValue, readable, writable);
    }

    @Override
    public Integer read()
    {
        if (!this.hasStoredValue())
            return this.getDefaultValue();

        // The fallback 0 is not reached, because hasStoredValue has confirmed that the key exists.
        return this.getSharedPreferences().getInt(this.getKey(), 0);
    }

    @Override
    public void write(Integer value)
    {
        SharedPreferences.Editor editor = this.editValue(value);
        // A null value commits only the removal, so reads fall back to the default.
        if (value != null)
            editor.putInt(this.getKey(), value);
        editor.commit();
    }

    /**
     * @return the decimal integer of the resource text.
     * @throws SettingsException if the text is no decimal integer.
     */
    public static Integer readResourceValue(int resourceId, Context context)
    {
        String text = readResourceText(resourceId, context);

        try
        {
            // Only decimal digits with an optional sign pass; "0x10" or "4.0" throw here and are
            // rethrown as SettingsException.
            return Integer.valueOf(text);
        }
        catch (NumberFormatException e)
        {
            throw new SettingsException("The resource value \"" + text + "\" could not been read, because it is not an integer value.", e);
        }
    }
}
