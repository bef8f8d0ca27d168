/*
 * Maps the two on/off states of the 75% brightness switch to their icons: off gets the white icon,
 * on gets the holo-dark icon. The white icon is also passed to the superclass constructor.
 */
package com.gn.android.settings.controller.switches.brightness.single.level75;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class Level75BrightnessDrawables extends BooleanStateDrawables {

	public Level75BrightnessDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_brightness75_white));
		
		// This check can only run after the superclass constructor, because Java requires that
		// call to come first.
		if(resources == null)
			throw new ArgumentNullException();
		
		Drawable drawableInactive = loadBitmap(resources, R.drawable.switch_brightness75_white);
		Drawable drawableActive = loadBitmap(resources, R.drawable.switch_brightness75_holo_dark);
		
		// The keys are plain BooleanState values, so the on and off states each have their own
		// icon.
		add(new BooleanState(false), drawableInactive);
		add(new BooleanState(true), drawableActive);
		
	}

}
