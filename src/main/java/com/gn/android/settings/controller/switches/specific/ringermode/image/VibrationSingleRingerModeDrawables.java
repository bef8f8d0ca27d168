/*
 * Supplies the two icons for a boolean switch that selects the vibrate ringer mode: the white
 * vibrate icon and its holo-dark counterpart, passed to BooleanStateDrawables in that order.
 */
package com.gn.android.settings.controller.switches.specific.ringermode.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class VibrationSingleRingerModeDrawables extends BooleanStateDrawables {
    public VibrationSingleRingerModeDrawables(final Resources resources) {
        super(R.drawable.switch_ringermodevibrate_white, R.drawable.switch_ringermodevibrate_holo_dark, resources);
    }
}
