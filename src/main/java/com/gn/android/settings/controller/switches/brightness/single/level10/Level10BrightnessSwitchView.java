/*
 * Creates the switch labelled "10%", backed by a SingleBrightnessFunction at 0.10, which writes a
 * raw brightness of 25 out of 255 when turned on (25.5 truncated).
 */
package com.gn.android.settings.controller.switches.brightness.single.level10;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.SingleBrightnessFunction;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class Level10BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level10BrightnessSwitchView(Context context) {
        super("10%",
                new SingleBrightnessFunction(0.10f, context),
                new Level10BrightnessDrawables(context.getResources()),
                context);
    }
}
