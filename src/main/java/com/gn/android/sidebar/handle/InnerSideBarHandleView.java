package com.gn.android.sidebar.handle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.sidebar.lib.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * The InnerSideBarHandleView is an inner handle view for a sidebar.
 * 
 * 
 */
public abstract class InnerSideBarHandleView extends SideBarHandleView
{
	/**
	 * The line view.
	 */
	private FrameLayout lineView;
	/**
	 * The drawable for enabled dragging.
	 */
	private Drawable dragEnabledDrawable;
	/**
	 * The drawable for disabled dragging.
	 */
	private Drawable dragDisabledDrawable;
	
	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the handle is based on.
	 */
	@SuppressWarnings("deprecation")
	public InnerSideBarHandleView(Context context)
	{
		super(context);
		this.init();
	}

	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the handle is based on.
	 * @param attrs
	 * 				The attribute set.
	 */
	@SuppressWarnings("deprecation")
	public InnerSideBarHandleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init();
	}

	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the handle is based on.
	 * @param attrs
	 * 				The attribute set.
	 */
	@SuppressWarnings("deprecation")
	public InnerSideBarHandleView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.init();
	}

	/**
	 * Gets the line view.
	 *
	 * @return
	 * 		The line view.
	 */
	private FrameLayout getLineView()
	{
		return this.lineView;
	}

	/**
	 * Sets the line view.
	 *
	 * @param lineView
	 * 			The line view.
	 *
	 * @throws ArgumentNullException
	 * 		Is thrown if the passed line view is null.
	 */
	private void setLineView(FrameLayout lineView)
	{
		if(lineView == null)
			throw new ArgumentNullException();

		this.lineView = lineView;
	}

	/**
	 * Gets the drawable for enabled dragging.
	 *
	 * @return
	 * 		The drawable for enabled dragging.
	 */
	private Drawable getDragEnabledDrawable()
	{
		return this.dragEnabledDrawable;
	}

	/**
	 * Sets the drawable for enabled dragging.
	 *
	 * @param dragEnabledDrawable
	 * 		The drawable for enabled dragging.
	 *
	 * @throws ArgumentNullException
	 * 			Is thrown if the passed drawable for enabled dragging is null.
	 */
	private void setDragEnabledDrawable(Drawable dragEnabledDrawable)
	{
		if(dragEnabledDrawable == null)
			throw new ArgumentNullException();

		this.dragEnabledDrawable = dragEnabledDrawable;
	}

	/**
	 * Gets the drawable for disabled dragging.
	 *
	 * @return
	 * 		The drawable for disabled dragging.
	 */
	private Drawable getDragDisabledDrawable()
	{
		return this.dragDisabledDrawable;
	}

	/**
	 * Sets the drawable for disabled dragging.
	 *
	 * @param dragDisabledDrawable
	 * 		The drawable for disabled dragging.
	 *
	 * @throws ArgumentNullException
	 * 			Is thrown if the passed drawable for disabled dragging is null.
	 */
	private void setDragDisabledDrawable(Drawable dragDisabledDrawable)
	{
		if(dragDisabledDrawable == null)
			throw new ArgumentNullException();

		this.dragDisabledDrawable = dragDisabledDrawable;
	}

	/**
	 * Initializes the handle.
	 */
	@SuppressWarnings("deprecation")
	private void init()
	{
		// Both backgrounds are loaded once, and setIsDragging swaps between these same instances
		// on every call.
		Drawable dragEnabledDrawable = this.getResources().getDrawable(R.drawable.shape_sidebar_inner_handle_background_pressed);
		this.setDragEnabledDrawable(dragEnabledDrawable);
		Drawable dragDisabledDrawable = this.getResources().getDrawable(R.drawable.shape_sidebar_inner_handle_background_default);
		this.setDragDisabledDrawable(dragDisabledDrawable);

		// createLayout is abstract and is called during construction. Subclass overrides therefore
		// run before their own constructors finish.
		View view = this.createLayout();
		this.addView(view);

		// The lookup has to follow addView so the inflated tree is searched. A missing id returns
		// null and setLineView throws ArgumentNullException; a view of another type throws
		// ClassCastException.
		FrameLayout lineView = (FrameLayout)this.findViewById(R.id.view_sidebar_inner_handle_line);
		this.setLineView(lineView);
	}
	
	/**
	 * Create the view's layout.
	 * 
	 * @return
	 * 			 The created view.
	 */
	protected abstract View createLayout();

	/**
	 * Sets if the drawer is dragging.
	 *
	 * @param isDragging
	 * 			 True if the drawer is dragging, otherwise false.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void setIsDragging(boolean isDragging)
	{
		Drawable drawable;
		// Only the line view changes background; the handle view itself keeps its own.
		if(isDragging)
			drawable = this.getDragEnabledDrawable();
		else
			drawable = this.getDragDisabledDrawable();

		// setBackground is only available since API level 16
		if(AndroidVersionManager.getVersionSdkNumber() < 16)
			this.getLineView().setBackgroundDrawable(drawable);
		else
			this.getLineView().setBackground(drawable);
	}
	
	@Override
	public void raiseOnDraggingStartEvent(MotionEvent event)
	{
		// The pressed look is applied before listeners are told, so it is already set when they
		// react.
		this.setIsDragging(true);
		super.raiseOnDraggingStartEvent(event);
	}
	
	@Override
	public void raiseOnDraggingFinishEvent(MotionEvent event)
	{
		// The default look is restored before the finish event reaches listeners.
		this.setIsDragging(false);
		super.raiseOnDraggingFinishEvent(event);
	}
}
