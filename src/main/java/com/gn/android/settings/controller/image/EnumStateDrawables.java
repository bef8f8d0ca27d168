/*
 * Specializes the state-to-drawable map for enumeration states and adds no behaviour. Lookups are
 * by exact key, and an unregistered state yields null rather than the unsupported-state drawable.
 */
package com.gn.android.settings.controller.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.generic.state.EnumState;

public class EnumStateDrawables<T extends EnumState<?>> extends StateDrawablesMap<T>
    {

    public EnumStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public EnumStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    }
