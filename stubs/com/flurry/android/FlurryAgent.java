// Stand-in for the Flurry Analytics SDK (com.flurry.android.FlurryAgent): counts the open sessions and writes errors
// to the local log; nothing leaves the device.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	private static boolean logEnabled;

	private static boolean logEvents;

	private static int sessionCount;

	private FlurryAgent() {
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void setLogEvents(boolean enabled) {
		logEvents = enabled;
	}

	public static synchronized void onStartSession(Context context, String apiKey) {
		sessionCount++;
	}

	public static synchronized void onEndSession(Context context) {
		if (sessionCount > 0) {
			sessionCount--;
		}
	}

	public static void onError(String errorId, String message, String errorClass) {
		if (logEnabled) {
			android.util.Log.e("FlurryAgent", errorId + " (" + errorClass + "): " + message);
		}
	}
}
