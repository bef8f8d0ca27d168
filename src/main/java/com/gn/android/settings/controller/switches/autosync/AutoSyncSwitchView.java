/*
 * Switch view for auto sync, built on AutoRefreshSwitchView from the context-free sync function
 * and the two-state images loaded from the context's resources.
 */
package com.gn.android.settings.controller.switches.autosync;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class AutoSyncSwitchView extends AutoRefreshSwitchView
{
	// Constructor //////////////////////////////////////////////////////////////////////////////
	
	public AutoSyncSwitchView(Context context)
	{
		super("Auto Sync", new AutoSyncFunction(), new AutoSyncDrawables(context.getResources()), context);
	}
}
