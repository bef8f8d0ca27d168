package com.gn.android.common.controller.window;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.gn.common.exception.ArgumentNullException;

/**
 * A window manager view is the base class for all views that are being displayed by the window manager.
 * The view can be added and removed from the window manager using {@link #addToWindowManager()} and {@link #removeFromWindowManager()}.
 */
public class WindowManagerView extends FrameLayout
{	/** The window manager. */
	/**
	 * The window manager is fetched once from the view's context in init and is never null
	 * afterwards.
	 */
	private WindowManager	windowManager;
	/** The views color. */
	private int color;
	/** True, if the view is registered at the window manager. Otherwise false. */
	private boolean	addedToWindowManager;
	
	
	/** 
	 * Creates the view with the default layout parameters.
	 * 
	 * Note that the width and height of this layout parameters will be |MATCH_PARENT| by default.
	 * 
	 * @param context	The application or activity context.
	 */
	public WindowManagerView(Context context)
	{	super(context);
		
		// Every constructor installs a fresh ExtendedWindowManagerLayout, replacing any layout
		// params from inflation. getExtendedLayoutParams casts to that type, so setting other
		// LayoutParams later makes every setter throw ClassCastException.
		this.init();
	}

	
	/** 
	 * Creates the view with the default layout parameters.
	 * 
	 * @param context	The application or activity context.
	 * @param attributeSet	The attribute set.
	 */
	public WindowManagerView(Context context, AttributeSet attributeSet)
	{	super(context, attributeSet);
		
		this.init();
	}
	

	/** 
	 * Creates the view with the default layout parameters.
	 * 
	 * @param context	The application or activity context.
	 * @param attributeSet	The attribute set.
	 * @param defaultStyle	The default style.
	 */
	public WindowManagerView(Context context, AttributeSet attributeSet, int defaultStyle)
	{	super(context, attributeSet, defaultStyle);
		
		this.init();
	}
	

	/**
	 * Returns the window manager.
	 * 
	 * @return	The window manager.
	 */
	protected WindowManager getWindowManager() {return this.windowManager;}
	
	/**
	 * Sets the window manager.
	 * 
	 * @param windowManager	The window manager that will be used.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed window manager is null.
	 */
	private void setWindowManager(WindowManager windowManager)
	{	if (windowManager == null) throw new ArgumentNullException();
		this.windowManager = windowManager;
	}


	/**
	 * Returns the views color.
	 * 
	 * @return	The status color.
	 */
	public int getColor() {return this.color;}
	
	/**
	 * Sets the status views color.
	 * 
	 * @param newColor	The new status color.
	 */
	public void setColor(int newColor)
	{	this.color = newColor;
		// The field keeps the value for getColor, and the background shows it at once.
		this.setBackgroundColor(newColor);
	}
	
	
	/**
	 * Returns whether the view is registered at the window manager or not.
	 * 
	 * @return	True, if the handle is registered at the window manager. Otherwise false.
	 */
	public boolean isAddedToWindowManager() {return this.addedToWindowManager;}
	
	/**
	 * Sets whether the view is registered at the window manager or not.
	 * 
	 * @param addedToWindowManager	If the value is true, the view is registered at the window manager.
	 */
	protected void setAddedToWindowManager(boolean addedToWindowManager) {this.addedToWindowManager = addedToWindowManager;}
	
	
	/** Initializes this {@code View}. */
	private void init()
	{	// set the window manager
		WindowManager windowManager = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
		// A context that yields no WINDOW_SERVICE makes construction fail.
		if (windowManager == null) throw new RuntimeException("The outer sidebar handle view could not been created, because the window manager could not been retrieved.");
		else this.setWindowManager(windowManager);
		
		// initialize the layout parameters
		this.setLayoutParams(new ExtendedWindowManagerLayout());
		
		// initialize color
		this.setColor(Color.TRANSPARENT);
		
		// virtual registration
		this.setAddedToWindowManager(false);
	}
	
	
	/**
	 * Returns the extended layout parameters of this {@code View}.
	 * 
	 * @return	The extended layout parameters.
	 */
	public ExtendedWindowManagerLayout getExtendedLayoutParams() {return (ExtendedWindowManagerLayout)super.getLayoutParams();}
	
	
	/**
	 * Sets the position of all windows of this {@code View}.
	 * 
	 * @param x	The new horizontal position in pixel.
	 * @param y	The new vertical position in pixel.
	 */
	public void setPosition(int x, int y)
	{	this.getExtendedLayoutParams().setPosition(x, y);
		// Each setter first writes the params and then pushes them. While the view is not added,
		// the change is only stored and is applied by the next addToWindowManager.
		this.updateViewLayout();
	}
	
	
	/**
	 * Returns the position for all windows of this {@code View}.
	 * 
	 * @return	The position type.
	 */
	public PositionType getPositionType() {return this.getExtendedLayoutParams().getPositionType();}
	
	/**
	 * Sets the position for all windows of this {@code View}.
	 * 
	 * @param newLayoutPosition	The new position type.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed new position type is null.
	 */
	public void setPositionType(PositionType newLayoutPosition)
	{	this.getExtendedLayoutParams().setPositionType(newLayoutPosition);
		// The params recompute their gravity from the new position type before the update is
		// pushed.
		this.updateViewLayout();
	}
	

