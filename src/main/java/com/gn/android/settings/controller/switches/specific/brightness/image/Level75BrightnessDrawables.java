package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_brightness75_white} and {@link R.drawable#switch_brightness75_holo_dark} drawables.
 * <br>
 * Don't get confused about the name. This actually represents a brightness level of 75.
 * 
 */
public class Level75BrightnessDrawables extends BooleanStateDrawables {

    /**
     * @param resources Must not be <code>null</code>.
     */
    public Level75BrightnessDrawables (final Resources resources) {
        // The white brightness75 image is also loaded by BrightnessDrawables for its 0.75 key;
        // this class adds the holo dark variant.
        super(R.drawable.switch_brightness75_white, R.drawable.switch_brightness75_holo_dark, resources);
    }

}
