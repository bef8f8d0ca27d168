/*
 * A preset switch for 25% brightness. The context-only constructor pairs the label "25%" with a
 * SingleBrightnessFunction at 0.25F and Level25BrightnessDrawables, and the attribute constructors
 * only forward to AutoRefreshSwitchView.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.Level25BrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.SingleBrightnessFunction;

public class Level25BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level25BrightnessSwitchView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }

    public Level25BrightnessSwitchView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * The label text, the 0.25F fraction and the drawables class must change together to stay
     * consistent.
     */
    public Level25BrightnessSwitchView(Context context) {
        super("25%",
                new SingleBrightnessFunction(0.25F,context),
                new Level25BrightnessDrawables(context.getResources()),
                context);
    }

}
