/*
 * Stateless switch labelled "My Apps". The layout-style constructors defer entirely to
 * StatelessView, and only the flag-and-context constructor supplies the label, an AppsFunction and
 * AppsDrawables.
 */
package com.gn.android.settings.controller.switches.specific.apps;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.AppsFunction;

public class AppsSwitchView extends StatelessView {
	
	public AppsSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public AppsSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public AppsSwitchView(final Context context) {
		super(context);
	}
	
	/**
	 * The flag reaches only AppsFunction, which receives the same context used for the drawables'
	 * resources.
	 */
	public AppsSwitchView(final boolean useNewTaskIntent, final Context context) {
		super("My Apps", new AppsFunction(useNewTaskIntent, context), new AppsDrawables(context.getResources()), context);
	}
}
