/*
 * Builds a stateless switch view labelled "System Settings" from a SystemSettingsFunction and the
 * single system settings image.
 */
package com.gn.android.settings.controller.switches.specific.systemsettings.networksettings;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.SystemSettingsFunction;

/**
 * Graphical presentation of the system settings view of the settings bar.
 * 
 */
public class SystemSettingsSwitchView extends StatelessView {
	
	/**
	 * Context must not be null, since its resources are read while the super call's arguments are
	 * built; useNewTaskIntent is forwarded to the function.
	 */
	public SystemSettingsSwitchView(boolean useNewTaskIntent, Context context) {
		super("System Settings", new SystemSettingsFunction(useNewTaskIntent, context), new SystemSettingsDrawables(context.getResources()), context);
	}
	
	/**
	 * Layout-inflation constructors only forward to StatelessView and create no function or
	 * drawables.
	 */
	public SystemSettingsSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public SystemSettingsSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SystemSettingsSwitchView(Context context) {
		super(context);
	}
	
}
