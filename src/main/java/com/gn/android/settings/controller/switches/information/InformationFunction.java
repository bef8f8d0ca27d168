/*
 * Stateless action that opens InformationActivity from the stored context. It is reported as
 * supported on every device.
 */
package com.gn.android.settings.controller.switches.information;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.controller.InformationActivity;
import com.gn.android.settings.model.function.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

public class InformationFunction extends StatelessFunction {

	private final Context context;
	
	public InformationFunction(Context context) {
		if(context == null)
			throw new ArgumentNullException();
		
		// The context is kept because execute() needs it both to build the intent and to start the
		// activity.
		this.context = context;
	}
	
	/**
	 * Returns the context, where all views exist
	 * @return the context
	 */
	private Context getContext(){
		return context;
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public void execute() {
		// The intent is explicit: it names InformationActivity directly, so no intent resolution
		// takes place.
		Intent intent = new Intent(getContext(), InformationActivity.class);
		getContext().startActivity(intent);
	}

}
