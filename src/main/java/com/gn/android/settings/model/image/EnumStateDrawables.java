/*
 * Specializes the same-package StateDrawablesMap for any EnumState type. Lookups are therefore
 * exact HashMap matches that return null for unregistered states.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.EnumState;

public class EnumStateDrawables<T extends EnumState<?>> extends StateDrawablesMap<T> {
	public EnumStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
}
