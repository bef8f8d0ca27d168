/*
 * Groups the advertising settings: the constructor registers one IsAdsEnabledSettingsEntry, and
 * getIsAdsEnabled() fetches it back by its key resource id.
 */
package com.gn.android.advertisement.setting;

import android.content.Context;

import com.gn.android.common.model.setting.BaseSettings;

public class AdvertisingSettings extends BaseSettings
{
    public AdvertisingSettings(Context context)
    {
        super(context);

        this.put(new IsAdsEnabledSettingsEntry(this.getContext()));
    }

    public IsAdsEnabledSettingsEntry getIsAdsEnabled()
    {
        // The cast holds because the constructor stored that entry under the same id.
        return (IsAdsEnabledSettingsEntry) this.get(IsAdsEnabledSettingsEntry.getSettingsKeyResourceId());
    }
}
