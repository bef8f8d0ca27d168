package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_brightnessauto_white} and {@link R.drawable#switch_brightnessauto_holo_dark} drawables.
 * 
 */
public class AutoBrightnessDrawables extends BooleanStateDrawables {
	
    /**
     * @param resources Must not be <code>null</code>.
     */
    public AutoBrightnessDrawables (final Resources resources) {
        // The white variant is passed first and the holo dark variant second; resources goes to
        // the superclass without a check here.
        super(R.drawable.switch_brightnessauto_white, R.drawable.switch_brightnessauto_holo_dark, resources);
    }

}
