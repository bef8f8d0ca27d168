package com.gn.android.sidebar.handle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.gn.android.common.controller.window.ExtendedWindowManagerLayout;
import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.common.exception.ArgumentNullException;

/**
 * The OuterSideBarHandleView is an outer handle view for a sidebar drawer.
 * 
 * 
 */
public class OuterSideBarHandleView extends SideBarHandleView
{
	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the view is based on.
	 */
	public OuterSideBarHandleView(Context context)
	{
		super(context);
		// Default handle: TOP position, offset 0, 100 by 100, START gravity, green. The three
		// platform constructors share these defaults.
		this.init(PositionType.TOP, 0, 100, 100, GravityType.START, Color.GREEN);
	}

	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the view is based on.
	 * @param attrs
	 *     The attribute set.
	 */
	public OuterSideBarHandleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init(PositionType.TOP, 0, 100, 100, GravityType.START, Color.GREEN);
	}

	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the view is based on.
	 * @param attrs
	 *     The attribute set.
	 * @param defStyle
	 *     The default style.
	 */
	public OuterSideBarHandleView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.init(PositionType.TOP, 0, 100, 100, GravityType.START, Color.GREEN);
	}

	/**
	 * Initializes the class.
	 * 
	 * @param positionType
	 * 				 The position type of the view.
	 * @param positionOffset
	 * 				 The position offset of the view.
	 * @param width
	 * 				The width of the view.
	 * @param height
	 * 				 The height of the view.
	 * @param gravityType
	 * 				The gravity type of the view.
	 * @param color
	 * 				The color of the view.
	 * @param context
	 * 				 The context on which the view is based on.
	 */
	public OuterSideBarHandleView(PositionType positionType, int positionOffset, int width, int height,
			GravityType gravityType, int color, Context context)
	{
		super(context);
		// Unlike SideBarInfo, this constructor does not check positionOffset, so a negative offset
		// is passed on unchanged.
		this.init(positionType, positionOffset, width, height, gravityType, color);
	}
	
	/**
	 * Initializes the handle.
	 * 
	 * @param positionType
	 * 				 The position type of the view.
	 * @param positionOffset
	 * 				 The position offset of the view.
	 * @param width
	 * 				The width of the view.
	 * @param height
	 * 				 The height of the view.
	 * @param gravityType
	 * 				The gravity type of the view.
	 * @param color
	 * 				The color of the view.
	 * 
	 * @throws ArgumentNullException
	 * 				Is thrown if the passed position type or gravity type is null.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the passed width or height is negative.
	 */
	private void init(PositionType positionType, int positionOffset, int width, int height, GravityType gravityType,
			int color)
	{
		// All checks run before any setter, so invalid input leaves the view without new layout
		// params.
		if(positionType == null)
			throw new ArgumentNullException();
		// Zero width or height is allowed; only negative values throw.
		if(width < 0)
			throw new IllegalArgumentException("The outer sidebar handle could not been created, because the passed width is negative.");
		if(height < 0)
			throw new IllegalArgumentException("The outer sidebar handle could not been created, because the passed height is negative.");
		if(gravityType == null)
			throw new ArgumentNullException();

		// Each handle gets its own layout object, so parameters are never shared between handles.
		ExtendedWindowManagerLayout handleParams = new ExtendedWindowManagerLayout();
		handleParams.setFocusable(false);
		
		this.setLayoutParams(handleParams);
		this.setSize(width, height);
		this.setPositionType(positionType);
		this.setPositionOffset(positionOffset);
		this.setGravityType(gravityType);
		this.setColor(color);
	}
}
