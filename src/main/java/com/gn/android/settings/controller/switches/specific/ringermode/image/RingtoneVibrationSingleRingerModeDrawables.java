/*
 * Supplies the two icons for a boolean switch that selects ringtone-with-vibration: the white icon
 * and its holo-dark counterpart, passed to BooleanStateDrawables in that order.
 */
package com.gn.android.settings.controller.switches.specific.ringermode.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class RingtoneVibrationSingleRingerModeDrawables extends BooleanStateDrawables {
    public RingtoneVibrationSingleRingerModeDrawables(final Resources resources) {
        super(R.drawable.switch_ringermoderingtonevibrate_white, R.drawable.switch_ringermoderingtonevibrate_holo_dark,
                resources);
    }
}
