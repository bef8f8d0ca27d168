/*
 * Nearest-match drawable lookup for short states. Ordering delegates to the states' own compareTo.
 * getNearestState picks whichever of two bracketing states lies closer in absolute value, so the
 * base class can fall back to the closest registered neighbour when there is no exact entry.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.generic.state.ShortState;
import com.gn.common.exception.ArgumentNullException;

public class NearestShortStateDrawables extends NearestNumberStateDrawables<ShortState>
    {

    public NearestShortStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestShortStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    protected int compareTo(final ShortState firstState, final ShortState secondState)
	{
	return firstState.compareTo(secondState);
	}

    @Override
    protected ShortState getNearestState(final ShortState state, final ShortState lowState, final ShortState highState)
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
	final ShortState nearestState;
	// Ties go to the lower state. With 0 and 10 registered and a query of 5, both distances are 5
	// and 0 is chosen. A query of 7 gives 7 against 3 and picks 10.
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
