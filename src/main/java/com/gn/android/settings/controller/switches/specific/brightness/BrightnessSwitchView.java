/*
 * A general brightness switch view whose constructors only forward to AutoRefreshSwitchView. The
 * flag-taking constructor labels it "Brightness" and pairs a BrightnessFunction with
 * BrightnessDrawables.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.image.BrightnessDrawables;
import com.gn.android.settings.model.function.specific.brightness.BrightnessFunction;

public class BrightnessSwitchView extends AutoRefreshSwitchView {

    public BrightnessSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }

    public BrightnessSwitchView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public BrightnessSwitchView(Context context) {
        super(context);
    }

    /**
     * useNewTaskIntent reaches only BrightnessFunction. Both arguments are built from the same
     * context before the superclass constructor runs.
     */
    public BrightnessSwitchView(boolean useNewTaskIntent, Context context){
        super("Brightness",new BrightnessFunction(useNewTaskIntent,context),new BrightnessDrawables(context.getResources()),context);
    }

}
