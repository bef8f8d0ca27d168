/*
 * Specializes StateDrawablesMap for DoubleState keys and passes the given drawable up as the
 * unsupported-state drawable.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawablesMap;
import com.gn.android.settings.model.function.generic.state.DoubleState;

public class DoubleStateDrawables extends StateDrawablesMap<DoubleState> {
	public DoubleStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
}
