/*
 * Specializes StateDrawablesMap for IntegerState keys and passes the given drawable up as the
 * unsupported-state drawable, adding no further behaviour.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawablesMap;
import com.gn.android.settings.model.function.generic.state.IntegerState;

public class IntegerStateDrawables extends StateDrawablesMap<IntegerState> {
	public IntegerStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
}
