/*
 * Builds a StatelessView labelled "Add Switch" that pairs a new AddSwitchFunction with
 * AddSwitchDrawables, both created from the one context passed in.
 */
package com.gn.android.settings.controller.switches.specific.add;

import android.content.Context;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.AddSwitchFunction;

public class AddSwitchSwitchView extends StatelessView {

	public AddSwitchSwitchView(final Context context) {
		super("Add Switch", new AddSwitchFunction(context), new AddSwitchDrawables(context.getResources()), context);
	}
}
