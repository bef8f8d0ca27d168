/*
 * Collects every setting needed to build a SideBarView and supplies a default for each one. The
 * position type and context are required at construction, and the default outer-handle size
 * depends on the position. The constructor fills every field through its setter, callers may then
 * change them, and create passes all values to the SideBarView constructor in a fixed order. The
 * background colour is applied after construction.
 */
package com.gn.android.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.android.sidebar.lib.R;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.exception.IllegalTypeException;

public class SideBarBuilder
{
	/**
	 * Both arguments are checked before any field is set, and the defaults are then applied
	 * through the setters so their null and range checks also cover the defaults.
	 */
	public SideBarBuilder(final PositionType positionType, final Context context)
	{
		super();
		
		if(positionType == null)
			throw new ArgumentNullException();
		
		if(context == null)
			throw new ArgumentNullException();
		
		this.context = context;
		this.setName("No Name");
		this.setPositionType(positionType);
		this.setGravityType(SideBarBuilder.getDefaultGravityType());
		this.setWidth(SideBarBuilder.getDefaultWidth());
		this.setHeight(SideBarBuilder.getDefaultHeight());
		this.setSnapToFullWidth(SideBarBuilder.getDefaultSnapToFullWidth());
		this.setSnapToFullHeight(SideBarBuilder.getDefaultSnapToFullHeight());
		this.setInnerHandleVisible(SideBarBuilder.getDefaultShowInnerHandleEnabled());
		this.setOuterHandleGravity(SideBarBuilder.getDefaultOuterHandleGravity());
		this.setOuterHandlePositionOffset(SideBarBuilder.getDefaultOuterHandlePositionOffset());
		// Handle width and height depend on the position. For TOP, width gets the long default
		// (130 dp) and height gets the short default (18 dp); for LEFT or RIGHT they are swapped.
		this.setOuterHandleWidth(SideBarBuilder.getDefaultOuterHandleWidth(positionType, context));
		this.setOuterHandleHeight(SideBarBuilder.getDefaultOuterHandleHeight(positionType, context));
		this.setOuterHandleColor(SideBarBuilder.getDefaultOuterHandleColor());
		this.setSlideContent(SideBarBuilder.getDefaultSlideContent());
		this.setBackgroundColor(SideBarBuilder.getDefaultBackgroundColor());
		// Only this default needs resources, so it is read from the context given to the
		// constructor, not from a context set later.
		this.setContentBackgroundColor(SideBarBuilder.getDefaultContentBackgroundColor(context));
	}
	
	public Context getContext()
	{
		return this.context;
	}
	
	public void setContext(final Context value)
	{
		if(value == null)
			throw new ArgumentNullException();
		
		this.context = value;
	}
	private Context context;
	
	public String getName()
	{
		return this.name;
	}
	
	public void setName(final String value)
	{
		if(value == null)
			throw new ArgumentNullException();
		
		// Names made only of whitespace are rejected; "  " fails, while " a " is accepted and kept
		// untrimmed.
		if(value.trim().isEmpty())
			throw new IllegalArgumentException("The name could not been set, because the passed name doesn't contain any character.");
		
		this.name = value;
	}
	private String name;

	public View getContentView()
	{
		return this.contentView;
	}
	
	public void setContentView(final View value)
	{
		if(value == null)
			throw new ArgumentNullException();
		
		this.contentView = value;
	}
	/**
	 * No default is set, so create passes null unless setContentView was called first.
	 */
	private View contentView;

	public PositionType getPositionType()
	{
		return this.positionType;
	}
	
	/**
	 * Private, so the position chosen in the constructor cannot be changed, and the default handle
	 * sizes stay matched to it.
	 */
	private void setPositionType(final PositionType value)
	{
		if(value == null)
			throw new ArgumentNullException();
		
		// Only the four edges are accepted; any other PositionType constant raises
		// IllegalTypeException.
		if(value != PositionType.TOP && value != PositionType.RIGHT && value != PositionType.BOTTOM && value != PositionType.LEFT)
			throw new IllegalTypeException("The position type could not been set, because the passed position type \""+value.toString()+"\" is invalid.");
		
		this.positionType = value;
	}
	private PositionType positionType;

