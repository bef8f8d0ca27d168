/*
 * Supplies the single white apps icon for the apps switch, loaded from resources and passed to the
 * stateless base as its only image.
 */
package com.gn.android.settings.controller.switches.apps;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class AppsDrawables extends StatelessDrawables
{
	// Constructor ///////////////////////////////////////////////////////////////////////////////
	
	public AppsDrawables(Resources resources)
	{
		super(AppsDrawables.loadBitmap(resources, R.drawable.switch_apps_white));
	}
}
