/*
 * Loads the network location switch icons from the given resources and hands them to the
 * superclass: the white image through its constructor, then one image per BooleanState.
 */
package com.gn.android.settings.controller.switches.networklocation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class NetworkLocationDrawables extends BooleanStateDrawables
{
	public NetworkLocationDrawables(Resources resources)
	{
		super(loadBitmap(resources, R.drawable.switch_networklocation2_white));
		if(resources == null)
			throw new ArgumentNullException();
		
		Drawable imageWhite = loadBitmap(resources, R.drawable.switch_networklocation2_white);
		Drawable imageBlack = loadBitmap(resources, R.drawable.switch_networklocation2_holo_dark);
		
		// False maps to the white icon and true to the holo-dark icon, so the shown image follows
		// the network location state.
		add(new BooleanState(false), imageWhite);
		add(new BooleanState(true), imageBlack);	
	}
}
