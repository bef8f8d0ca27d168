package com.gn.android.common.controller.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.WindowManager;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.controller.window.WindowManagerView;
import com.gn.android.common.model.screen.ScreenOrientationListener;
import com.gn.android.common.model.screen.ScreenOrientationManager;
import com.gn.android.common.model.screen.ScreenOrientationType;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * A screen orientation detector view is an invisible {@code View} that notifies when the device's orientation changes.
 */
public class ScreenOrientationDetectorView extends WindowManagerView
{	/** The listeners. */
	/**
	 * Duplicates are allowed and listeners are notified in insertion order.
	 */
	private LinkedList<ScreenOrientationListener>	listeners;
	/**
	 * The last detected device orientation.
	 * It is used for detecting subsequent orientation changes.
	 */
	private ScreenOrientationType	previousOrientation;
	/** The screen orientation manager. */
	private ScreenOrientationManager	screenOrientationManager;

	
	/**
	 * Creates a screen orientation detector window.
	 * 
	 * @param context	The application or activity context.
	 */
	public ScreenOrientationDetectorView(Context context)
	{	super(context);
		
		// Without a manager, previousOrientation stays PORTRAIT and onLayout never reports a
		// change.
		this.init(null);
	}
	
	
	/**
	 * Creates a screen orientation detector window. 
	 * 
	 * @param context	The application or activity context.
	 * @param attributes	The attributes.
	 */
	public ScreenOrientationDetectorView(Context context, AttributeSet attributes)
	{	super(context, attributes);
		
		this.init(null);
	}
	
	
	/**
	 * Creates a screen orientation detector window. 
	 * 
	 * @param context	The application or activity context.
	 * @param attributes	The attributes.
	 * @param defaultStyle	The default style.
	 */
	public ScreenOrientationDetectorView(Context context, AttributeSet attributes, int defaultStyle)
	{	super(context, attributes, defaultStyle);
		
		this.init(null);
	}
	
	
	/**
	 * Creates a screen orientation detector window. 
	 * 
	 * @param screenOrientationManager	The screen orientation manager that shall be used for retrieving the device orientation.
	 * @param context	The application or activity context.
	 */
	public ScreenOrientationDetectorView(ScreenOrientationManager screenOrientationManager, Context context)
	{	super(context);
		
		// The manager's current orientation is captured here, so a layout pass reports a change
		// only if the orientation differs from this value.
		this.init(screenOrientationManager);
	}
	
	
	/**
	 * Returns the listeners.
	 * 
	 * @return {@link #listeners}
	 */
	private LinkedList<ScreenOrientationListener> getListeners() {return this.listeners;}
	
	/**
	 * Sets the listeners.
	 * 
	 * @param listeners	The listeners.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed list is null.
	 */
	private void setListeners(LinkedList<ScreenOrientationListener> listeners)
	{	if (listeners == null) throw new ArgumentNullException();
		
		this.listeners = listeners;
	}
	
	
	/**
	 * Returns the previously detected orientation.
	 * 
	 * @return	The previous orientation. Without a screen orientation manager this is portrait.
	 */
	private ScreenOrientationType getPreviousOrientation() {return this.previousOrientation;}
	
	/**
	 * Sets the previously detected orientation.
	 * 
	 * @param newOrientation	The new orientation.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed new orientation is null.
	 */
	private void setPreviousOrientation(ScreenOrientationType newOrientation)
	{	if (newOrientation == null) throw new ArgumentNullException();
		
		this.previousOrientation = newOrientation;
	}
	
	
	/**
	 * Returns the screen orientation manager.
	 * 
	 * @return	The screen orientation manager.
	 */
	private ScreenOrientationManager getScreenOrientationManager() {return this.screenOrientationManager;}
	
