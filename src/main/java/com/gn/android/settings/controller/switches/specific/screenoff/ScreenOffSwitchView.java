/*
 * Switch view for the screen-off function that wires a ScreenOffFunction and its boolean icons
 * into the auto-refreshing base switch.
 */
package com.gn.android.settings.controller.switches.specific.screenoff;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.ScreenOffFunction;

public class ScreenOffSwitchView extends AutoRefreshSwitchView {
    /**
     * The layout-inflation constructors pass straight through to the base class, and only the
     * single-context constructor supplies a title, function and drawables.
     */
    public ScreenOffSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScreenOffSwitchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenOffSwitchView(final Context context) {
        // The function and the drawables are both built from the same context, and
        // context.getResources() runs before the base constructor, so context must not be null.
        super("Screen Off", new ScreenOffFunction(context), new ScreenOffDrawables(context.getResources()), context);
    }
}
