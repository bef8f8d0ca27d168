/*
 * Starts SwitchSideBarService on any broadcast it receives, ignoring the intent's content; the
 * service then decides for itself whether to keep running.
 */
package com.gn.android.settings.controller.sidebar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SwitchSideBarBootupBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent(context, SwitchSideBarService.class);
		context.startService(serviceIntent);
	}

}
