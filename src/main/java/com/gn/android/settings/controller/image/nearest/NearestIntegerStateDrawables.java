/*
 * Nearest-match drawable lookup for integer states. Ordering delegates to the states' own
 * compareTo. getNearestState picks whichever of two bracketing states lies closer in absolute
 * value, so the base class can fall back to the closest registered neighbour when there is no
 * exact entry.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.generic.state.IntegerState;
import com.gn.common.exception.ArgumentNullException;

public class NearestIntegerStateDrawables extends NearestNumberStateDrawables<IntegerState>
    {

    public NearestIntegerStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestIntegerStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    protected int compareTo(final IntegerState firstState, final IntegerState secondState)
	{
	return firstState.compareTo(secondState);
	}

    @Override
    protected IntegerState getNearestState(final IntegerState state, final IntegerState lowState, final IntegerState highState)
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
	final IntegerState nearestState;
	// Ties go to the lower state. With 0 and 100 registered and a query of 50, both distances are
	// 50 and 0 is chosen. A query of 70 gives 70 against 30 and picks 100.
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
