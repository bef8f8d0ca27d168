/*
 * Registers six brightness icons, each keyed by a BrightnessState value, for the base class to
 * choose from by state. The keys are 0, 0.01, 0.5, 0.75, 1 and AUTO_BRIGHTNESS (-1). The
 * brightness-0 image is also passed to the superclass constructor.
 */
package com.gn.android.settings.controller.switches.brightness;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.image.nearest.NearestFloatStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class BrightnessDrawables extends NearestFloatStateDrawables {

	public BrightnessDrawables(final Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_brightness0_white));
		if (resources == null)
			throw new ArgumentNullException();

		final Drawable brightness0 = loadBitmap(resources, R.drawable.switch_brightness0_white);
		add(new BrightnessState(0), brightness0);
		final Drawable brightness25 = loadBitmap(resources, R.drawable.switch_brightness25_white);
		// The image named for 25 is keyed at 0.01 rather than 0.25, so any lookup works from 0.01
		// for this image.
		add(new BrightnessState(0.01f), brightness25);
		final Drawable brightness50 = loadBitmap(resources, R.drawable.switch_brightness50_white);
		add(new BrightnessState(0.5f), brightness50);
		final Drawable brightness75 = loadBitmap(resources, R.drawable.switch_brightness75_white);
		add(new BrightnessState(0.75f), brightness75);
		final Drawable brightness100 = loadBitmap(resources, R.drawable.switch_brightness100_white);
		add(new BrightnessState(1), brightness100);
		final Drawable brightnessAuto = loadBitmap(resources, R.drawable.switch_brightnessauto_white);
		// AUTO_BRIGHTNESS is -1, which lies outside the 0 to 1 range, so the auto icon has its own
		// key apart from the manual levels.
		add(new BrightnessState(BrightnessState.AUTO_BRIGHTNESS), brightnessAuto);
	}
}
