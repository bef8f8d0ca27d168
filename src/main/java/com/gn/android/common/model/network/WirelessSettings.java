/*
 * Builds the ACTION_WIRELESS_SETTINGS intent, checks whether any activity resolves it and starts
 * it. AirplaneModeManager uses it as the fallback on versions where the airplane mode can't be
 * written.
 */
package com.gn.android.common.model.network;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.gn.common.exception.ArgumentNullException;

/**
 * Opens the system wireless and network settings.
 */
public class WirelessSettings {

    private final Context context;

    public WirelessSettings(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
    }

    private Context getContext() {
        return context;
    }

    private Intent createSettingsIntent() {
        return new Intent(Settings.ACTION_WIRELESS_SETTINGS);
    }

    /**
     * @return true, if an activity handles the wireless settings intent.
     */
    public boolean isSupported() {
        // Flags 0 means no filtering of the resolved activities; an empty list means the screen is
        // absent on this device.
        return !getContext().getPackageManager().queryIntentActivities(createSettingsIntent(), 0).isEmpty();
    }

    /**
     * @param createNewTask true, if the settings are opened from a context that is not an activity.
     */
    public void openSettings(final boolean createNewTask) {
        Intent intent = createSettingsIntent();
        // startActivity from a non-activity context needs this flag; from an activity, the
        // settings join its task.
        if (createNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }
}
