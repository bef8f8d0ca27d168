/*
 * Reads and writes Settings.System.SCREEN_OFF_TIMEOUT in milliseconds through the content resolver
 * of the stored context.
 */
package com.gn.android.common.model.screen;

import android.content.Context;
import android.provider.Settings;

import com.gn.common.exception.ArgumentNullException;

/**
 * Reads and writes the time after which the screen turns off.
 */
public class ScreenTimeout {

    /** The timeout Android itself starts with, read when the setting was never written. */
    private static final int DEFAULT_MILLIS = 60000;

    private final Context context;

    public ScreenTimeout(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
    }

    public long getMillis() {
        // Returned as a long but read as an int, so the stored setting must fit an int.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, DEFAULT_MILLIS);
    }

    public void setMillis(final int millis) {
        // For example, 30000 turns the screen off after 30 seconds; writing needs the permission
        // to write system settings.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, millis);
    }
}
