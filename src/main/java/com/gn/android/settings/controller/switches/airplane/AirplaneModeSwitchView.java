/*
 * Switch view for airplane mode that animates between its two images. When the function changes
 * the mode directly, the view waits for the state change. When the function only opens an
 * activity, a notice is shown before it runs, unless the user has turned that notice off.
 */
package com.gn.android.settings.controller.switches.airplane;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.controller.dialog.NeverShowAgainDialog;
import com.gn.android.settings.controller.widget.switches.ChangeAnimatedSwitchView;

import software.gn.android.settings.lib.R;

public class AirplaneModeSwitchView extends ChangeAnimatedSwitchView
{
	// Constructor /////////////////////////////////////////////////////////////////////////////
	
	public AirplaneModeSwitchView(Context context)
	{
		super("Airplane Mode", new AirplaneModeFunction(context), new AirplaneModeDrawables(context.getResources()), context);
		
		// The cast holds because the constructor passed an AirplaneModeFunction to the base class.
		AirplaneModeFunction function = (AirplaneModeFunction) this.getSwitchFunction();
		
		// Only a function that toggles the mode itself is set to wait for the state to change; an
		// activity-based function gets no waiting.
		if(function.isActivityFunction() == false)
		{
			this.setWaitForStateChange(true);
		}
	}
	
	// Methods /////////////////////////////////////////////////////////////////////////////////
	
	@Override
	protected void onFunctionExecute()
	{
		AirplaneModeFunction function = (AirplaneModeFunction) this.getSwitchFunction();
		
		if(function.isActivityFunction())
		{
			//show a message first
			
			String title = (String) this.getContext().getText(R.string.airplane_mode_opens_activity_dialog_title);
			String message = (String) this.getContext().getText(R.string.airplane_mode_opens_activity_dialog_message);
			String dialogId = (String) this.getContext().getText(R.string.airplane_mode_opens_activity_dialog_dialog_id);
			
			// Casting the context to Activity requires this view to be created with an activity
			// context.
			NeverShowAgainDialog dialog = new NeverShowAgainDialog(title, message, dialogId, (Activity) this.getContext());
			
			// If the user chose never to see this notice again, the function runs at once, with no
			// dialog.
			if(dialog.isDisabledByUser() == true)
			{
				super.onFunctionExecute();
			}
			else
			{
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

					@Override
					public void onDismiss(DialogInterface dialog)
					{
						// Running the base behaviour from the dismiss listener means the function
						// runs only after the notice is closed, however it is dismissed.
						AirplaneModeSwitchView.super.onFunctionExecute();
					}});
				
				dialog.show();
			}
		}
		else
		{
			super.onFunctionExecute();
		}
		
	}
}
