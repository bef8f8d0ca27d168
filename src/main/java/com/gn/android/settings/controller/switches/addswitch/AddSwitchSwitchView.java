/*
 * Wires the add-switch function and its single image into a stateless switch view labelled "Add
 * Switch", with both built from the same context.
 */
package com.gn.android.settings.controller.switches.addswitch;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.StatelessView;

public class AddSwitchSwitchView extends StatelessView
{
	// Constructor ///////////////////////////////////////////////////////////////////////////////
	
	public AddSwitchSwitchView(Context context)
	{
		super("Add Switch", new AddSwitchFunction(context), new AddSwitchDrawables(context.getResources()), context);
	}
}
