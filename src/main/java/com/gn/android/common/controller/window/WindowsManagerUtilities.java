package com.gn.android.common.controller.window;

import android.view.View;
import android.view.WindowManager;

import com.gn.common.exception.ArgumentNullException;

/**
 * Helpers for views placed in a window through the held window manager.
 */
public class WindowsManagerUtilities {

	private final WindowManager windowManager;

	public WindowsManagerUtilities(final WindowManager windowManager) {
		// check if the passed parameter is null
		if(windowManager == null){
			throw new ArgumentNullException();
		}

		// save the passed parameter
		this.windowManager = windowManager;
	}

	public WindowManager getWindowManager() {
		return this.windowManager;
	}

	/*
	 * sidebar windows
	 */

	public float getDimAmount(final View windowManagerView){
		// check if one of the passed parameters is null
		if(windowManagerView == null){
			throw new ArgumentNullException();
		}

		// return the current dim amount
		WindowManager.LayoutParams sidebarParams = (WindowManager.LayoutParams) windowManagerView.getLayoutParams();
		float dimAmount = sidebarParams.dimAmount;
		return dimAmount;
	}

	public void setDimAmount(final View windowManagerView, final float dimAmount){
		// check if one of the passed parameters is null
		if(windowManagerView == null){
			throw new ArgumentNullException();
		}
		// check if the passed dim amount is valid
		if(dimAmount < 0 || dimAmount > 1){
			throw new IllegalArgumentException("The dim amount could not been set, because the passed dim amount " + dimAmount + " is invalid. Only values between 0 and 1 are valid.");
		}

		// update the layout parameters of the current window
		WindowManager.LayoutParams sidebarParams = (WindowManager.LayoutParams) windowManagerView.getLayoutParams();
		// Apply the params to the window when the view is already added to the window manager.
		sidebarParams.dimAmount = dimAmount;
		if(windowManagerView.getParent() != null){
			this.windowManager.updateViewLayout(windowManagerView, sidebarParams);
		}
	}
}
