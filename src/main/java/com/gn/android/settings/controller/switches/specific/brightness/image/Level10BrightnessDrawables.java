package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_brightness25_white} and {@link R.drawable#switch_brightness25_holo_dark} drawables.
 * <br>
 * Don't get confused about the name. This actually represents a brightness level of 10.
 * 
 */
public class Level10BrightnessDrawables extends BooleanStateDrawables {
    /**
     * @param resources Must not be <code>null</code>.
     */
    public Level10BrightnessDrawables (final Resources resources) {
        // This uses the same brightness25 image pair as Level25BrightnessDrawables, so a level 10
        // switch and a level 25 switch show identical icons.
        super(R.drawable.switch_brightness25_white, R.drawable.switch_brightness25_holo_dark, resources);
    }
}
