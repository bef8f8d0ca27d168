/*
 * An abstract base for preferences that handle their own clicks and react to changes in the app's
 * default shared preferences. Every constructor calls the matching Preference constructor, then
 * init registers this object as the click listener and as a shared-preference change listener. Any
 * change then calls refreshSummary, which subclasses implement. The default click handler returns
 * false, so subclasses override it to handle the click.
 */
package com.gn.android.common.controller.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

/**
 * The base class for extended preferences.
 *
 */
public abstract class ExtendedPreference extends Preference implements Preference.OnPreferenceClickListener, SharedPreferences.OnSharedPreferenceChangeListener
{
    // //////////////////////////////////////
    // constructor
    // //////////////////////////////////////

    public ExtendedPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init();
    }

    public ExtendedPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init();
    }

    public ExtendedPreference(final Context context)
    {
        super(context);

        // Initialize
        this.init();
    }

    /**
     * Initializes the object.
     */
    private void init()
    {
        // Set the on preference click listener
        this.setOnPreferenceClickListener(this);

        // Register on shared preference change listener
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Each instance registers itself separately, so with several extended preferences on
        // screen a single change triggers one refreshSummary call per instance.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    // //////////////////////////////////////
    // listener
    // //////////////////////////////////////

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key)
    {
        // The changed key is ignored. A change to any key in the default file, including keys of
        // unrelated preferences, refreshes this summary.
        this.refreshSummary();
    }

    @Override
    public boolean onPreferenceClick(final Preference preference)
    {
        // Returning false reports the click as not handled, so Preference continues with its own
        // click processing.
        return false;
    }

    // //////////////////////////////////////
    // helper functions
    // //////////////////////////////////////

    /**
     * Refreshes the summary member variable and the visualization summary.
     */
    protected abstract void refreshSummary();
}
