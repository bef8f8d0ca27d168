/*
 * Integer entry for the count of app starts, with its key and default taken from fixed resources.
 * The default text must be a decimal integer, or construction throws SettingsException.
 */
package com.gn.android.common.model.setting.entry.specific;

import android.content.Context;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.entry.IntegerSettingsEntry;

/**
 * How often the app has been started; the rating is offered only after some starts.
 */
public class AppStartCountSettingsEntry extends IntegerSettingsEntry
{
    public AppStartCountSettingsEntry(Context context)
    {
        super(context, getSettingsKeyResourceId(), readResourceValue(R.string.settings_app_start_count_default_value, context), true, true);
    }

    /**
     * Static, so callers can find the key without building the entry.
     */
    public static int getSettingsKeyResourceId()
    {
        return R.string.settings_app_start_count_key;
    }
}
