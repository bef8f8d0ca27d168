package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_brightness25_white} and {@link R.drawable#switch_brightness25_holo_dark} drawables.
 * <br>
 * Don't get confused about the name. This actually represents a brightness level of 25.
 * 
 */
public class Level25BrightnessDrawables extends BooleanStateDrawables {

    /**
     * @param resources Must not be <code>null</code>.
     */
    public Level25BrightnessDrawables (final Resources resources) {
        // This pair is shared with Level10BrightnessDrawables, which names the same resource ids
        // separately, so changing them here does not change that class.
        super(R.drawable.switch_brightness25_white, R.drawable.switch_brightness25_holo_dark, resources);
    }

}
