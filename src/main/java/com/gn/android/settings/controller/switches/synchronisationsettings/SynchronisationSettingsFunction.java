/*
 * Opens the system sync settings screen, and counts as supported only when some activity on the
 * device handles the android.settings.SYNC_SETTINGS action.
 */
package com.gn.android.settings.controller.switches.synchronisationsettings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

public class SynchronisationSettingsFunction extends StatelessFunction {
	private final Context context;
	
	public SynchronisationSettingsFunction(Context context) {
		if (context == null) throw new ArgumentNullException();
		
		this.context = context;
	}
	
	private Context getContext() {
		return context;
	}
	
	public void openSettings() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		Intent intent = new Intent("android.settings.SYNC_SETTINGS");
		getContext().startActivity(intent);
	}
	
	@Override
	public void execute() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		// Both execute and openSettings check support, so one call runs the package query twice.
		openSettings();
	}

	@Override
	public boolean isSupported() {
		Intent intent = new Intent("android.settings.SYNC_SETTINGS");
		// Flags 0 applies no extra match filters. An empty result means startActivity would find
		// nothing to launch, so the function reports itself unsupported.
		List<ResolveInfo> list = getContext().getPackageManager().queryIntentActivities(intent, 0);
		return list.size() > 0;
	}
}
