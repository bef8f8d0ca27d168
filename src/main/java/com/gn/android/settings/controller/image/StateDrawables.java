/*
 * Base for objects that pick a drawable for a state value. Subclasses implement getDrawable. This
 * class holds a non-null fallback drawable for unsupported states and a shared loader that the
 * id-based constructors use.
 */
package com.gn.android.settings.controller.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;

public abstract class StateDrawables<StateType extends State<?>>
    {

    private final Drawable unsupportedStateBitmap;

    public StateDrawables(final Drawable unsupportedStateBitmap)
	{
	if (unsupportedStateBitmap == null)
	    {
	    throw new ArgumentNullException();
	    }
	this.unsupportedStateBitmap = unsupportedStateBitmap;
	}

    public StateDrawables(final int drawableResourceId, final Resources resources)
	{
	this(loadBitmap(drawableResourceId, resources));
	}

    public Drawable getUnsupportedStateBitmap()
	{
	return this.unsupportedStateBitmap;
	}

    public abstract Drawable getDrawable(final StateType state);

    /**
     * Null resources are rejected. An unknown id makes Resources throw its own not-found
     * exception, and a null drawable becomes a RuntimeException, so this method never returns
     * null.
     */
    protected static Drawable loadBitmap(final int id, final Resources resources)
	{
	if (resources == null)
	    {
	    throw new ArgumentNullException();
	    }
	final Drawable image = resources.getDrawable(id);
	if (image == null)
	    {
	    throw new RuntimeException("The image could not be loaded, because of an unexspected error.");
	    }
	return image;
	}

    }
