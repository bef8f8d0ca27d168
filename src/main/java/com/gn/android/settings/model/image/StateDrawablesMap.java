/*
 * Stores drawables in a HashMap keyed by state, so lookups depend on the state type's equals and
 * hashCode. get returns null for an unregistered state rather than the fallback drawable held by
 * the base class, which leaves the fallback to callers or subclasses.
 */
package com.gn.android.settings.model.image;

import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.State;
import com.gn.common.exception.ArgumentNullException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class StateDrawablesMap<StateType extends State<?>> extends StateDrawables<StateType> {
	
	private final HashMap<StateType, Drawable> stateBitmapMap = new HashMap<StateType, Drawable>();
	private HashMap<StateType, Drawable> getStateBitmapMap() {
		return stateBitmapMap;
	}
	
	public StateDrawablesMap(Drawable unsupportedStateBitmap) {
		super(unsupportedStateBitmap);
	}
	
	public void add(StateType state, Drawable bitmap) {
		if(state == null)
			throw new ArgumentNullException();
		if(bitmap == null)
			throw new ArgumentNullException();
		// Adding a state that is already present replaces its drawable, because put overwrites the
		// existing key.
		getStateBitmapMap().put(state, bitmap);
	}
	
	public void remove(StateType state) {
		// Removing a state that is not registered leaves the map unchanged.
		getStateBitmapMap().remove(state);
	}
	
	@Override
	public Drawable get(StateType state) {
		if(state == null)
			throw new ArgumentNullException();
		
		return getStateBitmapMap().get(state);
	}
	
	public int getSize() {
		return getStateBitmapMap().size();
	}
	
	public void clear() {
		getStateBitmapMap().clear();
	}
	
	public boolean isEmpty() {
		return getStateBitmapMap().isEmpty();
	}
	
	public boolean containsState(StateType state) {
		if(state == null)
			throw new ArgumentNullException();
		
		return getStateBitmapMap().containsKey(state);
	}
	
	/**
	 * Returns the HashMap's live key view: later additions show through it, and removing from the
	 * view removes map entries.
	 */
	public Set<StateType> getKeys() {
		return getStateBitmapMap().keySet();
	}
	
	public Collection<Drawable> getValues() {
		return getStateBitmapMap().values();
	}

}
