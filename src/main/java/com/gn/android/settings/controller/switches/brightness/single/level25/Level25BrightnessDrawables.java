/*
 * Builds the image set for the 25% switch from two drawable resources: the white image for the off
 * state and the holo-dark image for the on state.
 */
package com.gn.android.settings.controller.switches.brightness.single.level25;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class Level25BrightnessDrawables extends BooleanStateDrawables {

    public Level25BrightnessDrawables(Resources resources) {
        // The off-state image is also given to the base constructor, so that resource is loaded
        // twice.
        super(loadBitmap(resources, R.drawable.switch_brightness25_white));
        if (resources == null) throw new ArgumentNullException();

        Drawable image;

        image = loadBitmap(resources, R.drawable.switch_brightness25_white);
        add(new BooleanState(false), image);
        image = loadBitmap(resources, R.drawable.switch_brightness25_holo_dark);
        add(new BooleanState(true), image);
    }
}
