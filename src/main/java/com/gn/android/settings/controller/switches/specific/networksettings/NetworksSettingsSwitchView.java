/*
 * Switch view that shows the "Networks" tile with no on/off state, built on StatelessView. The
 * three context-based constructors only pass through to the base, for layout inflation. The
 * code-built constructor wires the label, a NetworksSettingsFunction and NetworksSettingsDrawables
 * into the base in one call.
 */
package com.gn.android.settings.controller.switches.specific.networksettings;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.NetworksSettingsFunction;

public class NetworksSettingsSwitchView extends StatelessView {

	public NetworksSettingsSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NetworksSettingsSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NetworksSettingsSwitchView(Context context) {
		super(context);
	}
	
	/**
	 * useNewTaskIntent goes only to NetworksSettingsFunction; the drawables are read from the same
	 * context's Resources.
	 */
	public NetworksSettingsSwitchView(boolean useNewTaskIntent, Context context){
		super("Networks", new NetworksSettingsFunction(useNewTaskIntent, context), new NetworksSettingsDrawables(context.getResources()), context);
	}	
}
