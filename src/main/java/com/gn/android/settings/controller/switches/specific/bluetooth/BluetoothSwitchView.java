/*
 * A Bluetooth switch view that adds no behavior of its own, since every constructor only forwards
 * to AutoRefreshSwitchView. The three layout-style constructors pass context and attributes
 * through unchanged, while the flag-taking constructor wires the switch name, a BluetoothFunction
 * and BluetoothDrawables together.
 */
package com.gn.android.settings.controller.switches.specific.bluetooth;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.bluetooth.BluetoothFunction;

public class BluetoothSwitchView extends AutoRefreshSwitchView {

    /**
     * Used as the switch name by the flag-taking constructor only.
     */
    public static final String SWITCH_NAME="Bluetooth";

    public BluetoothSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }

    public BluetoothSwitchView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public BluetoothSwitchView(Context context) {
        super(context);
    }

    /**
     * useNewTaskIntent goes only to BluetoothFunction, and the drawables are built from the same
     * context's resources.
     */
    public BluetoothSwitchView(boolean useNewTaskIntent, Context context) {
        super(SWITCH_NAME,
                new BluetoothFunction(useNewTaskIntent,context),
                new BluetoothDrawables(context.getResources()),
                context);
    }

}
