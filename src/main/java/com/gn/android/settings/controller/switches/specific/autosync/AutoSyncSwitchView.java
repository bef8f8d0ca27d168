/*
 * Connects an AutoSyncFunction and AutoSyncDrawables to AutoRefreshSwitchView under the label
 * "Auto Sync".
 */
package com.gn.android.settings.controller.switches.specific.autosync;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.AutoSyncFunction;

/**
 * A switch for the automatic synchronization.
 */
public class AutoSyncSwitchView extends AutoRefreshSwitchView {
	
	public AutoSyncSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoSyncSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the other switch views, the context-only constructor builds the full switch itself.
	 * AutoSyncFunction takes no context, so only the drawables use it.
	 */
	public AutoSyncSwitchView(final Context context) {
		super("Auto Sync", new AutoSyncFunction(), new AutoSyncDrawables(context.getResources()), context);
	}
}
