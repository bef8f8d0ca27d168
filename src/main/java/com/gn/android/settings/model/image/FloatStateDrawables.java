/*
 * Specializes StateDrawablesMap for FloatState keys and passes the given drawable up as the
 * unsupported-state drawable.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawablesMap;
import com.gn.android.settings.model.function.generic.state.FloatState;

public class FloatStateDrawables extends StateDrawablesMap<FloatState> {
	public FloatStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
}
