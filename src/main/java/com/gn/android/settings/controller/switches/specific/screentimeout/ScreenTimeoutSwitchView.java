/*
 * Switch view for the screen timeout function, built on the auto-refreshing base switch with
 * ScreenTimeoutDrawables choosing its icon.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.screentimeout.ScreenTimeoutFunction;

public class ScreenTimeoutSwitchView extends AutoRefreshSwitchView {
    /**
     * The three standard view constructors pass straight through to the base class without a
     * function or drawables.
     */
    public ScreenTimeoutSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScreenTimeoutSwitchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenTimeoutSwitchView(final Context context) {
        super(context);
    }

    /**
     * Only this constructor supplies the title, function and drawables. useNewTaskIntent goes
     * straight to ScreenTimeoutFunction, and context.getResources() runs before the base
     * constructor, so context must not be null.
     */
    public ScreenTimeoutSwitchView(final boolean useNewTaskIntent, final Context context) {
        super("Screen Timeout", new ScreenTimeoutFunction(useNewTaskIntent, context), new ScreenTimeoutDrawables(context.getResources()), context);
    }
}
