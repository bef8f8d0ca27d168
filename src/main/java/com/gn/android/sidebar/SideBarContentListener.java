package com.gn.android.sidebar;

import android.view.MotionEvent;

import com.gn.android.sidebar.handle.SideBarHandleView;

/**
 * Receives lifecycle, open/close, handle drag and size events from a SideBarContentView.
 */
public interface SideBarContentListener
{
	/**
	 * Called, if the sidebar content {@link View} was initialized.
	 * 
	 * @param view
	 *            - the sidebar content {@link View}, which was initialized
	 * @throws IllegalArgumentException
	 *             Exception which can be thrown, if the passed sidebar content {@link View} doesn't match the sidebar content view controller information.
	 */
	public void onSideBarContentInitialized(SideBarContentView view);
	
	/**
	 * Called, if the sidebar content {@link View} was opened.
	 * 
	 * @param view
	 *            - the sidebar content {@link View}, which was opened
	 */
	public void onSideBarContentOpenEvent(SideBarContentView view);
	
	/**
	 * Called, if the sidebar content {@link View} was closed.
	 * 
	 * @param view
	 *            the sidebar content {@link View}, which was closed
	 */
	public void onSideBarContentCloseEvent(SideBarContentView view);
	
	/**
	 * Is executed, after the sidebar handle dragging action was started.
	 * 
	 * @param view
	 *            - {@link SideBarContentView} the handle, which was dragged, belongs to
	 * @param handle
	 *            - the {@link SideBarHandleView}, which was dragged
	 * @param event
	 *            - the last {@link MotionEvent}, which triggered the handle drag
	 */
	public void onSideBarContentHandleDraggingStarted(SideBarContentView view, SideBarHandleView handle, MotionEvent event);
	
	/**
	 * Is executed, after the sidebar handle dragging action was finished.
	 * 
	 * @param view
	 *            - {@link SideBarContentView} the handle, which was dragged, belongs to
	 * @param handle
	 *            - the {@link SideBarHandleView}, which was dragged
	 * @param event
	 *            - the last {@link MotionEvent}, which triggered the handle drag
	 */
	public void onSideBarContentHandleDraggingFinished(SideBarContentView view, SideBarHandleView handle, MotionEvent event);

	/**
	 * Reports the new content size in width and height, together with sizePercentage.
	 */
	public void onSideBarContentSizeChanged(SideBarContentView view, int width, int height, float sizePercentage);
}
