/*
 * Supplies the two icons for a boolean switch that selects the silent ringer mode: the white
 * silent icon and its holo-dark counterpart, passed to BooleanStateDrawables in that order.
 */
package com.gn.android.settings.controller.switches.specific.ringermode.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class SilentSingleRingerModeDrawables extends BooleanStateDrawables {
    public SilentSingleRingerModeDrawables(final Resources resources) {
        super(R.drawable.switch_ringermodesilent_white, R.drawable.switch_ringermodesilent_holo_dark, resources);
    }
}
