/*
 * Pairs a WifiTetheringFunction with WifiTetheringDrawables in an auto-refreshing switch labelled
 * "Tethering".
 */
package com.gn.android.settings.controller.switches.specific.wifitethering;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.WifiTetheringFunction;

/**
 * Switch for enabling wifi tethering.
 * 
 */
public class WifiTetheringSwitchView extends AutoRefreshSwitchView {
	
	public WifiTetheringSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public WifiTetheringSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Unlike the other switches, the one-argument constructor creates the function and images and
	 * takes no new-task flag; context must be non-null.
	 */
	public WifiTetheringSwitchView(Context context) {
		super("Tethering", new WifiTetheringFunction(context), new WifiTetheringDrawables(context.getResources()), context);
	}
	
}
