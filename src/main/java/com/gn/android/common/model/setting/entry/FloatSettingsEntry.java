/*
 * Float counterpart of the boolean entry: stored values are read with getFloat, a null write
 * removes the value, and readResourceValue parses a trimmed resource text with Float.valueOf.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;
import android.content.SharedPreferences;

import com.gn.android.common.model.setting.SettingsException;

public class FloatSettingsEntry extends SettingsEntry<Float>
{
    public FloatSettingsEntry(Context context, int keyResourceId, Float defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, readKey(context, keyResourceId), defaultValue, readable, writable);
    }

    @Override
    public Float read()
    {
        if (!this.hasStoredValue())
            return this.getDefaultValue();

        // The fallback 0f is not reached, because hasStoredValue has confirmed that the key
        // exists.
        return this.getSharedPreferences().getFloat(this.getKey(), 0f);
    }

    @Override
    public void write(Float value)
    {
        SharedPreferences.Editor editor = this.editValue(value);
        // A null value commits only the removal, so reads fall back to the default.
        if (value != null)
            editor.putFloat(this.getKey(), value);
        editor.commit();
    }

    /**
     * @return the float of the resource text, e.g. "0.5".
     * @throws SettingsException if the text is no float.
     */
    public static Float readResourceValue(int resourceId, Context context)
    {
        String text = readResourceText(resourceId, context);

        try
        {
            // Float.valueOf also accepts forms such as "1e3" or "NaN", so texts like these pass as
            // defaults.
            return Float.valueOf(text);
        }
        catch (NumberFormatException e)
        {
            throw new SettingsException("The resource value \"" + text + "\" could not been read, because it is not a float value.", e);
        }
    }
}
