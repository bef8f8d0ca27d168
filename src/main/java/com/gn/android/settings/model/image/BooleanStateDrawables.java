/*
 * Maps the two boolean states to drawables and allows at most two entries. The two-drawable
 * constructor registers false and then true, and the off drawable doubles as the unsupported-state
 * fallback.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.common.exception.ArgumentNullException;

public class BooleanStateDrawables extends StateDrawablesMap<BooleanState> {
	public BooleanStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
	
	/**
	 * The off drawable goes to the base constructor first, so a null off drawable is rejected
	 * there before the checks below run.
	 */
	public BooleanStateDrawables(Drawable offStateBitmap, Drawable onStateBitmap) {
		super(offStateBitmap);
		
		if(onStateBitmap == null)
			throw new ArgumentNullException();
		if(offStateBitmap == null)
			throw new ArgumentNullException();
		
		add(new BooleanState(false), offStateBitmap);
		add(new BooleanState(true), onStateBitmap);
	}

	@Override
	public void add(BooleanState state, Drawable bitmap) {
		// The limit counts stored entries, not distinct states, so a third add throws even when it
		// would only replace the drawable of an existing state.
		if(getSize() >= 2)
			throw new IllegalArgumentException("The state bitmap could not been added, because there are already two bitmaps for the state true and false.");
			
		super.add(state, bitmap);
	}
}
