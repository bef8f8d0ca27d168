package com.gn.android.settings.controller.switches.notworking.wifitethering;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.ChangeAnimatedSwitchView;

/**
 * A switch view that switches on and off WifiTethering.
 */
public class WifiTetheringSwitchView extends ChangeAnimatedSwitchView
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context that this view is in.
	 */
	public WifiTetheringSwitchView(Context context)
	{
		super("Tethering", new WifiTetheringFunction(context), new WifiTetheringDrawables(context.getResources()), context);
		
		// Set right after the superclass is built, so the view waits for the tethering state to
		// change after a toggle.
		this.setWaitForStateChange(true);
	}
}
