package com.gn.android.settings.controller.switches.rate;

import android.content.Context;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.settings.model.function.StatelessFunction;

/**
 * A function for the RateSwitchView.
 */
public class RateFunction extends StatelessFunction
{
	/*
	 * Variables.
	 */
	private final AppWebsiteOpener opener;
	
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context of the switch view that invokes this function.
	 */
	public RateFunction(Context context)
	{
		this.opener = new AppWebsiteOpener(context);
	}
	
	/*
	 * Getters.
	 */
	private AppWebsiteOpener getOpener()
	{
		return this.opener;
	}
	
	/*
	 * Implementation.
	 */
	@Override
	public boolean isSupported() 
	{		
		// Supported when either an app store or a browser is available to open the page.
		return this.getOpener().isAppStoreSupported() || this.getOpener().isBrowserSupported();
	}

	@Override
	public void execute() 
	{
		// Unlike the other functions here, execute runs without first checking isSupported.
		this.getOpener().tryOpen();
	}

}
