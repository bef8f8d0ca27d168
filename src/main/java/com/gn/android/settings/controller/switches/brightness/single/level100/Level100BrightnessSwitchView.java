/*
 * Creates the switch labelled "100%", backed by a SingleBrightnessFunction at 1.00, which writes
 * the full raw brightness of 255 when turned on.
 */
package com.gn.android.settings.controller.switches.brightness.single.level100;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.SingleBrightnessFunction;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class Level100BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level100BrightnessSwitchView(Context context) {
        super("100%",
                new SingleBrightnessFunction(1.00f, context),
                new Level100BrightnessDrawables(context.getResources()),
                context);
    }
}
