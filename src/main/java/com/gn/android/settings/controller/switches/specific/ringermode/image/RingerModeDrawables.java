/*
 * Maps each ringer mode to a white switch icon so that a switch can show the current mode. The
 * constructor passes the silent icon id to the base class. It then loads one drawable per mode and
 * registers it with add, keyed by a RingerModeState that wraps the mode. Eight modes share four
 * icon resources.
 */
package com.gn.android.settings.controller.switches.specific.ringermode.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.controller.image.EnumStateDrawables;
import com.gn.android.settings.model.function.specific.ringermode.RingerModeState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class RingerModeDrawables extends EnumStateDrawables<RingerModeState> {
    public RingerModeDrawables(final Resources resources) {
        // The silent icon id goes to the base class before any per-mode entry exists, and Java
        // requires this super call to come before the null check below.
        super(R.drawable.switch_ringermodesilent_white, resources);

        if (resources == null) {
            throw new ArgumentNullException();
        }

        Drawable drawable = loadBitmap(R.drawable.switch_ringermodesilent_white, resources);
        add(new RingerModeState(RingerMode.SILENT), drawable);

        drawable = loadBitmap(R.drawable.switch_ringermoderingtone_white, resources);
        add(new RingerModeState(RingerMode.RINGTONE), drawable);

        // The three ringtone-with-vibration variants each load the same resource, so all three
        // show one icon.
        drawable = loadBitmap(R.drawable.switch_ringermoderingtonevibrate_white, resources);
        add(new RingerModeState(RingerMode.RINGTONE_VIBRATE), drawable);
        drawable = loadBitmap(R.drawable.switch_ringermoderingtonevibrate_white, resources);
        add(new RingerModeState(RingerMode.RINGTONE_VIBRATE_ON_RINGER), drawable);
        drawable = loadBitmap(R.drawable.switch_ringermoderingtonevibrate_white, resources);
        add(new RingerModeState(RingerMode.RINGTONE_VIBRATE_ON_NOTIFICATION), drawable);

        // In the same way, the plain, ringer-only and notification-only vibrate modes all map to
        // the vibrate icon.
        drawable = loadBitmap(R.drawable.switch_ringermodevibrate_white, resources);
        add(new RingerModeState(RingerMode.VIBRATE), drawable);
        drawable = loadBitmap(R.drawable.switch_ringermodevibrate_white, resources);
        add(new RingerModeState(RingerMode.VIBRATE_ON_RINGER), drawable);
        drawable = loadBitmap(R.drawable.switch_ringermodevibrate_white, resources);
        add(new RingerModeState(RingerMode.VIBRATE_ON_NOTIFICATION), drawable);
    }
}
