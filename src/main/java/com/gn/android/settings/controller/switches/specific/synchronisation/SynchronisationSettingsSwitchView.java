/*
 * Builds a stateless switch view labelled "Synchronisation" from a SynchronisationSettingsFunction
 * and the single synchronisation image.
 */
package com.gn.android.settings.controller.switches.specific.synchronisation;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.SynchronisationSettingsFunction;

/**
 * Graphical presentation of the synchronization view of the settings bar.
 * 
 */
public class SynchronisationSettingsSwitchView extends StatelessView {
	
	/**
	 * Context must not be null: its resources are read while the super call's arguments are
	 * evaluated, and useNewTaskIntent goes straight to the function.
	 */
	public SynchronisationSettingsSwitchView(boolean useNewTaskIntent, Context context) {
		super("Synchronisation", new SynchronisationSettingsFunction(useNewTaskIntent, context), new SynchronisationDrawables(context.getResources()), context);
	}
	
	/**
	 * Layout-inflation constructors just forward to StatelessView and set up no function or
	 * drawables themselves.
	 */
	public SynchronisationSettingsSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public SynchronisationSettingsSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SynchronisationSettingsSwitchView(Context context) {
		super(context);
	}
	
}
