/*
 * Specializes StateDrawablesMap for ShortState keys and passes the given drawable up as the
 * unsupported-state drawable.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawablesMap;
import com.gn.android.settings.model.function.generic.state.ShortState;

public class ShortStateDrawables extends StateDrawablesMap<ShortState> {
	public ShortStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
}
