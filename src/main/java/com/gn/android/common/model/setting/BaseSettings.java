/*
 * Keeps a registry of settings entries keyed by each entry's key resource id, plus a process-wide
 * cache of the application's manifest meta-data bundle. Subclasses register entries with put and
 * fetch them with get. The single-argument constructor first loads the meta-data through the
 * static getMetaDataBundle(Context). That method asks the package manager only on the first call
 * and hands the cached bundle to every later call and every instance.
 */
package com.gn.android.common.model.setting;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gn.android.common.model.setting.entry.SettingsEntry;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;

public class BaseSettings
{
    // region fields
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private final HashMap<Integer, SettingsEntry<?>> settingsEntryMap;
    /**
     * Kept so subclasses can resolve resources through getContext after construction.
     */
    private final Context context;
    /**
     * Static, so one bundle is shared by all instances; it stays null until
     * getMetaDataBundle(Context) fills it.
     */
    private static Bundle metaDataBundle = null;

    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // endregion

    // region constructors / initializer
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public BaseSettings(Context context)
    {
        // The static lookup runs before the delegated constructor, so a missing package or package
        // manager fails construction with a RuntimeException.
        this(getMetaDataBundle(context), context);
    }

    public BaseSettings(Bundle metaDataBundle, Context context)
    {
        // Both arguments are required; a null in either throws before any field is assigned.
        if (metaDataBundle == null)
            throw new ArgumentNullException();
        if (context == null)
            throw new ArgumentNullException();
        // -----

        this.context = context;
        this.settingsEntryMap = new HashMap<Integer, SettingsEntry<?>>();
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // endregion

    // region getter / setter
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Context getContext()
    {
        return context;
    }

    private HashMap<Integer, SettingsEntry<?>> getSettingsEntryMap()
    {
        return this.settingsEntryMap;
    }

    /**
     * Returns null when no entry was registered under that resource id.
     */
    protected SettingsEntry<?> get(int settingsId)
    {
        return this.getSettingsEntryMap().get(settingsId);
    }

    protected void put(SettingsEntry<?> settingsEntry)
    {
        // Entries are keyed by getKeyResourceId, so putting a second entry with the same resource
        // id replaces the first.
        if (settingsEntry == null)
            throw new ArgumentNullException();
        // -----

        this.getSettingsEntryMap().put(settingsEntry.getKeyResourceId(), settingsEntry);
    }

    protected Bundle getMetaDataBundle()
    {
        return metaDataBundle;
    }

    /**
     * Lazily loads and caches the manifest meta-data; later calls return the cached bundle without
     * touching the package manager.
     */
    public static Bundle getMetaDataBundle(Context context)
    {
        if (context == null)
            throw new ArgumentNullException();
        // -----

        Bundle metaDataBundle = BaseSettings.metaDataBundle;

        // Only the first successful call reaches the package manager; the cache is never reset
        // afterwards.
        if (metaDataBundle == null)
        {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();

            if (packageManager == null)
                throw new RuntimeException(
                        "The settings instance could not been created, because the package manager could not been retrieved.");

            ApplicationInfo applicationInfo = null;
            try
            {
                // GET_META_DATA is needed, otherwise applicationInfo.metaData is not filled in.
                applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // Keeps the checked exception as the cause while turning it into an unchecked one.
                throw new RuntimeException(e.getMessage(), e);
            }

            metaDataBundle = applicationInfo.metaData;
            // An application without meta-data gets an empty Bundle, so callers never see null and
            // the lookup is not repeated.
            if (metaDataBundle == null)
                metaDataBundle = new Bundle();

            BaseSettings.metaDataBundle = metaDataBundle;
        }

        return metaDataBundle;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // endregion
}
