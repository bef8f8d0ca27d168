package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_brightness50_white} and {@link R.drawable#switch_brightness50_holo_dark} drawables.
 * <br>
 * Don't get confused about the name. This actually represents a brightness level of 50.
 * 
 */
public class Level50BrightnessDrawables extends BooleanStateDrawables {
    /**
     * @param resources Must not be <code>null</code>.
     */
    public Level50BrightnessDrawables (final Resources resources) {
        // The white brightness50 image is also loaded by BrightnessDrawables for its 0.5 key; this
        // class adds the holo dark variant.
        super(R.drawable.switch_brightness50_white, R.drawable.switch_brightness50_holo_dark, resources);
    }
}
