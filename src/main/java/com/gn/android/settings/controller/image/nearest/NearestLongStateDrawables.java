/*
 * Nearest-match drawable lookup for long states. Ordering delegates to the states' own compareTo.
 * getNearestState picks whichever of two bracketing states lies closer in absolute value, so the
 * base class can fall back to the closest registered neighbour when there is no exact entry.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.generic.state.LongState;
import com.gn.common.exception.ArgumentNullException;

public class NearestLongStateDrawables extends NearestNumberStateDrawables<LongState>
    {

    public NearestLongStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestLongStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    protected int compareTo(final LongState firstState, final LongState secondState)
	{
	return firstState.compareTo(secondState);
	}

    @Override
    protected LongState getNearestState(final LongState state, final LongState lowState, final LongState highState)
	{
	if (state == null)
	    {
	    throw new ArgumentNullException();
	    }
	if (lowState == null)
	    {
	    throw new ArgumentNullException();
	    }
	if (highState == null)
	    {
	    throw new ArgumentNullException();
	    }
	final double lowDistance = MathUtilities.abs(state.getState() - lowState.getState());
	final double highDistance = MathUtilities.abs(state.getState() - highState.getState());
	final LongState nearestState;
	// Ties go to the lower state. With 100 and 200 registered and a query of 150, both distances
	// are 50 and 100 is chosen. A query of 160 gives 60 against 40 and picks 200.
	if (lowDistance <= highDistance)
	    {
	    nearestState = lowState;
	    }
	else
	    {
	    nearestState = highState;
	    }
	return nearestState;
	}

    }
