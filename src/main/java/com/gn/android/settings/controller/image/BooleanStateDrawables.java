/*
 * Maps a two-valued state to one of two drawables: true selects the enabled drawable and false the
 * disabled one. The disabled drawable is also passed up as the base class's unsupported-state
 * drawable, so one object fills both roles.
 */
package com.gn.android.settings.controller.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.generic.state.BooleanState;
import com.gn.common.exception.ArgumentNullException;

public class BooleanStateDrawables extends StateDrawables<BooleanState>
    {

    private final Drawable enabledImage;
    private final Drawable disabledImage;

    /**
     * Both drawables must be non-null. The disabled one reaches the base constructor first, so a
     * null there is rejected before this body runs.
     */
    public BooleanStateDrawables(final Drawable disabledBitmap, final Drawable enabledBitmap)
	{
	super(disabledBitmap);
	if (enabledBitmap == null)
	    {
	    throw new ArgumentNullException();
	    }
	if (disabledBitmap == null)
	    {
	    throw new ArgumentNullException();
	    }
	this.enabledImage = enabledBitmap;
	this.disabledImage = disabledBitmap;
	}

    public BooleanStateDrawables(final int disabledDrawableId, final int enabledDrawableId, final Resources resources)
	{
	this(loadBitmap(disabledDrawableId, resources), loadBitmap(enabledDrawableId, resources));
	}

    private Drawable getEnabledImage()
	{
	return this.enabledImage;
	}

    private Drawable getDisabledImage()
	{
	return this.disabledImage;
	}

    @Override
    public Drawable getDrawable(final BooleanState state)
	{
	return state.getState() ? getEnabledImage() : getDisabledImage();
	}

    }
