/*
 * Registers the common entries with the BaseSettings store in the constructor and exposes typed
 * getters for them. Each boolean or string entry takes its key from a key resource and its default
 * from a default-value resource, and it is readable and writable. Getters look entries up by the
 * same key resource id and cast the result, so each getter must match the entry type registered
 * for that id. The banner id and never-show-again entries are built on each call instead of being
 * registered.
 */
package com.gn.android.common.model.setting;

import android.content.Context;

import com.gn.android.advertisement.google.setting.GoogleAdsBannerIdSettingsEntry;
import com.gn.android.advertisement.setting.IsAdsEnabledSettingsEntry;
import com.gn.android.common.R;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;
import com.gn.android.common.model.setting.entry.StringSettingsEntry;
import com.gn.android.common.model.setting.entry.specific.DontShowAgainDialogStateSettingsEntry;
import com.gn.android.marketing.controller.setting.IsRatingEnabledSettingsEntry;

/**
 * The settings every app of the common library has. Keys and defaults come from string resources;
 * the ads and rating entries are the ones the advertising and marketing settings use.
 */
public class Settings extends BaseSettings
{
    public Settings(Context context)
    {
        // The context must be in place before the entries are created, because every helper below
        // reads resources through getContext.
        super(context);

        this.putBoolean(R.string.settings_is_pro_version_key, R.string.settings_is_pro_version_default_value);
        this.putBoolean(R.string.settings_pro_version_exists_key, R.string.settings_pro_version_exists_default_value);
        this.putString(R.string.settings_pro_version_package_key, R.string.settings_pro_version_package_default_value);
        this.putBoolean(R.string.settings_is_license_accepted_key, R.string.settings_is_license_accepted_default_value);
        this.putBoolean(R.string.preference_is_usage_statistics_enabled_key, R.string.preference_is_usage_statistics_enabled_default_value);
        this.putBoolean(R.string.settings_is_flurry_enabled_key, R.string.settings_is_flurry_enabled_default_value);
        this.putString(R.string.settings_flurry_id_key, R.string.settings_flurry_id_default_value);
        this.putBoolean(R.string.settings_is_google_analytics_enabled_key, R.string.settings_is_google_analytics_enabled_default_value);
        this.putString(R.string.settings_google_analytics_tracking_id_key, R.string.settings_google_analytics_tracking_id_default_value);
        this.putString(R.string.settings_start_activity_key, R.string.settings_start_activity_default_value);

        // These entries are built by their own classes, which supply their own key and default;
        // their getters find them through those classes' static key resource ids.
        this.put(new IsAdsEnabledSettingsEntry(this.getContext()));
        this.put(new IsRatingEnabledSettingsEntry(this.getContext()));
    }

    private void putBoolean(int keyResourceId, int defaultValueResourceId)
    {
        // Throws SettingsException during construction if the default resource text is neither
        // true nor false, for example "yes".
        Boolean defaultValue = BooleanSettingsEntry.readResourceValue(defaultValueResourceId, this.getContext());
        this.put(new BooleanSettingsEntry(this.getContext(), keyResourceId, defaultValue, true, true));
    }

    private void putString(int keyResourceId, int defaultValueResourceId)
    {
        // The default is the raw resource text; unlike the boolean helper, which goes through
        // readResourceText, it is not trimmed.
        String defaultValue = this.getContext().getString(defaultValueResourceId);
        this.put(new StringSettingsEntry(this.getContext(), keyResourceId, defaultValue, true, true));
    }

    /**
     * Stored and read only; it is set true by a valid promotion code and by nothing else.
     */
    public BooleanSettingsEntry getIsProVersion()
    {
        // The cast throws ClassCastException if an entry of another type were registered under
        // this key.
        return (BooleanSettingsEntry) this.get(R.string.settings_is_pro_version_key);
    }

    public BooleanSettingsEntry getProVersionExists()
    {
        return (BooleanSettingsEntry) this.get(R.string.settings_pro_version_exists_key);
    }

    public StringSettingsEntry getProVersionPackage()
    {
        return (StringSettingsEntry) this.get(R.string.settings_pro_version_package_key);
    }

    public BooleanSettingsEntry getIsLicenseAccepted()
    {
        return (BooleanSettingsEntry) this.get(R.string.settings_is_license_accepted_key);
    }

    /**
     * The same key as the send-anonymous-statistics preference.
     */
    public BooleanSettingsEntry getIsUsageStatisticsTrackingEnabled()
    {
        return (BooleanSettingsEntry) this.get(R.string.preference_is_usage_statistics_enabled_key);
    }

    public BooleanSettingsEntry getIsFlurryEnabled()
    {
        return (BooleanSettingsEntry) this.get(R.string.settings_is_flurry_enabled_key);
    }

    public StringSettingsEntry getFlurryId()
    {
        return (StringSettingsEntry) this.get(R.string.settings_flurry_id_key);
    }

    public BooleanSettingsEntry getIsGoogleAnalyticsEnabled()
    {
        return (BooleanSettingsEntry) this.get(R.string.settings_is_google_analytics_enabled_key);
    }

    public StringSettingsEntry getGoogleAnalyticsTrackingId()
    {
        return (StringSettingsEntry) this.get(R.string.settings_google_analytics_tracking_id_key);
    }

    public StringSettingsEntry getStartActivity()
    {
        return (StringSettingsEntry) this.get(R.string.settings_start_activity_key);
    }

    public BooleanSettingsEntry getIsAdsEnabled()
    {
        // Taking the id from the entry class keeps the lookup key the same as the one the
        // constructor registered.
        return (BooleanSettingsEntry) this.get(IsAdsEnabledSettingsEntry.getSettingsKeyResourceId());
    }

    public BooleanSettingsEntry getIsRatingEnabled()
    {
        return (BooleanSettingsEntry) this.get(IsRatingEnabledSettingsEntry.getSettingsKeyResourceId());
    }

    /**
     * The banner id is read from the manifest meta-data when asked for.
     */
    public StringSettingsEntry getAdMobBannerId()
    {
        // Builds a new entry from getMetaDataBundle on every call; nothing is registered, so
        // repeated calls give separate objects.
        return new GoogleAdsBannerIdSettingsEntry(this.getContext(), this.getMetaDataBundle());
    }

    /**
     * Every dialog has its own entry, so it is created for the passed dialog id and not stored.
     */
    public BooleanSettingsEntry getNeverShowAgainStatus(String dialogId)
    {
        return new DontShowAgainDialogStateSettingsEntry(this.getContext(), dialogId);
    }
}