	public GravityType getGravityType()
	{
		return this.gravityType;
	}
	
	public void setGravityType(final GravityType value)
	{
		if(value == null)
			throw new ArgumentNullException();
		
		this.gravityType = value;
	}
	private GravityType gravityType;
	
	public int getWidth()
	{
		return this.width;
	}
	
	/**
	 * No check is made here; the default is the MATCH_PARENT layout constant, so this field may
	 * hold a layout constant rather than a pixel count. The same applies to height.
	 */
	public void setWidth(final int value)
	{
		this.width = value;
	}
	private int width;

	public int getHeight()
	{
		return this.height;
	}
	
	public void setHeight(final int value)
	{
		this.height = value;
	}
	private int height;
	
	public boolean isSnapToFullWidth()
	{
		return this.snapToFullWidth;
	}
	
	public void setSnapToFullWidth(final boolean value)
	{
		this.snapToFullWidth = value;
	}
	private boolean snapToFullWidth;
	
	public boolean isSnapToFullHeight()
	{
		return this.snapToFullHeight;
	}
	
	public void setSnapToFullHeight(final boolean value)
	{
		this.snapToFullHeight = value;
	}
	private boolean snapToFullHeight;
	
	public GravityType getOuterHandleGravity()
	{
		return this.outerHandleGravity;
	}
	
	public void setOuterHandleGravity(final GravityType value)
	{
		if(value == null)
			throw new ArgumentNullException();
		
		this.outerHandleGravity = value;
	}
	private GravityType outerHandleGravity;

	public int getOuterHandlePositionOffset()
	{
		return this.outerHandlePositionOffset;
	}
	
	public void setOuterHandlePositionOffset(final int value)
	{
		this.outerHandlePositionOffset = value;
	}
	private int outerHandlePositionOffset;

	public int getOuterHandleWidth()
	{
		return this.outerHandleWidth;
	}
	
	public void setOuterHandleWidth(final int value)
	{
		this.outerHandleWidth = value;
	}
	private int outerHandleWidth;

	public int getOuterHandleHeight()
	{
		return this.outerHandleHeight;
	}

	public void setOuterHandleHeight(final int value)
	{
		this.outerHandleHeight = value;
	}
	private int outerHandleHeight;

	public int getOuterHandleColor()
	{
		return this.outerHandleColor;
	}

	public void setOuterHandleColor(final int value)
	{
		this.outerHandleColor = value;
	}
	private int outerHandleColor;
	
	public boolean isSlideContent()
	{
		return this.slideContent;
	}
	
	public void setSlideContent(final boolean value)
	{
		this.slideContent = value;
	}
	private boolean slideContent;
	
	public boolean isInnerHandleVisible()
	{
		return this.innerHandleVisible;
	}
	
	public void setInnerHandleVisible(final boolean value)
	{
		this.innerHandleVisible = value;
	}
	private boolean innerHandleVisible;
	
	public int getBackgroundColor()
	{
		return this.backgroundColor;
	}
	
	public void setBackgroundColor(final int value)
	{
		this.backgroundColor = value;
	}
	private int backgroundColor;
	
	public int getContentBackgroundColor()
	{
		return this.contentBackgroundColor;
	}
	
	public void setContentBackgroundColor(final int value)
	{
		this.contentBackgroundColor = value;
	}
	private int contentBackgroundColor;
	
	public SideBarView create()
	{
		// The arguments must keep the order of the SideBarView constructor parameters. Several
		// neighbouring parameters share a type, such as the int sizes and colours or the boolean
		// flags, so a swap would still compile.
		final SideBarView result = new SideBarView(this.getName(), this.getContentView(), this.getPositionType(), this.getGravityType(), this.getWidth(), this.getHeight(), this.isSnapToFullWidth(), this.isSnapToFullHeight(), this.isInnerHandleVisible(), this.getOuterHandleGravity(), this.getOuterHandlePositionOffset(), this.getOuterHandleWidth(), this.getOuterHandleHeight(), this.getOuterHandleColor(), this.isSlideContent(), this.getContentBackgroundColor(), this.getContext());
		// The background colour is not a constructor argument and is applied to the finished view
		// instead.
		result.setBackgroundColor(this.getBackgroundColor());
		
		return result;
	}
	
