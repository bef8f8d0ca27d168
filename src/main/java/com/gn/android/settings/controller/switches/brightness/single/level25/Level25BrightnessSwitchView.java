/*
 * Creates the switch labelled "25%", backed by a SingleBrightnessFunction at 0.25, which writes a
 * raw brightness of 63 out of 255 when turned on (63.75 truncated).
 */
package com.gn.android.settings.controller.switches.brightness.single.level25;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.SingleBrightnessFunction;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class Level25BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level25BrightnessSwitchView(Context context) {
        super("25%",
                new SingleBrightnessFunction(0.25f, context),
                new Level25BrightnessDrawables(context.getResources()),
                context);
    }
}
