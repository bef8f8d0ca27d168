/*
 * Wires the brightness function and its icon set into an auto-refreshing switch view labelled
 * "Brightness", both built from one context.
 */
package com.gn.android.settings.controller.switches.brightness;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class BrightnessSwitchView extends AutoRefreshSwitchView {
	
	public BrightnessSwitchView(final Context context) {
		super("Brightness", new BrightnessFunction(context), new BrightnessDrawables(context.getResources()), context);
	}
}
