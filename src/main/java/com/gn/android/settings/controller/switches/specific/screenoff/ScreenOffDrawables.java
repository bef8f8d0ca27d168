/*
 * Hands the white and holo-dark zero-timeout icons to BooleanStateDrawables as the two images for
 * the screen-off switch.
 */
package com.gn.android.settings.controller.switches.specific.screenoff;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class ScreenOffDrawables extends BooleanStateDrawables {
    public ScreenOffDrawables(final Resources resources) {
        super(R.drawable.switch_screentimeout0_white, R.drawable.switch_screentimeout0_holo_dark, resources);
    }
}
