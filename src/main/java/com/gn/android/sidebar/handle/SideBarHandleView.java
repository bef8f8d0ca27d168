package com.gn.android.sidebar.handle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gn.android.common.controller.window.WindowManagerView;

/**
 * The SideBarHandleView is a handle for positioning a sidebar view.
 * 
 * 
 */
public abstract class SideBarHandleView extends WindowManagerView implements View.OnTouchListener
{	
	/**
	 * The listener.
	 */
	private SideBarHandleListener listener;
	
	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 				The context on which the handle is based on.
	 */
	@SuppressWarnings("deprecation")
	public SideBarHandleView(Context context)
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
	public SideBarHandleView(Context context, AttributeSet attrs)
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
	public SideBarHandleView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.init();
	}

	/**
	 * Gets the listener.
	 * 
	 * @return
	 * 		The listener.
	 */
	public SideBarHandleListener getListener()
	{
		return this.listener;
	}

	/**
	 * Sets the listener.
	 * 
	 * @param listener
	 * 			The listener.
	 */
	public void setListener(SideBarHandleListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Initializes the handle.
	 */
	private void init()
	{
		// The view listens to its own touches. The listener field is unrelated to this touch
		// listener.
		this.setOnTouchListener(this);
		// There is no listener until setListener is called, so every raise method checks for null
		// before dispatching.
		this.setListener(null);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Only DOWN, MOVE and UP raise events. ACTION_CANCEL and any other action raise nothing,
		// so a drag start may be followed by no finish event.
		int action = event.getAction();
        if(action == MotionEvent.ACTION_DOWN)
			this.raiseOnDraggingStartEvent(event);
        else if(action == MotionEvent.ACTION_MOVE)
        	this.raiseOnMoveEvent(event);
        else if(action == MotionEvent.ACTION_UP)
			this.raiseOnDraggingFinishEvent(event);
		
		// Returning true for every action consumes the gesture, so this view keeps receiving its
		// later MOVE and UP events.
		return true;
	}
	
	/**
	 * Invoked on the handle view move.
	 * 
	 * @param motionEvent
	 * 				The motion event.
	 */
	private void raiseOnMoveEvent(MotionEvent motionEvent)
	{
		if(this.getListener() != null)
			this.getListener().onSideBarHandleMoveEvent(this, motionEvent);
	}
	
	/**
	 * Invoked on the handle view dragging start.
	 * 
	 * @param motionEvent
	 * 			The motion event.
	 */
	public void raiseOnDraggingStartEvent(MotionEvent motionEvent)
	{
		// This method is public so subclasses can override it. InnerSideBarHandleView updates its
		// background first and then calls this method.
		if(this.getListener() != null)
			this.getListener().onSideBarHandleDraggingStartEvent(this, motionEvent);
	}
	
	/**
	 * Invoked on the handle view dragging finish.
	 * 
	 * @param motionEvent
	 * 			The motion event.
	 */
	public void raiseOnDraggingFinishEvent(MotionEvent motionEvent)
	{
		if(this.getListener() != null)
			this.getListener().onSideBarHandleDraggingFinishEvent(this, motionEvent);
	}
}
