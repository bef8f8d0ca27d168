/*
 * Builds the stateless "My Apps" switch view from the apps function and its single icon, both
 * created from the given context.
 */
package com.gn.android.settings.controller.switches.apps;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.StatelessView;

public class AppsSwitchView extends StatelessView
{
	// Constructor ///////////////////////////////////////////////////////////////////////////////
	
	public AppsSwitchView(Context context)
	{
		super("My Apps", new AppsFunction(context), new AppsDrawables(context.getResources()), context);
	}
}
