/*
 * A preset switch for full brightness. The context-only constructor pairs the label "100%" with a
 * SingleBrightnessFunction at 1.0F and Level100BrightnessDrawables, and the attribute constructors
 * only forward to AutoRefreshSwitchView.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.Level100BrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.SingleBrightnessFunction;

public class Level100BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level100BrightnessSwitchView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }

    public Level100BrightnessSwitchView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * The label text, the 1.0F fraction and the drawables class must change together to stay
     * consistent.
     */
    public Level100BrightnessSwitchView(Context context) {
        super("100%",
                new SingleBrightnessFunction(1.0F,context),
                new Level100BrightnessDrawables(context.getResources()),
                context);
    }

}
