/*
 * Switch view for turning network-based location on and off, built on AutoRefreshSwitchView. The
 * first three constructors only forward to the superclass; the last ties the view to a
 * NetworkLocationFunction and NetworkLocationDrawables under the label "Network Location".
 */
package com.gn.android.settings.controller.switches.specific.networklocation;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.NetworkLocationFunction;

/**
 * {@link SwitchView} implementation for the function that allows changing if the network location is enabled.
 * 
 */
public class NetworkLocationSwitchView extends AutoRefreshSwitchView {

    /**
     * Must not be <code>null</code>.
     */
	public NetworkLocationSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public NetworkLocationSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NetworkLocationSwitchView(final Context context) {
		super(context);
	}

	public NetworkLocationSwitchView(final boolean localNewTaskForIntent, final Context context) {
		// The same context feeds the function and the drawables and must not be null, since
		// getResources() is called on it; localNewTaskForIntent goes to the function as given.
		super("Network Location", new NetworkLocationFunction(localNewTaskForIntent, context), new NetworkLocationDrawables(context.getResources()), context);
	}

}
