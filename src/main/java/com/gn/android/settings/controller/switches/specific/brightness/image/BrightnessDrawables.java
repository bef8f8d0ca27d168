/*
 * Maps screen brightness levels to switch icons. The superclass gets the 0% image first; the
 * constructor then loads six white drawables and registers each under a BrightnessState key with
 * add: 0.0, 0.01, 0.5, 0.75 and 1.0, plus -1.0.
 */
package com.gn.android.settings.controller.switches.specific.brightness.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.nearest.NearestFloatStateDrawables;
import com.gn.android.settings.model.function.specific.brightness.BrightnessState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * {@link NearestFloatStateDrawables} implementation representing a screens brightness.
 * 
 */
public class BrightnessDrawables extends NearestFloatStateDrawables {

    /**
     * Must not be <code>null</code>.
     */
    public BrightnessDrawables (final Resources resources) {
        // Java requires the super call first, so the 0% drawable id and the resources reach the
        // superclass before the null check below runs.
        super(R.drawable.switch_brightness0_white, resources);

        if (resources == null) {
            throw new ArgumentNullException();
        }

        Drawable bitmap = loadBitmap(R.drawable.switch_brightness0_white, resources);
        add(new BrightnessState(0.0F), bitmap);

        bitmap = loadBitmap(R.drawable.switch_brightness25_white, resources);
        // The 25% image is keyed at 0.01, not 0.25, so its entry sits just above zero.
        add(new BrightnessState(0.01F), bitmap);

        bitmap = loadBitmap(R.drawable.switch_brightness50_white, resources);
        add(new BrightnessState(0.5F), bitmap);

        bitmap = loadBitmap(R.drawable.switch_brightness75_white, resources);
        add(new BrightnessState(0.75F), bitmap);

        bitmap = loadBitmap(R.drawable.switch_brightness100_white, resources);
        add(new BrightnessState(1.0F), bitmap);

        // A negative brightness stands for automatic brightness
        bitmap = loadBitmap(R.drawable.switch_brightnessauto_white, resources);
        add(new BrightnessState(-1.0F), bitmap);
    }

}
