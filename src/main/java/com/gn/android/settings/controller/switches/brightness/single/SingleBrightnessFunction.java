/*
 * Exposes one fixed screen brightness level as an on/off function, backed by a
 * ScreenBrightnessManager built from the context's content resolver. Reading the state scales the
 * current system brightness from 0–255 to a fraction, rounds it to two decimals and compares it
 * with the stored level. Writing the state turns auto brightness off and applies the level. A
 * level of -1 stands for automatic brightness rather than a fixed value.
 */
package com.gn.android.settings.controller.switches.brightness.single;

import android.content.Context;

import com.gn.android.common.model.screen.ScreenBrightnessManager;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.common.exception.ArgumentNullException;

public class SingleBrightnessFunction extends BooleanFunction {

    private final float switchBrightnessLevel;

    private final Context context;

    private final ScreenBrightnessManager manager;

    /**
     * Brightness Level is from 0 to 1 (0% - 100%) A level of -1 deactivates all
     * brightness levels. (Sets auto brightness)
     */
    public SingleBrightnessFunction(float switchBrightnessLevel, Context context) {
        if (context == null) throw new ArgumentNullException();

        this.switchBrightnessLevel = switchBrightnessLevel;
        this.context = context;
        this.manager = new ScreenBrightnessManager(context.getContentResolver());
    }

    public float getSwitchBrightnessLevel() {
        return this.switchBrightnessLevel;
    }

    private Context getContext() {
        return this.context;
    }

    private ScreenBrightnessManager getManager() {
        return this.manager;
    }

    @Override
    public boolean getBooleanState() {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        boolean result;
        float switchBrightnessLevel = getSwitchBrightnessLevel();
        ScreenBrightnessManager manager = getManager();
        // While auto brightness is on, only the -1 function reports true and every fixed-level
        // function reports false, whatever the stored brightness value is.
        if (manager.isAutoBrightnessEnabled()) {
            if (switchBrightnessLevel == -1)
                result = true;
            else
                result = false;
        } else {
            int brightness = manager.getBrightness();
            // Example: a stored value of 64 gives 64/255 ≈ 0.251, which rounds to 0.25 and matches
            // the 25% level.
            double brightnessPercentage = brightness / 255f;
            brightnessPercentage = Math.round(brightnessPercentage * 100.0) / 100.0;
            // Round the float level the same way so values like 0.1f compare equal
            if (brightnessPercentage == Math.round(switchBrightnessLevel * 100.0) / 100.0)
                result = true;
            else
                result = false;
        }
        return result;
    }

    @Override
    public void setBooleanState(boolean active) {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        float switchBrightnessLevel = getSwitchBrightnessLevel();
        ScreenBrightnessManager manager = getManager();
        // For -1 the auto setting is flipped from its current value, so the requested state is not
        // consulted.
        if (switchBrightnessLevel == -1) {
            if (manager.isAutoBrightnessEnabled()) {
                manager.setAutoBrightness(false);
            } else {
                manager.setAutoBrightness(true);
            }
        } else {
            // Deactivating a fixed level does nothing, and the brightness stays as it is.
            if (active) {
                if (manager.isAutoBrightnessEnabled()) {
                    manager.setAutoBrightness(false);
                }

                // The cast truncates. For 0.25, 63.75 is stored as 63, which reads back as 0.25
                // after rounding, so the switch then shows as active.
                int brightness = (int) (switchBrightnessLevel * 255f);
                manager.setBrightness(brightness);
            }
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
