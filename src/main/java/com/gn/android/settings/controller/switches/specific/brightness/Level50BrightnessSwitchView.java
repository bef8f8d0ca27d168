/*
 * A preset switch for 50% brightness. The context-only constructor pairs the label "50%" with a
 * SingleBrightnessFunction at 0.5F and Level50BrightnessDrawables, and the attribute constructors
 * only forward to AutoRefreshSwitchView.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.Level50BrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.SingleBrightnessFunction;

public class Level50BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level50BrightnessSwitchView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }

    public Level50BrightnessSwitchView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * The label text, the 0.5F fraction and the drawables class must change together to stay
     * consistent.
     */
    public Level50BrightnessSwitchView(Context context) {
        super("50%",
                new SingleBrightnessFunction(0.5F,context),
                new Level50BrightnessDrawables(context.getResources()),
                context);
    }

}
