/*
 * Maps each ringer mode to the white icon shown for it, so that an EnumStateDrawables lookup can
 * pick the image for a RingerModeState. The constructor loads one bitmap per mode from the given
 * Resources and registers it under that mode's state with add. Modes that differ only in when they
 * vibrate share an image: all three ringtone-plus-vibrate variants use one icon, and all three
 * vibrate variants use another.
 */
package com.gn.android.settings.controller.switches.ringermode;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.model.image.EnumStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class RingerModeDrawables
    extends EnumStateDrawables<RingerModeState>
{
    public RingerModeDrawables(Resources resources)
    {
        // The silent icon is the one handed to the base constructor; it is loaded before the null
        // check below runs.
        super(loadBitmap(resources, R.drawable.switch_ringermodesilent_white));

        if (resources == null)
            throw new ArgumentNullException();

        Drawable drawable;

        drawable = loadBitmap(resources, R.drawable.switch_ringermodesilent_white);
        add(new RingerModeState(RingerMode.SILENT), drawable);

        drawable = loadBitmap(resources, R.drawable.switch_ringermoderingtone_white);
        add(new RingerModeState(RingerMode.RINGTONE), drawable);

        // The three ringtone-plus-vibrate variants show the same icon, but a separate Drawable is
        // loaded for each key instead of one instance being reused.
        drawable = loadBitmap(resources, R.drawable.switch_ringermoderingtonevibrate_white);
        add(new RingerModeState(RingerMode.RINGTONE_VIBRATE), drawable);
        drawable = loadBitmap(resources, R.drawable.switch_ringermoderingtonevibrate_white);
        add(new RingerModeState(RingerMode.RINGTONE_VIBRATE_ON_RINGER), drawable);
        drawable = loadBitmap(resources, R.drawable.switch_ringermoderingtonevibrate_white);
        add(new RingerModeState(RingerMode.RINGTONE_VIBRATE_ON_NOTIFICATION), drawable);

        // In the same way, plain vibrate and its two variants share the vibrate icon.
        drawable = loadBitmap(resources, R.drawable.switch_ringermodevibrate_white);
        add(new RingerModeState(RingerMode.VIBRATE), drawable);
        drawable = loadBitmap(resources, R.drawable.switch_ringermodevibrate_white);
        add(new RingerModeState(RingerMode.VIBRATE_ON_RINGER), drawable);
        drawable = loadBitmap(resources, R.drawable.switch_ringermodevibrate_white);
        add(new RingerModeState(RingerMode.VIBRATE_ON_NOTIFICATION), drawable);
    }
}
