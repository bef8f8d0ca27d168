/*
 * Gives a single drawable for every MockState, ignoring the state argument. The constructor loads
 * that drawable from a resource through loadBitmap, which throws if resources is null.
 */
package com.gn.android.settings.model.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.MockState;

import software.gn.android.settings.lib.R;

public class MockStateDrawables extends StateDrawables<MockState> {
	private final static Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	
	public MockStateDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_wifi4_white));
	}

	@Override
	public Drawable get(MockState state) {
		return getUnsupportedStateBitmap();
	}
}
