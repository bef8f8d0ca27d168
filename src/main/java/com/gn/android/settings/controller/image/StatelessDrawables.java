/*
 * Serves a single drawable whatever the state. The image given at construction is stored as the
 * unsupported-state drawable and returned for every mock state, null included.
 */
package com.gn.android.settings.controller.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.generic.state.MockState;

public class StatelessDrawables extends StateDrawables<MockState>
    {

    public StatelessDrawables(final Drawable image)
	{
	super(image);
	}

    public StatelessDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    public Drawable getDrawable(final MockState state)
	{
	return getUnsupportedStateBitmap();
	}

    }
