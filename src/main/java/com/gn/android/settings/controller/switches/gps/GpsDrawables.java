/*
 * Maps the GPS switch's on/off states to icons: white when inactive, holo-dark when active. The
 * white icon is also passed to the superclass constructor.
 */
package com.gn.android.settings.controller.switches.gps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class GpsDrawables extends BooleanStateDrawables {

	public GpsDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_gps_white));
		
		// Java requires the superclass call to come first, so this null check can only follow it.
		if(resources == null)
			throw new ArgumentNullException();
		
		Drawable drawableInactive = loadBitmap(resources, R.drawable.switch_gps_white);
		Drawable drawableActive = loadBitmap(resources, R.drawable.switch_gps_holo_dark);
		
		// Keys are BooleanState values because GpsFunction reports its state as a plain boolean.
		add(new BooleanState(false), drawableInactive);
		add(new BooleanState(true), drawableActive);
	}

}
