/*
 * Assembles the stateless synchronisation switch from the sync settings function and its image. A
 * null context throws in the function constructor first.
 */
package com.gn.android.settings.controller.switches.synchronisationsettings;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.StatelessView;

public class SynchronisationSettingsSwitchView extends StatelessView {
	public SynchronisationSettingsSwitchView(Context context) {
		super("Synchronisation", new SynchronisationSettingsFunction(context), new SynchronisationDrawables(context.getResources()), context);
	}
}
