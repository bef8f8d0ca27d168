/*
 * Supplies the two icons for a boolean switch that selects the ringtone ringer mode: the white
 * ringtone icon and its holo-dark counterpart, passed to BooleanStateDrawables in that order.
 */
package com.gn.android.settings.controller.switches.specific.ringermode.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class RingtoneSingleRingerModeDrawables extends BooleanStateDrawables {
    public RingtoneSingleRingerModeDrawables(final Resources resources) {
        super(R.drawable.switch_ringermoderingtone_white, R.drawable.switch_ringermoderingtone_holo_dark, resources);
    }
}
