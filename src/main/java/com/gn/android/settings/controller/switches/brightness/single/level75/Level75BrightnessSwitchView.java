/*
 * Switch view that sets screen brightness to a fixed 75%, with the matching on/off icons.
 */
package com.gn.android.settings.controller.switches.brightness.single.level75;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.SingleBrightnessFunction;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class Level75BrightnessSwitchView extends AutoRefreshSwitchView {

	public Level75BrightnessSwitchView(Context context) {
		// 0.75f is the brightness fraction given to SingleBrightnessFunction and matches the "75%"
		// label.
		super("75%", new SingleBrightnessFunction(0.75f, context), new Level75BrightnessDrawables(context.getResources()), context);
	}

}
