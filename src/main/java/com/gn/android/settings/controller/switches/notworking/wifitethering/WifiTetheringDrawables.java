/*
 * Loads the tethering switch icons from the given resources and hands them to the superclass: the
 * white image through its constructor, then one image per BooleanState.
 */
package com.gn.android.settings.controller.switches.notworking.wifitethering;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.android.settings.model.image.BooleanStateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * Icons of the WifiTethering switch view.
 */
public class WifiTetheringDrawables extends BooleanStateDrawables
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param resources the resources of the context of the switch view.
	 */
	public WifiTetheringDrawables(Resources resources)
	{
		super(loadBitmap(resources, R.drawable.switch_tethering_white));
		if(resources == null)
			throw new ArgumentNullException();
		
		Drawable imageWhite = loadBitmap(resources, R.drawable.switch_tethering_white);
		Drawable imageBlack = loadBitmap(resources, R.drawable.switch_tethering_holo_dark);
		
		// False maps to the white icon and true to the holo-dark icon; both are loaded here, apart
		// from the image passed to super.
		add(new BooleanState(false), imageWhite);
		add(new BooleanState(true), imageBlack);
	}
}