	public static PositionType getDefaultPositionType()
	{
		return PositionType.TOP;
	}

	public static int getDefaultOuterHandleLongSize(final Context context)
	{
		if(context == null)
			throw new ArgumentNullException();
		
		// The int cast truncates toward zero, so a conversion giving 260.7 pixels yields 260.
		final int result = (int)(new DipConverter(context).dpToPixel(130.0));
		
		return result;
	}

	public static int getDefaultOuterHandleShortSize(final Context context)
	{
		if(context == null)
			throw new ArgumentNullException();
		
		// Converts through the application context, unlike the long size; the int cast again
		// truncates, so 40.5 pixels becomes 40.
		final int result = (int)(new DipConverter(context.getApplicationContext()).dpToPixel(18.0));
		
		return result;
	}
	
	public static int getDefaultOuterHandleWidth(final PositionType positionType, final Context context)
	{
		if(positionType == null)
			throw new ArgumentNullException();
		
		if(context == null)
			throw new ArgumentNullException();
		
		final int result;
		// Horizontal edges make the handle long along the width; vertical edges make it short
		// along the width.
		if(positionType == PositionType.TOP || positionType == PositionType.BOTTOM)
			result = SideBarBuilder.getDefaultOuterHandleLongSize(context);
		else if(positionType == PositionType.LEFT || positionType == PositionType.RIGHT)
			result = SideBarBuilder.getDefaultOuterHandleShortSize(context);
		else
			throw new IllegalArgumentException("The switch sidebar outer handle width could not been retrieved, because the sidebar position type  \""+positionType.toString()+"\" is invalid.");
		
		return result;
	}
	
	public static int getDefaultOuterHandleHeight(final PositionType positionType, final Context context)
	{
		if(positionType == null)
			throw new ArgumentNullException();
		
		if(context == null)
			throw new ArgumentNullException();
		
		final int result;
		// The mirror of the width rule: horizontal edges get the short size as height, vertical
		// edges get the long size.
		if(positionType == PositionType.TOP || positionType == PositionType.BOTTOM)
			result = SideBarBuilder.getDefaultOuterHandleShortSize(context);
		else if(positionType == PositionType.LEFT || positionType == PositionType.RIGHT)
			result = SideBarBuilder.getDefaultOuterHandleLongSize(context);
		else
			throw new IllegalArgumentException("The switch sidebar outer handle height could not been retrieved, because the sidebar position type  \""+positionType.toString()+"\" is invalid.");
		
		return result;
	}

	public static boolean getDefaultSlideContent()
	{
		return false;
	}

	public static boolean getDefaultShowInnerHandleEnabled()
	{
		return true;
	}

	public static boolean getDefaultSnapToFullHeight()
	{
		return true;
	}

	public static boolean getDefaultSnapToFullWidth()
	{
		return true;
	}

	public static int getDefaultHeight()
	{
		// MATCH_PARENT makes the sidebar fill its parent's height unless a pixel size is set.
		return ViewGroup.LayoutParams.MATCH_PARENT;
	}

	public static int getDefaultWidth()
	{
		return ViewGroup.LayoutParams.MATCH_PARENT;
	}

	public static boolean getDefaultWrapHorizontally()
	{
		return false;
	}

	public static boolean getDefaultVerticalWrapping()
	{
		return false;
	}

	public static GravityType getDefaultGravityType()
	{
		return GravityType.START;
	}
	
	public static GravityType getDefaultOuterHandleGravity()
	{
		return GravityType.START;
	}

	public static int getDefaultOuterHandleColor()
	{
		return Color.TRANSPARENT;
	}

	public static int getDefaultOuterHandlePositionOffset()
	{
		return 0;
	}

	public static int getDefaultContentBackgroundColor(final Context context)
	{
		// Reads the colour from this library's resources; unlike the other context-based defaults,
		// this method has no null check.
		return context.getResources().getColor(R.color.sidebar_background_color);
	}

	public static int getDefaultBackgroundColor()
	{
		return Color.TRANSPARENT;
	}
}
