/*
 * A DeveloperApp placeholder with an empty package name, zero resource ids, rank 0 and both flags
 * false.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;

public class MockDeveloperApp extends DeveloperApp
{
	// region Constructor

	public MockDeveloperApp(Context context)
	{
		super(context, "", 0, 0, 0, false, false);
	}

	// endregion
}
