/*
 * Base for looking up a drawable by state. Each instance holds a non-null fallback drawable fixed
 * at construction, and subclasses decide how get maps a state to a drawable. loadBitmap is a
 * shared static helper that fetches a drawable from Android resources and turns a null result into
 * an exception.
 */
package com.gn.android.settings.model.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.State;
import com.gn.common.exception.ArgumentNullException;

public abstract class StateDrawables<StateType extends State<?>> {
	
	private final Drawable unsupportedStateBitmap;
	public Drawable getUnsupportedStateBitmap() {
		return unsupportedStateBitmap;
	}
	
	public StateDrawables(Drawable unsupportedStateBitmap) {
		if(unsupportedStateBitmap == null)
			throw new ArgumentNullException();
			
		this.unsupportedStateBitmap = unsupportedStateBitmap;
	}
	
	public abstract Drawable get(StateType state);
	
	protected static Drawable loadBitmap(Resources resources, int resourceId) {
		if(resources == null)
			throw new ArgumentNullException();
		
		Drawable image = resources.getDrawable(resourceId);
		// A null drawable from resources is turned into a RuntimeException, so callers never
		// receive null from this helper.
		if(image == null)
			throw new RuntimeException("The image could not be loaded, because of an unexspected error.");
			
		return image;
	}
	
}
