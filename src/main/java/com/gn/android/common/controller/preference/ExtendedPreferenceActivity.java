/*
 * A base settings activity that fills its screen from the common preference XML and keeps the
 * usage-statistics preference for subclasses. BasePreferenceActivity.onCreate calls
 * initPreferences after onCreateDelegate. Here getPreference throws if the key is absent from the
 * loaded XML, and the onCreate catch turns that into the fatal-error flag plus an error dialog.
 * All lifecycle delegates and freeResources are empty, so subclasses override only those they
 * need.
 */
package com.gn.android.common.controller.preference;

import android.os.Bundle;
import android.preference.Preference;

import com.gn.android.common.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * The extended preference activity which loads the common preferences.
 *
 */
public abstract class ExtendedPreferenceActivity extends BasePreferenceActivity
{
    // /////////////////////////////////////////////////
    // member variables
    // /////////////////////////////////////////////////

    /**
     * Contains the is usage statistics preference.
     */
    private Preference isUsageStatisticsEnabledPreference;



    // /////////////////////////////////////////////////
    // properties
    // /////////////////////////////////////////////////

    /**
     * Gets the is usage statistics preference.
     */
    protected Preference getIsUsageStatisticsEnabledPreference()
    {
        // Null until initPreferences has completed, for example when read before onCreate or after
        // onCreate failed.
        return this.isUsageStatisticsEnabledPreference;
    }

    /**
     * Sets the is usage statistics preference.
     */
    private void setIsUsageStatisticsEnabledPreference(final Preference isUsageStatisticsEnabledPreference)
    {
        // The only caller is initPreferences, and getPreference has already thrown on a missing
        // preference, so a null value cannot reach this check from there.
        if (isUsageStatisticsEnabledPreference == null)
        {
            throw new ArgumentNullException();
        }

        this.isUsageStatisticsEnabledPreference = isUsageStatisticsEnabledPreference;
    }



    // /////////////////////////////////////////////////
    // methods
    // /////////////////////////////////////////////////

    @Override
    protected void initPreferences()
    {
        // Load from XML
        this.addPreferencesFromResource(R.xml.preferences_common);

        // Get the is usage statistics enabled preference
        final Preference isUsageStatisticsEnabledPreference = this.getPreference(R.string.preference_is_usage_statistics_enabled_key);
        // A subclass that overrides initPreferences without calling super leaves this field null
        // and skips the common XML.
        this.setIsUsageStatisticsEnabledPreference(isUsageStatisticsEnabledPreference);
    }

    // /////////////////////////////////////////////////
    // helper functions: activity life cycle
    // /////////////////////////////////////////////////

    @Override
    protected void onBeforeCreateDelegate(final Bundle savedInstanceState)
    {
    }

    @Override
    protected void onCreateDelegate(final Bundle savedInstanceState)
    {
    }

    @Override
    protected void onDestroyDelegate()
    {
    }

    @Override
    protected void onStartDelegate()
    {
    }

    @Override
    protected void onResumeDelegate()
    {
    }

    @Override
    protected void onPauseDelegate()
    {

    }

    @Override
    protected void onStopDelegate()
    {

    }

    /**
     * Empty, so the freeResources calls made by BasePreferenceActivity in onDestroy and in its
     * error paths release nothing at this level.
     */
    @Override
    protected void freeResources()
    {
    }
}
