/*
 * Passes the switch_apps_white drawable id and the given resources to StatelessDrawables as the
 * apps switch's icon.
 */
package com.gn.android.settings.controller.switches.specific.apps;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class AppsDrawables extends StatelessDrawables {
	
	public AppsDrawables(final Resources resources) {
		super(R.drawable.switch_apps_white, resources);
	}
}
