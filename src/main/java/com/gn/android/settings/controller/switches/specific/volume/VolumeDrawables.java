/*
 * Maps volume levels to four white speaker images: each level is wrapped in a VolumeState, paired
 * with a bitmap loaded from the resources and registered with the base class in ascending order
 * 0.0, 0.001, 0.66, 1.0.
 */
package com.gn.android.settings.controller.switches.specific.volume;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.nearest.NearestDoubleStateDrawables;
import com.gn.android.settings.model.function.specific.volume.VolumeState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class VolumeDrawables extends NearestDoubleStateDrawables {
    
    public VolumeDrawables(Resources resources) {
        // The base class also receives the muted image id; the null check can only come after this
        // call, because a Java constructor must call super first.
        super(R.drawable.switch_volume0_white, resources);
        
        if (resources == null) {
            throw new ArgumentNullException();
        }
        
        Drawable image;
        
        // Volume off
        image = loadBitmap(R.drawable.switch_volume0_white, resources);
        add(new VolumeState(0.0), image);
        
        // Volume 1/3
        image = loadBitmap(R.drawable.switch_volume1_white, resources);
        // Registered at 0.001, just above the mute value 0.0.
        add(new VolumeState(1.0 / 1000.0), image);
        
        // Volume 2/3
        image = loadBitmap(R.drawable.switch_volume2_white, resources);
        add(new VolumeState(0.66), image);
        
        // Volume 3/3
        image = loadBitmap(R.drawable.switch_volume3_white, resources);
        add(new VolumeState(1.0), image);
    }
    
}
