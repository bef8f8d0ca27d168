/*
 * Creates the switch labelled "50%", backed by a SingleBrightnessFunction at 0.50, which writes a
 * raw brightness of 127 out of 255 when turned on (127.5 truncated).
 */
package com.gn.android.settings.controller.switches.brightness.single.level50;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.SingleBrightnessFunction;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class Level50BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level50BrightnessSwitchView(Context context) {
        super("50%",
                new SingleBrightnessFunction(0.50f, context),
                new Level50BrightnessDrawables(context.getResources()),
                context);
    }
}
