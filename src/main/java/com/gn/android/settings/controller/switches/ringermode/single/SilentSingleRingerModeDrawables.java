/*
 * Supplies the silent single-mode switch with its two icons, the white silent image and the
 * holo-dark one, as a BooleanStateDrawables pair.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.res.Resources;

import com.gn.android.settings.model.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class SilentSingleRingerModeDrawables
    extends BooleanStateDrawables
{
    public SilentSingleRingerModeDrawables(Resources resources)
    {
        super
        (
            loadBitmap(resources, R.drawable.switch_ringermodesilent_white),
            loadBitmap(resources, R.drawable.switch_ringermodesilent_holo_dark)
        );
    }
}
