/*
 * Reads the airplane mode from Settings.System below API 17 and from Settings.Global from API 17
 * on. It switches the mode by writing the setting and broadcasting the change on old versions, and
 * by opening the wireless settings screen on newer ones. isSupported is true if either path is
 * open, and WirelessSettings does the opening.
 */
package com.gn.android.common.model.network;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.gn.common.exception.ArgumentNullException;

/**
 * Reads and writes the airplane mode. Since Android 4.2 the setting lives in Settings.Global, which
 * only system apps may write; there the wireless settings are opened instead.
 */
public class AirplaneModeManager {

    private final Context context;

    public AirplaneModeManager(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
    }

    private Context getContext() {
        return context;
    }

    /**
     * @return true, if the airplane mode can be switched or its settings be opened.
     */
    public boolean isSupported() {
        // Short-circuits, so below API 17 the settings activity is never queried.
        return isDirectSettingSupported() || new WirelessSettings(getContext()).isSupported();
    }

    /**
     * @return true, if this app may write the airplane mode setting (below Android 4.2).
     */
    public boolean isDirectSettingSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    @SuppressWarnings("deprecation")
    public boolean isEnabled() {
        ContentResolver resolver = getContext().getContentResolver();
        // An absent setting counts as off through the default 0; any nonzero value counts as on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.System.getInt(resolver, Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        }
        return Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Below Android 4.2 writes the setting and tells the system about the change; otherwise opens the
     * wireless settings.
     */
    @SuppressWarnings("deprecation")
    public void setEnabled(final boolean enabled) {
        ContentResolver resolver = getContext().getContentResolver();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.System.putInt(resolver, Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
        } else {
            // A non-activity context needs a new task to start an activity, so the flag follows
            // the context type. The return skips the broadcast, since nothing was written.
            openWirelessSettings(!(getContext() instanceof Activity));
            return;
        }

        // The written 1 or 0 is announced with the boolean in the "state" extra. The broadcast
        // comes after the write so that receivers reading the setting see the new value.
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intent.putExtra("state", enabled);
        getContext().sendBroadcast(intent);
    }

    /**
     * @param createNewTask true, if the settings are opened from a context that is not an activity.
     */
    public void openWirelessSettings(final boolean createNewTask) {
        new WirelessSettings(getContext()).openSettings(createNewTask);
    }
}
