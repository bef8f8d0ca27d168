/*
 * Pairs the auto-sync switch's two boolean states with images: the white icon for off and the
 * holo-dark icon for on. The white icon is also handed to the base constructor.
 */
package com.gn.android.settings.controller.switches.autosync;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class AutoSyncDrawables extends BooleanStateDrawables
{
	// Constructor /////////////////////////////////////////////////////////////////////////////
	
	public AutoSyncDrawables(Resources resources)
	{
		super(AutoSyncDrawables.loadBitmap(resources, R.drawable.switch_autosync_white));
		
		if(resources == null)
		{
			throw new ArgumentNullException();
		}
		
		Drawable off = AutoSyncDrawables.loadBitmap(resources, R.drawable.switch_autosync_white);
		Drawable on = AutoSyncDrawables.loadBitmap(resources, R.drawable.switch_autosync_holo_dark);
		
		// Registering both states lets the switch find an image for either value the sync setting
		// can hold.
		this.add(new BooleanState(false), off);
		this.add(new BooleanState(true), on);
	}
}
