/*
 * Gives BooleanStateDrawables the airplane image ids, with switch_airplane_white first and
 * switch_airplane_holo_dark second, plus the resources used to load them.
 */
package com.gn.android.settings.controller.switches.specific.airplanemode;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class AirplaneModeDrawables extends BooleanStateDrawables {
	
	public AirplaneModeDrawables(final Resources resources) {
		super(R.drawable.switch_airplane_white, R.drawable.switch_airplane_holo_dark, resources);
	}
}
