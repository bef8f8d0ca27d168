/*
 * Gives BooleanStateDrawables the auto sync ids, with switch_autosync_white first and
 * switch_autosync_holo_dark second, plus the resources that load them.
 */
package com.gn.android.settings.controller.switches.specific.autosync;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.BooleanStateDrawables;

import software.gn.android.settings.lib.R;

public class AutoSyncDrawables extends BooleanStateDrawables {
	
	public AutoSyncDrawables(final Resources resources) {
		super(R.drawable.switch_autosync_white, R.drawable.switch_autosync_holo_dark, resources);
	}
}
