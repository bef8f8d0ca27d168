/*
 * Stateless information button that combines InformationFunction with its single icon under the
 * "Information" label.
 */
package com.gn.android.settings.controller.switches.information;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.StatelessView;

public class InformationSwitchView extends StatelessView {

	public InformationSwitchView(Context context) {
		super("Information", new InformationFunction(context), new InformationDrawables(context.getResources()), context);
	}

}
