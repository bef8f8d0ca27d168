package com.gn.android.sidebar.handle;

import android.view.MotionEvent;

/**
 * The SideBarHandleListener is a listener template for events that occurred at the handle.
 * 
 * 
 */
public interface SideBarHandleListener
{
	/**
	 * Invoked if the handle view has been moved.
	 * 
	 * @param handleView
	 * 				The handle view.
	 * @param motionEvent
	 * 			The motion event.
	 */
	public abstract void onSideBarHandleMoveEvent(SideBarHandleView handleView, MotionEvent motionEvent);
	
	/**
	 * Invoked if dragging of a handle view has been started.
	 * 
	 * @param handleView
	 * 				The handle view.
	 * @param motionEvent
	 * 			The motion event.
	 */
	public abstract void onSideBarHandleDraggingStartEvent(SideBarHandleView handleView, MotionEvent motionEvent);
	
	/**
	 * Invoked if dragging of a handle view has been finished.
	 * 
	 * @param handleView
	 * 				The handle view.
	 * @param motionEvent
	 * 			The motion event.
	 */
	public abstract void onSideBarHandleDraggingFinishEvent(SideBarHandleView handleView, MotionEvent motionEvent);
}
