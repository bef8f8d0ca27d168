/*
 * Holds one image under a MockState key and ignores the argument to get. get always looks up a new
 * MockState, so whether the stored image is found depends on MockState equality.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.MockState;

public class StatelessDrawables extends StateDrawablesMap<MockState> {

	public StatelessDrawables(Drawable image) {
		super(image);
		
		add(new MockState(), image);
	}

	@Override
	public Drawable get(MockState state) {
		return super.get(new MockState());
	}
}
