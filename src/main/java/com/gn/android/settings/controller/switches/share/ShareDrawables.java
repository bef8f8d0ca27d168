/*
 * Supplies the single share image for a switch with no states, loaded from the app resources.
 */
package com.gn.android.settings.controller.switches.share;

import android.content.res.Resources;

import com.gn.android.settings.model.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class ShareDrawables extends StatelessDrawables {
	public ShareDrawables(Resources resources) {
		super(loadBitmap(resources, R.drawable.switch_share_white));
	}
}
