package com.gn.android.settings.controller.switches.notworking.screenoff;

import android.content.Context;
import android.os.PowerManager;

import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * A boolean function to set the device into sleep mode, i.e. to switch the screen off.
 */
public class ScreenOffFunction extends BooleanFunction
{
	/*
	 * Variables.
	 */
	private final Context context;
	
	/*
	 * Constructors.
	 */
	public ScreenOffFunction(Context context)
	{
		if(context == null)
			throw new ArgumentNullException();		
		this.context = context;
	}
	
	/*
	 * Getters.
	 */
	/**
	 * The identical context of the device on which there is the associated switch view.
	 */
	private Context getContext()
	{
		return this.context;
	}
	
	/*
	 * Implementation.
	 */
	@Override
	public boolean getBooleanState() 
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		throw new RuntimeException("Not yet implemented.");
	}

	/**
	 * Puts the device into sleep mode, regardless of the requested state.
	 */
	@Override
	public void setBooleanState(boolean active) 
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
			
		// The requested value is ignored; any change of state puts the device to sleep.
		this.sleep();
	}
	
	/**
	 * Looks up the power service again, so it can still fail here even after isSupported passed.
	 */
	private void sleep()
	throws RuntimeException
	{
        PowerManager pm = (PowerManager) this.getContext().getSystemService(Context.POWER_SERVICE);
        // Fails loudly when the power service is missing rather than doing nothing.
        if(pm == null)
        	throw new RuntimeException("Could not get device into sleep mode, because the power manager was not found.");
        pm.goToSleep(1000);
	}

	@Override
	public boolean isSupported() 
	{
        // Support means only that the power service exists; it is looked up again on every call.
        PowerManager pm = (PowerManager) this.getContext().getSystemService(Context.POWER_SERVICE);
		return pm != null;
	}
}
