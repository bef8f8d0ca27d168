/*
 * Wraps Settings.System reads and writes of the screen brightness and the brightness mode through
 * the passed content resolver. Nothing is cached, so each call reads or writes the current system
 * value.
 */
package com.gn.android.common.model.screen;

import android.content.ContentResolver;
import android.provider.Settings;

import com.gn.common.exception.ArgumentNullException;

/**
 * Reads and writes the system screen brightness (0 to 255) and its automatic mode.
 */
public class ScreenBrightnessManager {

    /** The brightness Android itself starts with, read when the setting was never written. */
    private static final int DEFAULT_BRIGHTNESS = 102;

    private final ContentResolver contentResolver;

    public ScreenBrightnessManager(final ContentResolver contentResolver) {
        if (contentResolver == null) {
            throw new ArgumentNullException();
        }
        this.contentResolver = contentResolver;
    }

    private ContentResolver getContentResolver() {
        return contentResolver;
    }

    /**
     * @return the brightness between 0 and 255.
     */
    public int getBrightness() {
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    /**
     * @param brightness the brightness between 0 and 255.
     */
    public void setBrightness(final int brightness) {
        // The value is passed on unchanged, so callers must keep it within 0 to 255 themselves;
        // writing system settings also needs the permission to write them.
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }

    public boolean isAutoBrightnessEnabled() {
        // A missing mode setting reads as manual, so true comes back only when the mode is stored
        // as automatic.
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public void setAutoBrightness(final boolean enabled) {
        // Switching the mode leaves the stored brightness value as it is.
        int mode = enabled ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
    }
}
