// Stand-in for Google Play services (com.google.android.gms.common.GooglePlayServicesUtil): the dialog that tells the
// user why the services could not be used.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GooglePlayServicesUtil {

	private GooglePlayServicesUtil() {
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		// This always builds an OK-only dialog, while the real one can lead the user to install or
		// update the services.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Google Play services");
		builder.setMessage("Google Play services are not available (error " + errorCode + ").");
		builder.setPositiveButton(android.R.string.ok, null);
		return builder.create();
	}
}
