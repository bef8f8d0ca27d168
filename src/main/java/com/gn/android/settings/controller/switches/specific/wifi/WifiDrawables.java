/*
 * Chooses a Wi-Fi icon for a WifiState. The six images are loaded once in the constructor;
 * getDrawable then picks one by the enabled flag and the signal strength, falling back to the base
 * class's unsupported-state bitmap for strengths above 1.0 or NaN.
 */
package com.gn.android.settings.controller.switches.specific.wifi;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawables;
import com.gn.android.settings.model.function.specific.wifi.WifiState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class WifiDrawables extends StateDrawables<WifiState> {
	
	/**
	 * The disabled image reuses the white level-4 id also given to the base class; the five others
	 * are the dark variants for levels 0 to 4.
	 */
	private final Drawable disabledDrawable;
	private final Drawable wifi0Drawable;
	private final Drawable wifi1Drawable;
	private final Drawable wifi2Drawable;
	private final Drawable wifi3Drawable;
	private final Drawable wifi4Drawable;
	
	public Drawable getDisabledDrawable() {
		return disabledDrawable;
	}
	
	public Drawable getWifi0Drawable() {
		return wifi0Drawable;
	}
	
	public Drawable getWifi1Drawable() {
		return wifi1Drawable;
	}
	
	public Drawable getWifi2Drawable() {
		return wifi2Drawable;
	}
	
	public Drawable getWifi3Drawable() {
		return wifi3Drawable;
	}
	
	public Drawable getWifi4Drawable() {
		return wifi4Drawable;
	}
	
	public WifiDrawables(Resources resources) {
		super(R.drawable.switch_wifi4_white, resources);
		
		// The check can only run after super, because a Java constructor must call super first.
		if (resources == null) {
			throw new ArgumentNullException();
		}
		
		disabledDrawable = loadBitmap(R.drawable.switch_wifi4_white, resources);
		wifi0Drawable = loadBitmap(R.drawable.switch_wifi0_holo_dark, resources);
		wifi1Drawable = loadBitmap(R.drawable.switch_wifi1_holo_dark, resources);
		wifi2Drawable = loadBitmap(R.drawable.switch_wifi2_holo_dark, resources);
		wifi3Drawable = loadBitmap(R.drawable.switch_wifi3_holo_dark, resources);
		wifi4Drawable = loadBitmap(R.drawable.switch_wifi4_holo_dark, resources);
	}
	
	@Override
	public Drawable getDrawable(WifiState state) {
		final Drawable result;
		
		// State must not be null, or isEnabled throws a NullPointerException.
		if (state.isEnabled()) {
			float signalStrength = state.getSignalStrength();
			
			// -1 is matched exactly and shown with the full level-4 image, the same one used for a
			// strength of 1.0.
			if (signalStrength == -1) {
				result = getWifi4Drawable();
			} else if (signalStrength == 0) {
				result = getWifi0Drawable();
			} else if (signalStrength <= 0.25f) {
				result = getWifi1Drawable();
			} else if (signalStrength <= 0.5f) {
				result = getWifi2Drawable();
			} else if (signalStrength < 1.0f) {
				result = getWifi3Drawable();
			} else if (signalStrength == 1.0f) {
				result = getWifi4Drawable();
			} else {
				result = getUnsupportedStateBitmap();
			}
		} else {
			result = getDisabledDrawable();
		}
		
		return result;
	}
	
}
