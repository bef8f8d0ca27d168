/*
 * Nearest-match drawable lookup for float states. Ordering delegates to the states' own compareTo.
 * getNearestState picks whichever of two bracketing states lies closer in absolute value, so the
 * base class can fall back to the closest registered neighbour when there is no exact entry.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.generic.state.FloatState;
import com.gn.common.exception.ArgumentNullException;

public class NearestFloatStateDrawables extends NearestNumberStateDrawables<FloatState>
    {

    public NearestFloatStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestFloatStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    protected int compareTo(final FloatState firstState, final FloatState secondState)
	{
	return firstState.compareTo(secondState);
	}

    @Override
    protected FloatState getNearestState(final FloatState state, final FloatState lowState, final FloatState highState)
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
	final FloatState nearestState;
	// Ties go to the lower state. With 0.0 and 4.0 registered and a query of 2.0, both distances
	// are 2 and 0.0 is chosen. A query of 3.0 gives 3 against 1 and picks 4.0.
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
