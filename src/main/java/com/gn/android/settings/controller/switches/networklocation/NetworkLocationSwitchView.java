package com.gn.android.settings.controller.switches.networklocation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.controller.dialog.NeverShowAgainDialog;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

import software.gn.android.settings.lib.R;

/**
 * A Network Location switch view.
 */
public class NetworkLocationSwitchView extends AutoRefreshSwitchView
{
	/*
	 * Constructors.
	 */
	/**
	 * Constructor.
	 * @param context the context that this switch view is in.
	 */
	public NetworkLocationSwitchView(Context context)
	{
		// A null context is rejected by NetworkLocationFunction, which is built before
		// context.getResources() is evaluated.
		super("Network Location", new NetworkLocationFunction(context), new NetworkLocationDrawables(context.getResources()), context);		
	}
	
	/*
	 * Implementation.
	 */
	
	/**
	 * Shows a dialog before the settings activity is opened, unless the user disabled it.
	 */
	@Override
	protected void onFunctionExecute()
	{
		// getText returns a CharSequence; these casts require the string resources to be plain,
		// unstyled text.
		String title = (String) this.getContext().getText(R.string.network_location_opens_activity_dialog_title);
		String message = (String) this.getContext().getText(R.string.network_location_opens_activity_dialog_message);
		String dialogId = (String) this.getContext().getText(R.string.network_location_opens_activity_dialog_id);
		
		// The view's context must be an Activity, otherwise this cast throws ClassCastException.
		NeverShowAgainDialog dialog = new NeverShowAgainDialog(title, message, dialogId, (Activity) this.getContext());
		// Once the user has opted out, the settings open at once without a dialog.
		if(dialog.isDisabledByUser())
		{
			super.onFunctionExecute();
		}
		else
		{
			// The settings open only after the dialog is dismissed, so the notice is seen first.
			dialog.setOnDismissListener
			(
				new DialogInterface.OnDismissListener()
				{
					@Override
					public void onDismiss(DialogInterface dialog) {
						NetworkLocationSwitchView.super.onFunctionExecute();				
					}					
				}
			);
			dialog.show();
		}
	}
}
