/*
 * Builds the "Screen Off" switch view by pairing a ScreenOffFunction with ScreenOffDrawables, both
 * created from the same context.
 */
package com.gn.android.settings.controller.switches.notworking.screenoff;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class ScreenOffSwitchView extends AutoRefreshSwitchView
{
	public ScreenOffSwitchView(Context context)
	{
		super("Screen Off", new ScreenOffFunction(context), new ScreenOffDrawables(context.getResources()), context);		
	}
}
