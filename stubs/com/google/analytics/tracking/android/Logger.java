// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.Logger): writes to the local log only.
package com.google.analytics.tracking.android;

public class Logger {

	private static final String TAG = "GoogleAnalytics";

	public void error(Exception exception) {
		android.util.Log.e(TAG, String.valueOf(exception.getMessage()), exception);
	}

	public void error(String message) {
		android.util.Log.e(TAG, message);
	}
}
