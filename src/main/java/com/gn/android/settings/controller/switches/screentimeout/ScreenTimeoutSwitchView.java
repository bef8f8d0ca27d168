/*
 * Assembles the auto-refreshing screen timeout switch from its function and image set. With a null
 * context, the function constructor throws before getResources is reached.
 */
package com.gn.android.settings.controller.switches.screentimeout;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class ScreenTimeoutSwitchView extends AutoRefreshSwitchView {
	public ScreenTimeoutSwitchView(Context context)
	{
		super("Screen Timeout", new ScreenTimeoutFunction(context), new ScreenTimeoutDrawables(context.getResources()), context);
	}
}
