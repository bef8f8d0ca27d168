/*
 * Adds a nearest-match fallback to the exact map lookup. When no drawable is registered for a
 * state, get scans every key for the closest smaller and closest larger states using the
 * subclass's compareTo. It then returns the drawable of whichever neighbour getNearestState picks.
 * If only one side exists, that side is used, and if there is neither, null is returned.
 */
package com.gn.android.settings.model.image.nearest;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.NumberState;
import com.gn.android.settings.model.image.StateDrawablesMap;
import com.gn.common.exception.ArgumentNullException;

import java.util.Set;

public abstract class NearestNumberStateDrawables<T extends NumberState<?>> extends StateDrawablesMap<T> {
	protected abstract int compareTo(T firstState, T secondState);
	protected abstract T getNearestState(T state, T lowState, T highState);
	
	public NearestNumberStateDrawables(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
	
	@Override
	public Drawable get(T state) {
		if(state == null)
			throw new ArgumentNullException();

		Drawable bitmap = super.get(state);
		if(bitmap == null) {
			// With keys 10, 20 and 40, a request for 25 ends the scan with lowState 20 and
			// highState 40, and getNearestState then chooses between them.
			Set<T> keys = getKeys();
			T lowState = null;
			T highState = null;
			
			// Find the closest registered states below and above the requested one
			for(T currentState : keys) {
				// A key that compares equal to the request falls into neither branch, so it never
				// becomes a neighbour.
				if(compareTo(currentState, state) < 0) {
					if(lowState == null || compareTo(currentState, lowState) > 0) {
						lowState = currentState;
					}
				} else if(compareTo(currentState, state) > 0) {
					if(highState == null || compareTo(currentState, highState) < 0) {
						highState = currentState;
					}
				}
			}
			
			// Both stay null only when the map is empty or every key compares equal to the
			// request, and in that case the null from the exact lookup is returned.
			if(lowState != null || highState != null) {
				T nearestState;
				if(lowState == null) {
					nearestState = highState;
				} else if(highState == null) {
					nearestState = lowState;
				} else {
					nearestState = getNearestState(state, lowState, highState);
				}
				
				bitmap = super.get(nearestState);
			}
		}
		return bitmap;
	}
}
