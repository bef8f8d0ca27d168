/*
 * Switch view for the get-pro-version function, which has no on/off state. The first three
 * constructors only forward to StatelessView; the fourth builds a complete view in code from a
 * fixed label, a new GetProVersionFunction and the icon from GetProVersionDrawables.
 */
package com.gn.android.settings.controller.switches.specific.getproversion;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.GetProVersionFunction;

/**
 * {@link SwitchView} implementation for the get pro version function.
 * 
 */
public class GetProVersionSwitchView extends StatelessView {
	
    /**
     * Must not be <code>null</code>.
     */
	public GetProVersionSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public GetProVersionSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GetProVersionSwitchView(final Context context) {
		super(context);
	}

	public GetProVersionSwitchView(final boolean localNewTaskForIntent, final Context context) {
		// The context is dereferenced here for its resources, so it must not be null;
		// localNewTaskForIntent is passed on to the function as given.
		super("Get Pro Version", new GetProVersionFunction(localNewTaskForIntent, context), new GetProVersionDrawables(context.getResources()), context);
	}

}
