/*
 * Supplies the single, state-independent "about" icon for the information switch.
 */
package com.gn.android.settings.controller.switches.information;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class InformationDrawables extends StatelessDrawables {

	public InformationDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_about_white));
	}

}
