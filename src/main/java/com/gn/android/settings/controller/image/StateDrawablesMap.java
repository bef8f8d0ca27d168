/*
 * Keeps an explicit table from states to drawables and answers lookups by exact key. The base
 * class holds the fallback drawable, but lookups here do not use it. Both constructors start with
 * an empty table.
 */
package com.gn.android.settings.controller.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class StateDrawablesMap<StateType extends State<?>> extends StateDrawables<StateType>
    {

    /**
     * Keys are matched through the states' equals and hashCode, so a registered state must not
     * change those while it is in the map.
     */
    private final HashMap<StateType, Drawable> stateBitmapMap;

    public StateDrawablesMap(final Drawable unsupportedStateBitmap)
	{
	super(unsupportedStateBitmap);
	this.stateBitmapMap = new HashMap<StateType, Drawable>();
	}

    public StateDrawablesMap(final int drawableResourceId, final Resources resources)
	{
	super(drawableResourceId, resources);
	this.stateBitmapMap = new HashMap<StateType, Drawable>();
	}

    private HashMap<StateType, Drawable> getStateBitmapMap()
	{
	return this.stateBitmapMap;
	}

    /**
     * Adding a state that is already present replaces its drawable.
     */
    public void add(final StateType state, final Drawable bitmap)
	{
	if (state == null)
	    {
	    throw new ArgumentNullException();
	    }
	if (bitmap == null)
	    {
	    throw new ArgumentNullException();
	    }
	getStateBitmapMap().put(state, bitmap);
	}

    public void remove(final StateType state)
	{
	getStateBitmapMap().remove(state);
	}

    @Override
    public Drawable getDrawable(final StateType state)
	{
	if (state == null)
	    {
	    throw new ArgumentNullException();
	    }
	// Returns null when nothing is registered for the state.
	return getStateBitmapMap().get(state);
	}

    public int getSize()
	{
	return getStateBitmapMap().size();
	}

    public void clear()
	{
	getStateBitmapMap().clear();
	}

    public boolean isEmpty()
	{
	return getStateBitmapMap().isEmpty();
	}

    public boolean containsState(final StateType state)
	{
	if (state == null)
	    {
	    throw new ArgumentNullException();
	    }
	return getStateBitmapMap().containsKey(state);
	}

    /**
     * Both views are backed by the live map, so later add, remove or clear calls show through
     * them.
     */
    public Set<StateType> getKeys()
	{
	return getStateBitmapMap().keySet();
	}

    public Collection<Drawable> getValues()
	{
	return getStateBitmapMap().values();
	}

    }
