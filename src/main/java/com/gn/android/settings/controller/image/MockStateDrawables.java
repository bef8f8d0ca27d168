/*
 * Gives mock states a drawable set in which every state, null included, resolves to one empty
 * image. That image is created from the resources and held as the unsupported-state drawable.
 */
package com.gn.android.settings.controller.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.common.model.image.MockImage;
import com.gn.android.settings.model.function.generic.state.MockState;

public class MockStateDrawables extends StateDrawables<MockState>
    {

    public MockStateDrawables(final Resources resources)
	{
	super(MockImage.createEmptyImage(resources));
	}

    @Override
    public Drawable getDrawable(final MockState state)
	{
	return getUnsupportedStateBitmap();
	}

    }
