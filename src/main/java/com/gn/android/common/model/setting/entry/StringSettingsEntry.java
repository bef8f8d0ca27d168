/*
 * String entry that stores values with putString; a null write removes the value, so reads return
 * the default again.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;
import android.content.SharedPreferences;

public class StringSettingsEntry extends SettingsEntry<String>
{
    /**
     * The key is used as given and is not checked against keyResourceId.
     */
    public StringSettingsEntry(Context context, int keyResourceId, String key, String defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, key, defaultValue, readable, writable);
    }

    public StringSettingsEntry(Context context, int keyResourceId, String defaultValue, boolean readable, boolean writable)
    {
        super(context, keyResourceId, readKey(context, keyResourceId), defaultValue, readable, writable);
    }

    @Override
    public String read()
    {
        if (!this.hasStoredValue())
            return this.getDefaultValue();

        // The null fallback is not reached, because hasStoredValue has confirmed that the key
        // exists.
        return this.getSharedPreferences().getString(this.getKey(), null);
    }

    @Override
    public void write(String value)
    {
        SharedPreferences.Editor editor = this.editValue(value);
        if (value != null)
            editor.putString(this.getKey(), value);
        editor.commit();
    }
}
