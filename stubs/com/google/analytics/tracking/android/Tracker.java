// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.Tracker): hits are not sent anywhere.
package com.google.analytics.tracking.android;

import java.util.Map;

public class Tracker {

	Tracker(String trackingId) {
	}

	public void set(String name, String value) {
		// The fields would only go with the hits, which are dropped.
	}

	public void send(Map<String, String> parameters) {
		// No analytics service is reached from here, so the hit is dropped.
	}
}
