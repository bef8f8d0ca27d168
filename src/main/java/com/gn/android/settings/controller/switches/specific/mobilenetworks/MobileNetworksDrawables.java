package com.gn.android.settings.controller.switches.specific.mobilenetworks;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link BooleanStateDrawables} implementation that provides
 * the {@link R.drawable#switch_mobilenetworks_white} and {@link R.drawable#switch_mobilenetworks_holo_dark} drawables.
 * 
 */
public class MobileNetworksDrawables extends BooleanStateDrawables {

    /**
     * Must not be <code>null</code>.
     */
	public MobileNetworksDrawables (final Resources resources) {
		// The white variant comes first and the holo dark variant second; this class does not
		// check resources itself.
		super(R.drawable.switch_mobilenetworks_white, R.drawable.switch_mobilenetworks_holo_dark, resources);
	}

}
