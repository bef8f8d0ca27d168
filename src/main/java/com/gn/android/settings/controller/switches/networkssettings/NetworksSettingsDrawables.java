package com.gn.android.settings.controller.switches.networkssettings;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

/**
 * Icon of the Network & Internet settings switch view.
 */
public class NetworksSettingsDrawables extends StatelessDrawables
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param resources the resources of the context of the switch view.
	 */
	public NetworksSettingsDrawables(Resources resources)
	{
		// A single icon is used because this switch has no on or off state.
		super(loadBitmap(resources, R.drawable.switch_networks_white));
	}
}
