package com.gn.android.settings.controller.switches.specific.gps;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_gps_white} and {@link R.drawable#switch_gps_holo_dark} drawables.
 * 
 */
public class GpsDrawables extends BooleanStateDrawables {
    /**
     * @param resources Must not be <code>null</code>.
     */
    public GpsDrawables (Resources resources) {
        // The white variant is passed first and the holo dark variant second; resources is not
        // checked in this class.
        super(R.drawable.switch_gps_white, R.drawable.switch_gps_holo_dark, resources);
    }
}
