/*
 * Builds the image set for the screen timeout switch by pairing six timeout states with drawables
 * loaded from the app resources. The states are millisecond values from 15 seconds to 30 minutes,
 * plus the always-on state, whose raw value depends on the SDK level.
 */
package com.gn.android.settings.controller.switches.screentimeout;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.image.nearest.NearestLongStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class ScreenTimeoutDrawables extends NearestLongStateDrawables {
	public ScreenTimeoutDrawables(Resources resources) {
		// The base class gets the first image up front, and the same image is registered again
		// below for the 15 second state.
		super(loadBitmap(resources, R.drawable.switch_screentimeout0_white));
		
		if (resources == null) throw new ArgumentNullException();
		
		int id;
		Drawable bitmap;
		
		id = R.drawable.switch_screentimeout0_white;
		bitmap = loadBitmap(resources, id);
		// 15 * 1000 gives 15000 ms, and the entries that follow work out to 60000, 120000, 600000
		// and 1800000 ms.
		this.add(new ScreenTimeoutState(15 * 1000), bitmap);
		
		id = R.drawable.switch_screentimeout25_white;
		bitmap = loadBitmap(resources, id);
		this.add(new ScreenTimeoutState(1 * 60 * 1000), bitmap);
		
		id = R.drawable.switch_screentimeout50_white;
		bitmap = loadBitmap(resources, id);
		this.add(new ScreenTimeoutState(2 * 60 * 1000), bitmap);
		
		id = R.drawable.switch_screentimeout75_white;
		bitmap = loadBitmap(resources, id);
		this.add(new ScreenTimeoutState(10 * 60 * 1000), bitmap);
		
		id = R.drawable.switch_screentimeout100_white;
		bitmap = loadBitmap(resources, id);
		this.add(new ScreenTimeoutState(30 * 60 * 1000), bitmap);
		
		id = R.drawable.switch_screentimeoutalwayson_white;
		bitmap = loadBitmap(resources, id);
		this.add(ScreenTimeoutState.getAlwaysOnState(), bitmap);
	}
}
