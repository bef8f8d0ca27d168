/*
 * Assembles the auto-refreshing volume switch with the title "Volume", the ring volume function
 * and the four-step image set.
 */
package com.gn.android.settings.controller.switches.volume;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class VolumeSwitchView extends AutoRefreshSwitchView {
	public VolumeSwitchView(Context context) {
		super("Volume", new VolumeFunction(context), new VolumeDrawables(context.getResources()), context);
	}
}
