package com.gn.android.settings.controller.switches.notworking.wifitethering;

import android.content.Context;

import com.gn.android.common.model.network.wifi.WifiTethering;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * A function for a switch view that switches on and off wifi tethering (i.e. a hotspot).
 */
public class WifiTetheringFunction extends BooleanFunction
{
	/*
	 * Variables.
	 */
	private final Context context;
	
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context of the switch view that invokes this function.
	 */
	public WifiTetheringFunction(Context context)
	{
		if(context == null)
			throw new ArgumentNullException();
		this.context = context;
	}
	
	/*
	 * Getters.
	 */
	public Context getContext()
	{
		return this.context;
	}
	
	/*
	 * Implementation.
	 */

	@Override
	public void setBooleanState(boolean active)
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		// A fresh WifiTethering helper is created on every call; none is kept between calls.
		WifiTethering wifiTethering = new WifiTethering(this.getContext());

		// The requested state is passed through directly, unlike switches that only open settings.
		wifiTethering.setEnabled(active);
	}

	@Override
	public boolean getBooleanState()
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		return new WifiTethering(this.getContext()).isEnabled();
	}

	@Override
	public boolean isSupported() 
	{
		// Also builds its own helper, so each state query or change creates two.
		return new WifiTethering(this.getContext()).isSupported();
	}
}
