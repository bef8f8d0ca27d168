/*
 * Wires the battery function and its level-clipped icon into an auto-refreshing switch view
 * labelled "Battery", both built from the same context.
 */
package com.gn.android.settings.controller.switches.battery;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class BatterySwitchView extends AutoRefreshSwitchView {

	public BatterySwitchView(final Context context) {
		super("Battery", new BatteryFunction(context), new BatteryDrawables(context), context);
	}

}
