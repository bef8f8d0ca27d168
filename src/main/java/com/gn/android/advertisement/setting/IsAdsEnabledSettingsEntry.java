/*
 * Boolean setting for whether ads are shown; its default is read from a text resource at
 * construction, and validate() adds a null check on top of the base checks.
 */
package com.gn.android.advertisement.setting;

import android.content.Context;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;

/**
 * The entry for the settings value whether ads are shown (in the free version).
 */
public class IsAdsEnabledSettingsEntry extends BooleanSettingsEntry
{
    public IsAdsEnabledSettingsEntry(Context context)
    {
        // The default comes from the resource behind getDefaultValueKeyResourceId(), read by
        // readResourceValue.
        super(context, getSettingsKeyResourceId(), readResourceValue(getDefaultValueKeyResourceId(), context), true, true);
    }

    @Override
    public void validate(Boolean value)
    {
        super.validate(value);

        // Runs after the base check, so a null value is refused here even if the base validation
        // lets it through.
        if (value == null)
            throw new SettingsException("The validation of the value for the setting with the key \"" + this.getKey() + "\" failed, because the value is null");
    }

    public static int getSettingsKeyResourceId()
    {
        return R.string.settings_is_ads_enabled_key;
    }

    public static int getDefaultValueKeyResourceId()
    {
        return R.string.settings_is_ads_enabled_default_value;
    }
}
