/*
 * A preset switch for 10% brightness. The context-only constructor pairs the label "10%" with a
 * SingleBrightnessFunction at 0.1F and Level10BrightnessDrawables, and the attribute constructors
 * only forward to AutoRefreshSwitchView.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.Level10BrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.SingleBrightnessFunction;

public class Level10BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level10BrightnessSwitchView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }

    public Level10BrightnessSwitchView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * The label text, the 0.1F fraction and the drawables class must change together to stay
     * consistent.
     */
    public Level10BrightnessSwitchView(Context context) {
        super("10%",
                new SingleBrightnessFunction(0.1F,context),
                new Level10BrightnessDrawables(context.getResources()),
                context);
    }

}
