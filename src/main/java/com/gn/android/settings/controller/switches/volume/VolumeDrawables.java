/*
 * Maps volume fractions to four images at exactly 0, 0.001, 0.66 and 1, matching the volume
 * divided by its maximum that VolumeFunction produces.
 */
package com.gn.android.settings.controller.switches.volume;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.image.nearest.NearestDoubleStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class VolumeDrawables extends NearestDoubleStateDrawables {
	public VolumeDrawables(Resources resources) {
		// The silent image goes to the base class up front and is registered again for state 0.
		super(loadBitmap(resources, R.drawable.switch_volume0_white));
		
		if (resources == null) throw new ArgumentNullException();
		
		int id;
		Drawable bitmap;
		
		id = R.drawable.switch_volume0_white;
		bitmap = loadBitmap(resources, id);
		this.add(new VolumeState(0), bitmap);
		
		id = R.drawable.switch_volume1_white;
		bitmap = loadBitmap(resources, id);
		this.add(new VolumeState(0.001), bitmap);
		
		id = R.drawable.switch_volume2_white;
		bitmap = loadBitmap(resources, id);
		// For example, a ring volume of 5 out of a maximum of 7 arrives as about 0.714.
		this.add(new VolumeState(0.66), bitmap);
		
		id = R.drawable.switch_volume3_white;
		bitmap = loadBitmap(resources, id);
		this.add(new VolumeState(1), bitmap);
	}
}
