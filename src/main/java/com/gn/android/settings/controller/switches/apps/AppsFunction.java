/*
 * Stateless switch function that is always supported. When executed, it starts
 * DeveloperAppsActivity with an explicit intent built from the stored context.
 */
package com.gn.android.settings.controller.switches.apps;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.controller.app.DeveloperAppsActivity;
import com.gn.android.settings.model.function.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * A switch function that opens the activity listing the developer's apps.
 *
 */
public class AppsFunction extends StatelessFunction
{
	// Properties //////////////////////////////////////////////////////////////////////////////
	
	private final Context context;
	
	// Constructor and Destructor //////////////////////////////////////////////////////////////
	
	public AppsFunction(Context context)
	{
		if(context == null)
		{
			throw new ArgumentNullException();
		}
		
		this.context = context;
	}
	
	// Methods /////////////////////////////////////////////////////////////////////////////////
	
	private Context getContext()
	{
		return this.context;
	}
	
	@Override
	public boolean isSupported()
	{
		return true;
	}

	@Override
	public void execute()
	{
		// An explicit intent names the activity class directly, so no lookup among installed apps
		// takes place.
		Intent intent = new Intent(this.getContext(), DeveloperAppsActivity.class);
		// Without FLAG_ACTIVITY_NEW_TASK, the platform needs the stored context to be an activity
		// for this call to succeed.
		this.getContext().startActivity(intent);
	}
}