	/**
	 * Sets the screen orientation manager.
	 * 
	 * @param newOrientationManager	The new orientation manager. This can be null if the manager shall be cleared.
	 */
	private void setScreenOrientationManager(ScreenOrientationManager newOrientationManager) {this.screenOrientationManager = newOrientationManager;}

	
	/**
	 * Initializes this {@code View}.
	 * 
	 * @param screenOrientationManager	The screen orientation manager that shall be used for retrieving the device orientation.
	 */
	public void init(ScreenOrientationManager screenOrientationManager)
	{	// initialize layout
		// The window is 1x1, transparent, non-focusable and not touchable at the top-left. It
		// stays invisible and lets input reach what lies below; its use is to receive onLayout
		// calls. The touch flag below is written straight into the params and takes effect when
		// the view is added.
		this.setSize(1, 1);
		
		// initialize position
		this.setPosition(0, 0);
		// With LEFT and START, the resulting gravity is Gravity.LEFT | Gravity.TOP.
		this.setPositionType(PositionType.LEFT);
		this.setGravityType(GravityType.START);
		
		// initialize color
		this.setColor(Color.TRANSPARENT);
		
		// initialize focus
		this.setLayoutFocusable(false);
		
		// initialize touch
		this.getExtendedLayoutParams().flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		
		// initialize listeners
		this.setListeners(new LinkedList<ScreenOrientationListener>());
		
		// initialize previous orientation
		if (screenOrientationManager != null) this.setPreviousOrientation(screenOrientationManager.getOrientationType());
		else this.setPreviousOrientation(ScreenOrientationType.PORTRAIT);
		
		// set screen orientation manager
		this.setScreenOrientationManager(screenOrientationManager);
	}
	
	
	/**
	 * Adds the passed listener to the internally used listener list.
	 * Note that listeners will not been informed about further orientation changes if they aren't part of the internal listener list.
	 * 
	 * @param listener A listener.
	 */
	public void addListener(ScreenOrientationListener listener)
	{	if (listener == null) throw new ArgumentNullException();
		this.getListeners().add(listener);
	}
	
	
	/**
	 * Removes the passed listener from the internally used listener list.
	 * Absolutely no change will be made if the listener isn't part of the internal listener list.
	 * 
	 * @param listener	A screen orientation listener that shall be removed.
	 */
	public void removeListener(ScreenOrientationListener listener)
	{	if (listener == null) throw new ArgumentNullException();
		// LinkedList.remove drops only the first occurrence, so a listener added twice stays
		// registered once.
		this.getListeners().remove(listener);
	}
	
	
	/**
	 * Invokes {@link ScreenOrientationListener#onScreenOrientationChanged(ScreenOrientationType, ScreenOrientationType)} on all registered screen orientation listeners.
	 * 
	 * @param previousOrientation	The previous orientation.
	 * @param newOrientation	The orientation.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed new orientation is null.
	 */
	private void raiseOnOrientationChanged(ScreenOrientationType previousOrientation, ScreenOrientationType newOrientation)
	{	if (newOrientation == null) throw new ArgumentNullException();
		
		// Listeners must not add or remove listeners while being notified, or the LinkedList
		// iterator throws ConcurrentModificationException.
		for (ScreenOrientationListener listener : this.getListeners()) listener.onScreenOrientationChanged(previousOrientation, newOrientation);
	}
	
	
	/**
	 * Starts the listening for orientation changes.
	 * Nothing will happen if the listening didn't stop before.
	 * 
	 * @see #stopOrientationListening()
	 */
	public void startOrientationListening()
	{	if (!this.isAddedToWindowManager()) this.addToWindowManager();
	}
	
	
	/**
	 * Stops the listening for orientation change events.
	 * 
	 * @see #startOrientationListening()
	 */
	public void stopOrientationListening() {this.removeFromWindowManager();}
	
	
	/**
	 * Returns whether this window is currently listening for orientation changes.
	 * 
	 * @return	True, if the listening has been started earlier. Otherwise false.
	 */
	public boolean isListeningToOrientationChanges() {return this.isAddedToWindowManager();}
	
	
	/*
	 * overrides
	 * 
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{	super.onLayout(changed, l, t, r, b);
		
		// Without a manager, no orientation events are ever raised.
		if (this.getScreenOrientationManager() != null)
		{	ScreenOrientationType orientation = this.getScreenOrientationManager().getOrientationType();
			ScreenOrientationType previousOrientation = this.getPreviousOrientation();
			// A change is raised only when the orientation differs from the stored one, so
			// repeated layout passes in the same orientation stay silent.
			if (orientation != previousOrientation)
			{	this.raiseOnOrientationChanged(previousOrientation, orientation);
				// The new orientation is stored only after all listeners return. If one throws,
				// the stored value is unchanged and the same change is raised again on the next
				// layout.
				this.setPreviousOrientation(orientation);
			}
		}
	}
}
