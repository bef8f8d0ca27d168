/*
 * Maps the Bluetooth off and on states to icons. BooleanState false gets the white image and true
 * gets the holo dark image, both registered with the boolean-state drawables base, whose
 * constructor also receives the white image.
 */
package com.gn.android.settings.controller.switches.bluetooth;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class BluetoothDrawables extends BooleanStateDrawables {

	public BluetoothDrawables(final Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_bluetooth_white));
		
		if (resources == null)
			throw new ArgumentNullException();
		
		final Drawable disabledBitmap = loadBitmap(resources, R.drawable.switch_bluetooth_white);
		final Drawable enabledBitmap = loadBitmap(resources, R.drawable.switch_bluetooth_holo_dark);
				
		add(new BooleanState(false), disabledBitmap);
		add(new BooleanState(true), enabledBitmap);
	}

}
