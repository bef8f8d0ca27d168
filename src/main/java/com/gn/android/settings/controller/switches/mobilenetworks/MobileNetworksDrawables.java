/*
 * Maps the mobile network switch's states to icons: white for not connected, holo-dark for
 * connected. The white icon is also passed to the superclass constructor.
 */
package com.gn.android.settings.controller.switches.mobilenetworks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class MobileNetworksDrawables extends BooleanStateDrawables {

	public MobileNetworksDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_mobilenetworks_white));
		
		// The superclass call must come first in Java, so the null check can only follow it.
		if(resources == null)
			throw new ArgumentNullException();
		
		Drawable drawableInactive = loadBitmap(resources, R.drawable.switch_mobilenetworks_white);
		Drawable drawableActive = loadBitmap(resources, R.drawable.switch_mobilenetworks_holo_dark);
		
		// Keys are MobileNetworksState, the same type that MobileNetworksFunction reports.
		add(new MobileNetworksState(false), drawableInactive);
		add(new MobileNetworksState(true), drawableActive);
	}

}
