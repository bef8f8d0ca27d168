/*
 * Supplies the single image for the synchronisation settings switch, which has no states, loaded
 * from the app resources.
 */
package com.gn.android.settings.controller.switches.synchronisationsettings;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class SynchronisationDrawables extends StatelessDrawables {
	public SynchronisationDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_synchronisation_white));
	}
}
