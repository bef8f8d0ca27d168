/*
 * A preset switch for 75% brightness. The context-only constructor pairs the label "75%" with a
 * SingleBrightnessFunction at 0.75F and Level75BrightnessDrawables, and the attribute constructors
 * only forward to AutoRefreshSwitchView.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.Level75BrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.SingleBrightnessFunction;

public class Level75BrightnessSwitchView extends AutoRefreshSwitchView {

    public Level75BrightnessSwitchView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }

    public Level75BrightnessSwitchView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * The label text, the 0.75F fraction and the drawables class must change together to stay
     * consistent.
     */
    public Level75BrightnessSwitchView(Context context) {
        super("75%",
                new SingleBrightnessFunction(0.75F,context),
                new Level75BrightnessDrawables(context.getResources()),
                context);
    }

}
