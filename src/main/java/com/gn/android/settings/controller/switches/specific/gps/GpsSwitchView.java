/*
 * Switch view that shows and toggles the GPS state on top of AutoRefreshSwitchView. The first
 * three constructors only forward to the superclass; the last wires the view to a GpsFunction and
 * GpsDrawables under the label "GPS".
 */
package com.gn.android.settings.controller.switches.specific.gps;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.GpsFunction;

/**
 * {@link SwitchView} implementation that represents the GPS state.
 * 
 */
public class GpsSwitchView extends AutoRefreshSwitchView {
	
	/**
     * Must not be <code>null</code>.
     */
	public GpsSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public GpsSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GpsSwitchView(final Context context) {
		super(context);
	}
	
	public GpsSwitchView(final boolean localNewTaskForIntent, final Context context) {
		// The function and the drawables both take this context, which must not be null since
		// getResources() is called on it.
		super("GPS", new GpsFunction(localNewTaskForIntent, context), new GpsDrawables(context.getResources()), context);
	}
	
}
