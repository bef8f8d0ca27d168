/*
 * Resolves LongState lookups to the nearest registered value. It supplies the ordering and the
 * tie-break that NearestNumberStateDrawables uses when no exact entry exists.
 */
package com.gn.android.settings.model.image.nearest;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.MathUtilities;
import com.gn.android.settings.model.function.state.LongState;
import com.gn.common.exception.ArgumentNullException;

public class NearestLongStateDrawables extends NearestNumberStateDrawables<LongState> {
	public NearestLongStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}

	@Override
	protected LongState getNearestState(LongState state, LongState lowState, LongState highState) {
		if(state == null)
			throw new ArgumentNullException();
		if(lowState == null)
			throw new ArgumentNullException();
		if(highState == null)
			throw new ArgumentNullException();
		
		// The two neighbour distances are compared, and a tie goes to lowState because of <=. For
		// example, distances 5 and 5 pick lowState, while 6 and 4 pick highState.
		double lowDistance = MathUtilities.abs(state.getState() - lowState.getState());
		double highDistance = MathUtilities.abs(state.getState() - highState.getState());
		
		LongState nearestState;
		if(lowDistance <= highDistance)
			nearestState = lowState;
		else
			nearestState = highState;
		return nearestState;
	}

	@Override
	protected int compareTo(LongState firstState, LongState secondState) {
		return firstState.compareTo(secondState);
	}
}
