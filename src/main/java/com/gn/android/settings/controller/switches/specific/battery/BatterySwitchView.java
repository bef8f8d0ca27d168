/*
 * Auto-refreshing "Battery" switch. The attribute constructors defer to AutoRefreshSwitchView,
 * while the flag-and-context constructor creates a BatteryFunction and BatteryDrawables. Unlike
 * the other switch views, these drawables take the whole context rather than just its resources.
 */
package com.gn.android.settings.controller.switches.specific.battery;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.battery.BatteryFunction;

public class BatterySwitchView extends AutoRefreshSwitchView {
	
	public BatterySwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public BatterySwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public BatterySwitchView(final Context context) {
		super(context);
	}
	
	public BatterySwitchView(final boolean useNewTaskIntent, final Context context) {
		super("Battery", new BatteryFunction(useNewTaskIntent, context),
				new BatteryDrawables(context), context);
	}
}
