package com.gn.android.settings.controller.switches.networklocation;

import android.content.Context;

import com.gn.android.common.model.location.NetworkLocationManager;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * A boolean function for a Network Location switch view.
 */
public class NetworkLocationFunction extends BooleanFunction
{
	/*
	 * Variables.
	 */
	private final Context context;
	/**
	 * Created once in the constructor and reused by every state query, support check and settings
	 * call.
	 */
	private final NetworkLocationManager networkLocationManager;
	
	/*
	 * Constructors.
	 */
	public NetworkLocationFunction(Context context)
	{		
		if(context == null)
			throw new ArgumentNullException();		
		this.context = context;
		
		this.networkLocationManager = new NetworkLocationManager(context);
	}

	/*
	 * Getters.
	 */
	/**
	 * The identical context of the device on which there is the associated switch view.
	 */
	public Context getContext()
	{
		return this.context;
	}
	
	/**
	 * The {@link NetworkLocationManager}.
	 */
	private NetworkLocationManager getNetworkLocationManager()
	{
		return this.networkLocationManager;
	}
	
	/*
	 * Implementation.
	 */
	@Override
	public boolean getBooleanState() 
	{
		// Throws instead of returning a default when network location or its settings screen is
		// unavailable.
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		return this.getNetworkLocationManager().isEnabled();
	}

	/**
	 * Opens the network location settings, regardless of the requested state.
	 */
	@Override
	public void setBooleanState(boolean active) 
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		// The requested value is ignored; only the settings screen opens, so the state changes
		// only if the user changes it there.
		this.getNetworkLocationManager().openSettings();
	}

	@Override
	public boolean isSupported() 
	{
		// Both checks must pass, because setBooleanState depends on the settings activity, not
		// only on the location provider.
		return this.getNetworkLocationManager().isSupported() &&
				this.getNetworkLocationManager().isSettingsActivitySupported();
	}
}
