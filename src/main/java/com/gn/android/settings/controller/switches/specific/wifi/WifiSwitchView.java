/*
 * Builds the auto-refreshing Wi-Fi switch, labelled "Wi-Fi", from a WifiFunction and the
 * signal-based WifiDrawables.
 */
package com.gn.android.settings.controller.switches.specific.wifi;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.wifi.WifiFunction;

/**
 * Graphical presentation of the wifi view of the settings bar.
 * 
 */
public class WifiSwitchView extends AutoRefreshSwitchView {
	
	/**
	 * Context must not be null, since its resources are read while the super call's arguments are
	 * built; useNewTaskIntent is passed to the function.
	 */
	public WifiSwitchView(boolean useNewTaskIntent, Context context) {
		super("Wi-Fi", new WifiFunction(useNewTaskIntent, context), new WifiDrawables(context.getResources()), context);
	}
	
	/**
	 * Layout-inflation constructors only forward to AutoRefreshSwitchView.
	 */
	public WifiSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public WifiSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public WifiSwitchView(Context context) {
		super(context);
	}
	
}
