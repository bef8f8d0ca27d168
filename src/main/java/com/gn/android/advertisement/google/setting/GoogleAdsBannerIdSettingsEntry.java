/*
 * Defines the AdMob banner unit id setting, whose value comes from the manifest meta-data:
 * readDefaultValue turns the key resource into its text, looks that name up in the passed
 * meta-data bundle and returns the value, which the constructor hands to the non-empty string
 * entry as its default. A missing entry stops construction with a SettingsException.
 */
package com.gn.android.advertisement.google.setting;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.NonEmptyStringSettingsEntry;

/**
 * The AdMob banner unit id. It is read from the manifest meta-data named by the key resource
 * text and cannot be written.
 */
public class GoogleAdsBannerIdSettingsEntry extends NonEmptyStringSettingsEntry
{
    public GoogleAdsBannerIdSettingsEntry(Context context, Bundle metaDataBundle)
    {
        super(context, getSettingsKeyResourceId(), readDefaultValue(context, metaDataBundle), true, false);
    }

    public static int getSettingsKeyResourceId()
    {
        return R.string.settings_admob_banner_id_key;
    }

    /**
     * @throws SettingsException if the AndroidManifest.xml doesn't contain the meta-data.
     */
    public static String readDefaultValue(Context context, Bundle metaDataBundle)
    {
        // The key text, not the resource id, is the meta-data name, so this string resource must
        // equal the name used in the manifest.
        String settingsKey = context.getString(getSettingsKeyResourceId());
        String value = NonEmptyStringSettingsEntry.readMetaDataValue(settingsKey, metaDataBundle);

        // null means the bundle has no such entry; because this runs inside the super call's
        // arguments, the exception leaves the constructor.
        if (value == null)
            throw new SettingsException("The default value for setting with the key \"" + settingsKey + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");

        return value;
    }
}
