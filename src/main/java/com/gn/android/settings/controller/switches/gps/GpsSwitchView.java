/*
 * GPS switch view that shows a "never show again" notice before running the GPS function. If the
 * user has already turned the notice off, the function runs at once. Otherwise it runs when the
 * dialog is dismissed.
 */
package com.gn.android.settings.controller.switches.gps;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.controller.dialog.NeverShowAgainDialog;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

import software.gn.android.settings.lib.R;

public class GpsSwitchView extends AutoRefreshSwitchView {

	public GpsSwitchView(Context context) {
		super("GPS", new GpsFunction(context), new GpsDrawables(context.getResources()), context);
	}

	@Override
	protected void onFunctionExecute() {
		String header = (String) getContext().getText(R.string.gps_opens_activity_dialog_title);
		String message = (String)getContext().getText(R.string.gps_opens_activity_dialog_message);
		String optionId = (String) getContext().getText(R.string.gps_opens_activity_dialog_id);
		
		// The cast requires this view's context to be an Activity, or a ClassCastException is
		// thrown here.
		NeverShowAgainDialog dialog = new NeverShowAgainDialog(header, message, optionId, (Activity)getContext());
		
		// Skips the dialog once the user has disabled it under the option id read above.
		if(dialog.isDisabledByUser())
			super.onFunctionExecute();
		else{
			// The function runs on any dismissal of the dialog, so the notice delays the action
			// but never cancels it.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					// The qualified super reaches the superclass's onFunctionExecute from inside
					// the anonymous listener, avoiding a call back into this override.
					GpsSwitchView.super.onFunctionExecute();
				}
			});
			dialog.show();
		}
	}
}
