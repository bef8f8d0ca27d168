/*
 * Boolean switch logic for GPS that passes reads and writes to a GpsManager created from the given
 * context. Both the getter and the setter check support first.
 */
package com.gn.android.settings.controller.switches.gps;

import android.content.Context;

import com.gn.android.common.model.location.GpsManager;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.common.exception.ArgumentNullException;

public class GpsFunction extends BooleanFunction {
	
	private final GpsManager gpsManager;
	
	public GpsFunction(Context context) {
		if(context == null)
			throw new ArgumentNullException();
		
		gpsManager = new GpsManager(context);
	}
	
	/**
	 * Gets the {@link GpsManager} that handles all GPS related things
	 * @return the {@link GpsManager} that handles all GPS related settings
	 */
	private GpsManager getGpsManager(){
		return gpsManager;
	}
	
	@Override
	public boolean getBooleanState() {
		// Throws rather than returning a default, so callers must check isSupported() or handle
		// FunctionNotSupportedException.
		if(!isSupported())
			throw new FunctionNotSupportedException(this);
		
		return getGpsManager().isEnabled();
	}

	@Override
	public void setBooleanState(boolean state){
		if(!isSupported())
			throw new FunctionNotSupportedException(this);
		
		getGpsManager().setActive(state);
	}

	@Override
	public boolean isSupported() {
		// Both conditions must hold: the device has GPS and the GPS settings activity can be
		// opened.
		return getGpsManager().isSupported() && getGpsManager().isSettingsActivitySupported();
	}

}
