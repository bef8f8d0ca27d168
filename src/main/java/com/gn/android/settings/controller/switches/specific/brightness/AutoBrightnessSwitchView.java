/*
 * A grid switch for automatic brightness built on AutoRefreshSwitchView. The context-only
 * constructor pairs the label "Auto" with a SingleBrightnessFunction and AutoBrightnessDrawables,
 * and the two attribute constructors just forward.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.AutoBrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.SingleBrightnessFunction;

public class AutoBrightnessSwitchView extends AutoRefreshSwitchView {

    public AutoBrightnessSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }

    public AutoBrightnessSwitchView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * Passes -1.0F as the level, unlike the fractions 0.1F to 1.0F given by the Level switches.
     * There is no plain forwarding Context constructor here, so building the view with just a
     * context always yields the configured Auto switch.
     */
    public AutoBrightnessSwitchView(Context context){
        super("Auto",
                new SingleBrightnessFunction(-1.0F,context),
                new AutoBrightnessDrawables(context.getResources()),
                context);
    }

}
