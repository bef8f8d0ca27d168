/*
 * Passes the switch_add_white drawable id and the given resources to StatelessDrawables as the add
 * switch's icon source.
 */
package com.gn.android.settings.controller.switches.specific.add;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class AddSwitchDrawables extends StatelessDrawables {
	
	public AddSwitchDrawables(final Resources resources) {
		super(R.drawable.switch_add_white, resources);
	}
}
