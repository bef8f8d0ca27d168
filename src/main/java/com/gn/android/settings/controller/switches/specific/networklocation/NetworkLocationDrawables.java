package com.gn.android.settings.controller.switches.specific.networklocation;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_networklocation2_white} and {@link R.drawable#switch_networklocation2_holo_dark} drawables.
 * 
 */
public class NetworkLocationDrawables extends BooleanStateDrawables {
    /**
     * @param resources Must not be <code>null</code>.
     */
    public NetworkLocationDrawables (Resources resources) {
        // The networklocation2 images are passed with the white variant first and the holo dark
        // variant second; resources is not checked here.
        super(R.drawable.switch_networklocation2_white, R.drawable.switch_networklocation2_holo_dark, resources);
    }
}
