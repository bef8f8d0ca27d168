package com.gn.android.settings.controller.switches.rate;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

/**
 * Drawables of the RateSwitchView.
 */
public class RateDrawables extends StatelessDrawables
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param resources the resources of the context of the switch view.
	 */
	public RateDrawables(Resources resources)
	{
		// One icon suffices, since rating has no on or off state.
		super(loadBitmap(resources, R.drawable.switch_rate_white));
	}
}
