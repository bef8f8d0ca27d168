package com.gn.android.settings.controller.switches.networkssettings;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.StatelessView;

/**
 * A switch view that opens the Network & Internet settings.
 */
public class NetworksSettingsSwitchView extends StatelessView
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context that this switch view is in.
	 */
	public NetworksSettingsSwitchView(Context context)
	{
		// A null context is rejected by NetworksSettingsFunction, which is built before
		// context.getResources() is evaluated.
		super(	"Networks",
				new NetworksSettingsFunction(context),
				new NetworksSettingsDrawables(context.getResources()),
				context);
	}
}
