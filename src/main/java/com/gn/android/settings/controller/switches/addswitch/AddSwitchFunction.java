/*
 * Stateless switch function that is always available. When executed, it shows a message dialog
 * whose title and text come from string resources.
 */
package com.gn.android.settings.controller.switches.addswitch;

import android.content.Context;

import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.settings.model.function.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * A switch function that shows a dialog saying that this feature is not implemented yet.
 *
 */
public class AddSwitchFunction extends StatelessFunction
{
	// Properties //////////////////////////////////////////////////////////////////////////////
	
	private final Context context;
	
	// Constructor and Destructor //////////////////////////////////////////////////////////////
	
	public AddSwitchFunction(Context context)
	{
		if(context == null)
		{
			throw new ArgumentNullException();
		}
		
		// The context is kept for resource lookups and to build a new dialog on each execute call.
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
		// Always supported, so callers never need to check before calling execute.
		return true;
	}

	@Override
	public void execute()
	{
		CharSequence dialogTitle = this.getContext().getText(R.string.add_switch_not_implemented_dialog_title);
		
		CharSequence dialogMessage = this.getContext().getText(R.string.add_switch_not_implemented_dialog_message);
			
		// getText returns a CharSequence, and these casts assume both resources are plain strings.
		MessageDialog dialog = new MessageDialog((String)dialogTitle, (String)dialogMessage, this.getContext());
		dialog.show();
	}
}
