/*
 * Nearest-match drawable lookup for double states. Ordering delegates to the states' own
 * compareTo. getNearestState picks whichever of two bracketing states lies closer in absolute
 * value, so the base class can fall back to the closest registered neighbour when there is no
 * exact entry.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.generic.state.DoubleState;
import com.gn.common.exception.ArgumentNullException;

public class NearestDoubleStateDrawables extends NearestNumberStateDrawables<DoubleState>
    {

    public NearestDoubleStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestDoubleStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    protected int compareTo(final DoubleState firstState, final DoubleState secondState)
	{
	return firstState.compareTo(secondState);
	}

    @Override
    protected DoubleState getNearestState(final DoubleState state, final DoubleState lowState, final DoubleState highState)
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
	final DoubleState nearestState;
	// Ties go to the lower state. With 1.0 and 2.0 registered and a query of 1.5, both distances
	// are 0.5 and 1.0 is chosen. A query of 1.6 gives 0.6 against 0.4 and picks 2.0.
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
