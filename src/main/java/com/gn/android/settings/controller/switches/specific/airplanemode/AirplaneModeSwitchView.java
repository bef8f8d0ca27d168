/*
 * Ties airplane mode to an AutoRefreshSwitchView. The three standard view constructors only
 * forward to the superclass, while the flag-and-context constructor builds the label, an
 * AirplaneModeFunction and AirplaneModeDrawables itself.
 */
package com.gn.android.settings.controller.switches.specific.airplanemode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.AirplaneModeFunction;

public class AirplaneModeSwitchView extends AutoRefreshSwitchView {
	
	public AirplaneModeSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public AirplaneModeSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public AirplaneModeSwitchView(final Context context) {
		super(context);
	}
	
	/**
	 * useNewTaskIntent is handed only to AirplaneModeFunction, while the drawables need just the
	 * context's resources.
	 */
	public AirplaneModeSwitchView(final boolean useNewTaskIntent, final Context context) {
		super("Airplane Mode", new AirplaneModeFunction(useNewTaskIntent, context),
				new AirplaneModeDrawables(context.getResources()), context);
	}
}
