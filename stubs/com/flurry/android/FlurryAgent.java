// Stand-in for the Flurry Analytics SDK (com.flurry.android.FlurryAgent): writes errors to the local log; nothing
// leaves the device.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	private static boolean logEnabled;

	private FlurryAgent() {
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void setLogEvents(boolean enabled) {
		// No events are sent, so there is nothing to log.
	}

	public static void onStartSession(Context context, String apiKey) {
		// No session is reported anywhere.
	}

	/**
	 * Empty in this stub, whereas in the Flurry SDK it ends the session started by onStartSession.
	 */
	public static void onEndSession(Context context) {
	}

	public static void onError(String errorId, String message, String errorClass) {
		if (logEnabled) {
			android.util.Log.e("FlurryAgent", errorId + " (" + errorClass + "): " + message);
		}
	}
}
