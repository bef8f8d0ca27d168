package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_brightness100_white} and {@link R.drawable#switch_brightness100_holo_dark} drawables.
 * 
 */
public class Level100BrightnessDrawables extends BooleanStateDrawables {
    /**
     * @param resources Must not be <code>null</code>.
     */
    public Level100BrightnessDrawables (final Resources resources) {
        // The white variant comes first and the holo dark variant second, as in the other
        // brightness level classes; resources is passed on unchecked.
        super(R.drawable.switch_brightness100_white, R.drawable.switch_brightness100_holo_dark, resources);
    }
}