	/**
	 * Returns the offset, which depends from the position type.
	 * The position offset is the horizontal or vertical value dependent on the position type.
	 * 
	 * @return	The offset.
	 */
	public int getPositionOffset() {return this.getExtendedLayoutParams().getPositionOffset();}
	
	/**
	 * Sets the offset, which depends from the position type.
	 * The position offset is the horizontal or vertical value dependent on the position type.
	 * 
	 * @param newOffset	The new offset in pixel.
	 */
	public void setPositionOffset(int newOffset)
	{	this.getExtendedLayoutParams().setPositionOffset(newOffset);
		// For CUSTOM the params throw before anything changes or is pushed.
		this.updateViewLayout();
	}
	
	
	/**
	 * Returns the gravity of all windows of this {@code View}.
	 * 
	 * @return	The gravity type.
	 */
	public GravityType getGravityType() {return this.getExtendedLayoutParams().getGravityType();}
	
	/**
	 * Sets the gravity of all windows of this {@code View}.
	 * 
	 * @param gravity	The new gravity type.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed gravity type is null.
	 */
	public void setGravityType(GravityType gravity)
	{	this.getExtendedLayoutParams().setGravityType(gravity);
		this.updateViewLayout();
	}
	
	
	/**
	 * Returns the width of the layout.
	 * 
	 * @return	The width.
	 */
	public int getLayoutWidth() {return this.getExtendedLayoutParams().getWidth();}
	
	/**
	 * Sets the width of the layout.
	 * 
	 * @param newWidth	The new width in pixel.
	 */
	public void setLayoutWidth(int newWidth)
	{	this.getExtendedLayoutParams().setWidth(newWidth);
		this.updateViewLayout();
	}
	
	
	/**
	 * Returns the height of the layout.
	 * 
	 * @return	The height.
	 */
	public int getLayoutHeight() {return this.getExtendedLayoutParams().getHeight();}
	
	/**
	 * Sets the height of the layout.
	 * 
	 * @param newHeight	The new height in pixel.
	 */
	public void setLayoutHeight(int newHeight)
	{	this.getExtendedLayoutParams().setHeight(newHeight);
		this.updateViewLayout();
	}
	

	/**
	 * Sets the size of the layout.
	 * 
	 * @param width	The new width in pixel.
	 * @param height	The new height in pixel.
	 */
	public void setSize(int width, int height)
	{	this.getExtendedLayoutParams().setWidth(width);
		// Both dimensions are written before a single update is pushed.
		this.getExtendedLayoutParams().setHeight(height);
		this.updateViewLayout();
	}
	

	/**
	 * Returns whether the window manager of this {@code View} is focusable or not.
	 * 
	 * @return	True, if the window manager is focusable. Otherwise false.
	 */
	public boolean isLayoutFocusable() {return this.getExtendedLayoutParams().isFocusable();}
	
	/**
	 * Sets whether the window manager of this {@code View} shall be focusable or not.
	 * 
	 * @param focusable True, if the window manager shall be focusable. Otherwise false.
	 */
	public void setLayoutFocusable(boolean focusable)
	{	this.getExtendedLayoutParams().setFocusable(focusable);
		this.updateViewLayout();
	}


	/**
	 * Returns the amount of dimming in the background.
	 * 
	 * @return	The dim amount, which is a value between 0 and 1 (incl). 1 means fully dimmed, whereas 0 means no dimming.
	 */
	public float getBackgroundDimAmount() {return this.getExtendedLayoutParams().getDimAmount();}	
	
	/**
	 * Sets the amount of dimming in the background. 
	 * 
	 * @param amount	The new dim amount, which has to be a value between 0 and 1 (incl). 1 means fully dimmed, whereas 0 means no dimming.
	 * 
	 * @throws IllegalArgumentException Thrown, if the dim parameter is not between 0 and 1.
	 */
	public void setBackgroundDimAmount(float amount)
	{	this.getExtendedLayoutParams().setDimAmount(amount);
		// An amount outside 0 to 1 throws before the params change, so nothing is pushed.
		this.updateViewLayout();
	}

	
	/** Forces the window manager to update the layout of the handle view. */
	public void updateViewLayout()
	{	if (this.isAddedToWindowManager()) this.getWindowManager().updateViewLayout(this, this.getExtendedLayoutParams());
	}
	
	
	/**
	 * Registers the view at the window manager.
	 * No action will be performed if the view was already registered at the window manager.
	 */
	public void addToWindowManager()
	{	if (this.isAddedToWindowManager() == false)
		{	// add to window manager
			// The added flag is set only after addView returns, so if addView throws, the view
			// stays marked as not added. The flag is tracked only here, and a subclass changing it
			// through setAddedToWindowManager without addView or removeView makes it disagree with
			// the window manager.
			this.getWindowManager().addView(this, this.getExtendedLayoutParams());
			
			// virtual registration
			this.setAddedToWindowManager(true);
		}
	}
	
	
	/**
	 * Unregister the view from the window manager.
	 * No action will be performed if the view wasn't registered at the window manager before.
	 */
	public void removeFromWindowManager()
	{	if (this.isAddedToWindowManager())
		{	// remove from window manager
			// removeView runs before the flag is cleared, so if it throws, the view still counts
			// as added.
			this.getWindowManager().removeView(this);
			
			// virtual registration
			this.setAddedToWindowManager(false);
		}
	}
}
