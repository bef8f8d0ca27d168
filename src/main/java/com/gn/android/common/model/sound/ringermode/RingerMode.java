/*
 * The ringer and vibrate combinations, each with a display label and whether it vibrates.
 * isSupported needs a vibrator only for the vibrating modes, and getDefaultAndSupportedModes
 * filters the offered subset with it while keeping its order. On a device without a vibrator, the
 * list is SILENT and RINGTONE.
 */
package com.gn.android.common.model.sound.ringermode;

import android.content.Context;
import android.os.Vibrator;

import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

/**
 * The combinations of the system ringer mode with the ringer and notification vibrate settings
 * (see RingerModeManager).
 */
public enum RingerMode {

    SILENT("Silent", false),

    VIBRATE("Vibrate", true),

    VIBRATE_ON_RINGER("Vibrate on Ringer", true),

    VIBRATE_ON_NOTIFICATION("Vibrate on Notification", true),

    RINGTONE("Ringtone", false),

    RINGTONE_VIBRATE("Ringtone + Vibrate", true),

    RINGTONE_VIBRATE_ON_RINGER("Ringtone + Vibrate on Ringer", true),

    RINGTONE_VIBRATE_ON_NOTIFICATION("Ringtone + Vibrate on Notification", true);

    /** The modes offered to the user. */
    private static final RingerMode[] DEFAULT_MODES = { SILENT, VIBRATE, RINGTONE, RINGTONE_VIBRATE };

    private final String label;
    /**
     * Decides whether isSupported has to check for a vibrator.
     */
    private final boolean vibrating;

    private RingerMode(final String label, final boolean vibrating) {
        this.label = label;
        this.vibrating = vibrating;
    }

    /**
     * The label is fixed English text, not a localized resource.
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return true, if the device can play this mode; the modes that vibrate need a vibrator.
     */
    public boolean isSupported(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        if (!vibrating) {
            return true;
        }
        // The service may be missing, so a null vibrator counts as unsupported.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return (vibrator != null) && vibrator.hasVibrator();
    }

    /**
     * @return the modes offered to the user that the device supports.
     */
    public static List<RingerMode> getDefaultAndSupportedModes(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        // A new list on every call, so callers may change it without affecting later calls.
        List<RingerMode> modes = new ArrayList<RingerMode>();
        for (RingerMode mode : DEFAULT_MODES) {
            if (mode.isSupported(context)) {
                modes.add(mode);
            }
        }
        return modes;
    }
}
