/*
 * Supplies one image for the add-switch button, the white add-switch drawable, which is passed to
 * the stateless base as its only picture.
 */
package com.gn.android.settings.controller.switches.addswitch;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class AddSwitchDrawables extends StatelessDrawables
{
	// Constructor ///////////////////////////////////////////////////////////////////////////////
	
	public AddSwitchDrawables(Resources resources)
	{
		super(AddSwitchDrawables.loadBitmap(resources, R.drawable.switch_add_white));
	}
}
