/*
 * Share action with no state: execute starts ShareActivity with an explicit intent on the stored
 * context.
 */
package com.gn.android.settings.controller.switches.share;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.controller.marketing.share.ShareActivity;
import com.gn.android.settings.model.function.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

public class ShareFunction extends StatelessFunction {
	private final Context context;
	
	public ShareFunction(Context context) {
		if (context == null) throw new ArgumentNullException();
		
		this.context = context;
	}
	
	private Context getContext() {
		return context;
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public void execute() {
		// The intent names ShareActivity directly, so no intent resolution is needed before
		// starting it.
		Intent intent = new Intent(getContext(), ShareActivity.class);
		getContext().startActivity(intent);
	}
}
