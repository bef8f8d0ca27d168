/*
 * Supplies the fixed white image for the networks settings switch by passing its drawable resource
 * id and the given Resources to StatelessDrawables.
 */
package com.gn.android.settings.controller.switches.specific.networksettings;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class NetworksSettingsDrawables extends StatelessDrawables {
	public NetworksSettingsDrawables(final Resources resources) {
		super(R.drawable.switch_networks_white, resources);
	}
}
