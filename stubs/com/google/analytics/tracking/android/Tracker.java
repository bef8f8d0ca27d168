// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.Tracker): keeps the fields that are set;
// hits are not sent anywhere.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

	private final Map<String, String> fields = new HashMap<String, String>();

	Tracker(String trackingId) {
		this.fields.put("&tid", trackingId);
	}

	public void set(String name, String value) {
		this.fields.put(name, value);
	}

	public void send(Map<String, String> parameters) {
		// No analytics service is reached from here, so the hit is dropped.
	}
}
