package com.gn.android.settings.controller.switches.rate;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.StatelessView;

/**
 * A switch view which opens the app store (or at least the browser) to rate this app.
 */
public class RateSwitchView extends StatelessView
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context that this switch view is in.
	 */
	public RateSwitchView(Context context)
	{
		// Stateless view: RateDrawables supplies one icon and RateFunction only opens a page.
		super("Rate", new RateFunction(context), new RateDrawables(context.getResources()), context);
	}
}
