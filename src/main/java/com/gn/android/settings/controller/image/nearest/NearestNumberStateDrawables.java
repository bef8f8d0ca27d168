/*
 * Adds a nearest-neighbour fallback for numeric states to the exact state-to-drawable map. A
 * lookup first tries the exact key. On a miss it scans all registered states once, using the
 * subclass comparison to track the greatest state below the query and the least state above it. It
 * then returns the drawable of whichever one applies.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawablesMap;
import com.gn.android.settings.model.function.generic.state.NumberState;
import com.gn.common.exception.ArgumentNullException;

import java.util.Set;

public abstract class NearestNumberStateDrawables<T extends NumberState<?>> extends StateDrawablesMap<T>
    {

    public NearestNumberStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestNumberStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    protected abstract int compareTo(final T firstState, final T secondState);

    protected abstract T getNearestState(final T state, final T lowState, final T highState);

    @Override
    public Drawable getDrawable(final T state)
	{
	if (state == null)
	    {
	    throw new ArgumentNullException();
	    }
	Drawable bitmap = super.getDrawable(state);
	if (bitmap == null)
	    {
	    // No exact match: look for the closest registered states below and above
	    final Set<T> states = getKeys();
	    T lowState = null;
	    T highState = null;
	    // A state that compares equal to the query but was missed by the exact lookup falls into
	    // neither branch and is ignored.
	    for (final T currentState : states)
		{
		if (compareTo(currentState, state) < 0)
		    {
		    if ((lowState == null) || (compareTo(currentState, lowState) > 0))
			{
			lowState = currentState;
			}
		    continue;
		    }
		if (compareTo(currentState, state) > 0)
		    {
		    if ((highState == null) || (compareTo(currentState, highState) < 0))
			{
			highState = currentState;
			}
		    }
		}
	    // If only one side exists it is used directly. With 10, 20 and 40 registered, a query of
	    // 50 takes 40, a query of 5 takes 10, and 25 is settled by getNearestState. An empty map
	    // leaves the result null.
	    if ((lowState != null) || (highState != null))
		{
		final T nearestState;
		if (lowState == null)
		    {
		    nearestState = highState;
		    }
		else if (highState == null)
		    {
		    nearestState = lowState;
		    }
		else
		    {
		    nearestState = getNearestState(state, lowState, highState);
		    }
		bitmap = super.getDrawable(nearestState);
		}
	    }
	return bitmap;
	}

    }
