/*
 * Supplies the ringtone single-mode switch with its two icons, the white ringtone image and the
 * holo-dark one, as the pair held by a BooleanStateDrawables.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.res.Resources;

import com.gn.android.settings.model.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class RingtoneSingleRingerModeDrawables
    extends BooleanStateDrawables
{
    public RingtoneSingleRingerModeDrawables(Resources resources)
    {
        super
        (
            loadBitmap(resources, R.drawable.switch_ringermoderingtone_white),
            loadBitmap(resources, R.drawable.switch_ringermoderingtone_holo_dark)
        );
    }
}
