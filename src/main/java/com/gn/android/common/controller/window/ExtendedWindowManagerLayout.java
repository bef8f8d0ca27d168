package com.gn.android.common.controller.window;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.view.WindowManager.LayoutParams;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

/**
 * An {@link ExtendedWindowManagerLayout} is a type of {@link LayoutParams} that contains position type, gravity type and position offset.
 */
public class ExtendedWindowManagerLayout extends LayoutParams
{	/** The position type. */
	/**
	 * The gravity field is recomputed from positionType and gravityType whenever either of them is
	 * set.
	 */
	private PositionType	positionType;
	/** The gravity type. */
	private GravityType		gravityType;

	
	/**
	 * Creates a basic extended window manager layout.
	 * 
	 * Note that the width and height of this layout parameters will be |MATCH_PARENT| by default.
	 */
	@SuppressLint("RtlHardcoded")
	public ExtendedWindowManagerLayout()
	{	super();
		
		// Below SDK 19 the window type is TYPE_PHONE, from 19 on it is TYPE_TOAST.
		if (AndroidVersionManager.getVersionSdkNumber() < 19) this.type = LayoutParams.TYPE_PHONE;
		else this.type = LayoutParams.TYPE_TOAST;
		// The flags start from zero, so the two clears below change nothing. They only state that
		// the window is touchable and touch-modal.
		this.flags = 0;
		this.flags &= ~LayoutParams.FLAG_NOT_TOUCHABLE; // touchable
		this.flags	&= ~LayoutParams.FLAG_NOT_TOUCH_MODAL;
		this.flags |= LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; // receive touch events outside of the window
		// A TRANSPARENT pixel format lets areas the view does not paint show what lies behind.
		this.format = PixelFormat.TRANSPARENT;
		
		this.setFocusable(true);
		// Position type is set before gravity type. Each setter calls updateGravity while the
		// other field may still be null, which updateGravity covers with a fallback.
		this.setPositionType(PositionType.CUSTOM);
		this.setGravityType(GravityType.NO_GRAVITIY);
		
		
		// The defaults are position (0, 0) and MATCH_PARENT in both dimensions.
		this.setPosition(0, 0);
		this.setSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
	
	
	/**
	 * Returns the position for all windows of this {@code View}.
	 * 
	 * @return	The position type.
	 */
	public PositionType getPositionType() {return this.positionType;}
	
	/**
	 * Sets the position for all windows of this {@code View}.
	 * 
	 * @param newLayoutPosition	The new position type.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed new position type is null.
	 */
	public void setPositionType(PositionType newLayoutPosition)
	{	if (newLayoutPosition == null) throw new ArgumentNullException();
		
		this.positionType = newLayoutPosition;
		
		this.updateGravity();
	}
	

	/**
	 * Returns the gravity of all windows of this {@code View}.
	 * 
	 * @return	The gravity.
	 */
	public GravityType getGravityType() {return this.gravityType;}
	
	/**
	 * Sets the gravity of all windows of this {@code View}.
	 * 
	 * @param newGravity	The new gravity.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed gravity type is null.
	 */
	public void setGravityType(GravityType newGravity)
	{	if (newGravity == null) throw new ArgumentNullException();
		
		this.gravityType = newGravity;
		
		this.updateGravity();
	}

	
	/**
	 * Returns the width.
	 * 
	 * @return	The width.
	 */
	public int getWidth() {return this.width;}
	
	/**
	 * Sets the width.
	 * 
	 * @param newWidth	The new width in pixel.
	 */
	public void setWidth(int newWidth) {this.width = newWidth;}
	
	
	/**
	 * Returns the height.
	 * 
	 * @return	The height.
	 */
	public int getHeight() {return this.height;}
	
	/**
	 * Sets the height.
	 * 
	 * @param newHeight	The new height in pixel.
	 */
	public void setHeight(int newHeight) {this.height = newHeight;}


	/**
	 * Sets the position of the layout.
	 * 
	 * @param x	The new horizontal position in pixel.
	 * @param y	The new vertical position in pixel.
	 */
	public void setPosition(int x, int y)
	{	this.x = x;
		this.y = y;
	}
	
	
	/**
	 * Sets the size of the layout.
	 * 
	 * @param width	The new width in pixel.
	 * @param height	The new height in pixel.
	 */
	public void setSize(int width, int height)
	{	this.width = width;
		this.height = height;
	}
	
	
	/**
	 * Returns whether the window manager of this {@code View} is focusable or not.
	 * 
	 * @return	True, if the window manager is focusable. Otherwise false.
	 */
	public boolean isFocusable() {return (this.flags & LayoutParams.FLAG_NOT_FOCUSABLE) != LayoutParams.FLAG_NOT_FOCUSABLE;}
	
	/**
	 * Sets whether the window manager of this {@code View} shall be focusable or not.
	 * 
	 * @param focusable True, if the window manager shall be focusable. Otherwise false.
	 */
	public void setFocusable(boolean focusable)
	{	if (focusable) this.flags &= ~LayoutParams.FLAG_NOT_FOCUSABLE;
		else this.flags |= LayoutParams.FLAG_NOT_FOCUSABLE;
	}
	

	
	
	/**
	 * Returns the dim amount.
	 * 
	 * @return	The dim amount, which is a value between 0 and 1 (incl). 1 means fully dimmed, whereas 0 means no dimming.
	 */
	public float getDimAmount() {return this.dimAmount;}
	
	/**
	 * Sets the dim amount.
	 * 
	 * @param newDimAmount	The new dim amount, which has to be a value between 0 and 1 (incl). 1 means fully dimmed, whereas 0 means no dimming.
	 * 
	 * @throws IllegalArgumentException	Thrown if the passed dim amount isn't between 0 and 1 (incl).
	 */
	public void setDimAmount(float newDimAmount)
	{	if ((newDimAmount < 0.0f) || (newDimAmount > 1.0f)) throw new IllegalArgumentException("The dim amount could not been set, because the passed dim amount " + newDimAmount + " is invalid. Only values between 0 and 1 are valid.");
		
		// A zero amount clears FLAG_DIM_BEHIND and any positive amount sets it, so the stored
		// amount and the flag always agree.
		if (newDimAmount == 0.0f) this.flags &= ~LayoutParams.FLAG_DIM_BEHIND;
		else this.flags |= LayoutParams.FLAG_DIM_BEHIND;
		
		this.dimAmount = newDimAmount;
	}
	

	/**
	 * Returns the offset, which depends from the position type.
	 * 
	 * @return	The offset.
	 */
	public int getPositionOffset()
	{	int returnValue = 0;
		
		PositionType layoutPostionType = this.getPositionType();
		// TOP and BOTTOM use x as the offset and LEFT and RIGHT use y. CUSTOM has no offset and
		// throws.
		if ((layoutPostionType == PositionType.TOP) || (layoutPostionType == PositionType.BOTTOM))
		{	returnValue = this.x;
		}
		else if ((layoutPostionType == PositionType.LEFT) || (layoutPostionType == PositionType.RIGHT))
		{	returnValue = this.y;
		}
		else throw new IllegalArgumentException("The position offset could not been retrieved, because the position type \"" + layoutPostionType + "\" is invalid.");
		
		return returnValue;
	}
	
	/**
	 * Sets the offset, which depends from the position type.
	 * 
	 * @param newOffset	The new offset in pixel.
	 */
	public void setPositionOffset(int newOffset)
	{	PositionType layoutPositionType = this.getPositionType();
		// Setting the offset zeros the other coordinate. For example, TOP with offset 40 gives x =
		// 40 and y = 0.
		switch (layoutPositionType)
		{	case TOP:
			case BOTTOM: this.setPosition(newOffset, 0); break;
			case LEFT:
			case RIGHT:	this.setPosition(0, newOffset); break;
			default: throw new IllegalArgumentException("The position offset could not been set, because the position type \"" + layoutPositionType + "\" is invalid.");
		}
	}
	
	
	/** Updates the position of the window manager. */
	private void updateGravity()
	{	GravityType gravity = this.getGravityType();
		// These null fallbacks only matter during construction, before both types have been set.
		if (gravity == null) gravity = GravityType.NO_GRAVITIY;
		
		PositionType layoutPosition = this.getPositionType();
		if (layoutPosition == null) layoutPosition = PositionType.CUSTOM;
		
		// For example, CUSTOM with NO_GRAVITIY yields 0, and BOTTOM with END yields Gravity.BOTTOM
		// | Gravity.RIGHT.
		this.gravity = gravity.toLayoutGravity(layoutPosition);
	}
}
