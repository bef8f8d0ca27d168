/*
 * Supplies the fixed white image for the rate switch by passing its drawable resource id and the
 * given Resources to StatelessDrawables.
 */
package com.gn.android.settings.controller.switches.specific.rate;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class RateDrawables extends StatelessDrawables {
	public RateDrawables(Resources resources) {
		super(R.drawable.switch_rate_white, resources);
	}
}
