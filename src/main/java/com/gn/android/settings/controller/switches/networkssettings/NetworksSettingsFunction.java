package com.gn.android.settings.controller.switches.networkssettings;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.network.WirelessSettings;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * A function for a switch view that opens the Network & Internet settings.
 */
public class NetworksSettingsFunction extends StatelessFunction
{
	/*
	 * Variables.
	 */
	private final Context context;
	/**
	 * Despite the name, this helper backs both the support check and execute.
	 */
	private final WirelessSettings wifiSettings;
	
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context of the switch view that invokes this function.
	 */
	public NetworksSettingsFunction(Context context)
	{
		if(context == null)
			throw new ArgumentNullException();
		this.context = context;
		
		this.wifiSettings = new WirelessSettings(context);
	}
	
	/*
	 * Getters.
	 */
	private Context getContext()
	{
		return this.context;
	}
	
	private WirelessSettings getWifiSettings()
	{
		return this.wifiSettings;
	}
	
	/*
	 * Implementation.
	 */
	@Override
	public boolean isSupported() 
	{
		// execute and openSettings are both gated by this check.
		return this.getWifiSettings().isSupported();
	}
	
	/**
	 * Opens the Network & Internet settings.
	 * This function requires that it is supported.
	 * @throws FunctionNotSupportedException is thrown if the function is NOT {@link #isSupported() supported}.
	 */
	public void openSettings()
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		// openSettings starts the activity from the stored context, while execute goes through
		// WirelessSettings instead.
		final Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);        	
		getContext().startActivity(intent);
	}
	
	/* (non-Javadoc)
	 * @see com.gn.android.settings.model.function.StatelessFunction#execute()
	 */
	@Override
	public void execute() 
	{
		if(!this.isSupported())
			throw new FunctionNotSupportedException(this);
		
		// Throws FunctionNotSupportedException above when the helper reports no support.
		this.getWifiSettings().openSettings();
	}
}
