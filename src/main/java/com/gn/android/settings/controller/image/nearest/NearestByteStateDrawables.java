/*
 * Nearest-match drawable lookup for byte states. Ordering delegates to the states' own compareTo.
 * getNearestState picks whichever of two bracketing states lies closer in absolute value, so the
 * base class can fall back to the closest registered neighbour when there is no exact entry.
 */
package com.gn.android.settings.controller.image.nearest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.generic.state.ByteState;
import com.gn.common.exception.ArgumentNullException;

public class NearestByteStateDrawables extends NearestNumberStateDrawables<ByteState>
    {

    public NearestByteStateDrawables(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	}

    public NearestByteStateDrawables(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	}

    @Override
    protected int compareTo(final ByteState firstState, final ByteState secondState)
	{
	return firstState.compareTo(secondState);
	}

    @Override
    protected ByteState getNearestState(final ByteState state, final ByteState lowState, final ByteState highState)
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
	final ByteState nearestState;
	// Ties go to the lower state. With 10 and 20 registered and a query of 15, both distances are
	// 5 and 10 is chosen. A query of 16 gives 6 against 4 and picks 20.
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
