/*
 * Wires the share function and its single image into a stateless switch view labelled "Share".
 */
package com.gn.android.settings.controller.switches.specific.share;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.ShareFunction;

/**
 * Graphical presentation of the share view of the settings bar.
 * 
 */
public class ShareSwitchView extends StatelessView {
	
	/**
	 * Context must not be null, because its resources are read while the super call's arguments
	 * are built; useNewTaskIntent is passed on to the function unchanged.
	 */
	public ShareSwitchView(boolean useNewTaskIntent, Context context) {
		super("Share", new ShareFunction(useNewTaskIntent, context), new ShareDrawables(context.getResources()), context);
	}
	
	/**
	 * The layout-inflation constructors only forward to the base view and create no function or
	 * drawables here.
	 */
	public ShareSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ShareSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ShareSwitchView(Context context) {
		super(context);
	}
	
}
