/*
 * Boolean switch function that reads and sets airplane mode through an AirplaneModeManager built
 * from the given context. Each state access, and the wireless-settings shortcut, first checks
 * isSupported, which defers to the manager, and throws FunctionNotSupportedException when it
 * reports false. isActivityFunction also comes from the manager and tells the view whether a
 * toggle changes the mode directly or only opens an activity.
 */
package com.gn.android.settings.controller.switches.airplane;

import android.content.Context;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;

public class AirplaneModeFunction extends BooleanFunction
{	
	// Properties //////////////////////////////////////////////////////////////////////////////
	
	private final AirplaneModeManager airplaneMode;
	
	// Constructor //////////////////////////////////////////////////////////////////////////////
	
	public AirplaneModeFunction(Context context)
	{
		// The manager does all device access; this class adds only the support checks.
		this.airplaneMode = new AirplaneModeManager(context);
	}
	
	// Getter and Setter ///////////////////////////////////////////////////////////////////////
	
	private AirplaneModeManager getAirplaneMode()
	{
		return this.airplaneMode;
	}

	// Methods /////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public boolean getBooleanState()
	{
		if(this.isSupported() == false)
		{
			// A caller that skipped isSupported gets an unchecked exception naming this class
			// instead of a value.
			throw new FunctionNotSupportedException(this);
		}
		
		return this.getAirplaneMode().isEnabled();
	}
	
	@Override
	public void setBooleanState(boolean active)
	{
		if(this.isSupported() == false)
		{
			throw new FunctionNotSupportedException(this);
		}
		
		this.getAirplaneMode().setEnabled(active);
	}

	@Override
	public boolean isSupported()
	{
		return this.getAirplaneMode().isSupported();
	}
	
	/**
	 * Opens the settings to adjust the wireless settings.
	 */
	public void openWirelessSettings()
	{	
		if(this.isSupported() == false)
		{
			throw new FunctionNotSupportedException(this);
		}
		
		this.getAirplaneMode().openWirelessSettings();
	}
	
	/**
	 * If the function only executes an activity.
	 */
	public boolean isActivityFunction()
	{
		// This call is not guarded by isSupported, so it can be made on any device.
		return this.getAirplaneMode().isActivityFunction();
	}
}
