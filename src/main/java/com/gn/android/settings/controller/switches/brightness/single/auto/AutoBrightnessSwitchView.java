/*
 * Creates the switch labelled "Auto", pairing a SingleBrightnessFunction at level -1 with the
 * automatic brightness images.
 */
package com.gn.android.settings.controller.switches.brightness.single.auto;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.SingleBrightnessFunction;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class AutoBrightnessSwitchView extends AutoRefreshSwitchView {

    public AutoBrightnessSwitchView(Context context) {
        // A null context is rejected by the function constructor, which is evaluated before the
        // context's resources are read.
        super("Auto",
                new SingleBrightnessFunction(-1, context),
                new AutoBrightnessDrawables(context.getResources()),
                context);
    }
}
