// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.GoogleAnalytics): hands out trackers and
// the logger; nothing leaves the device.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GoogleAnalytics {

	private static GoogleAnalytics instance;

	private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();

	private final Logger logger = new Logger();

	private GoogleAnalytics() {
	}

	/**
	 * The context is ignored in this stub, while the Google Analytics SDK uses it to initialise
	 * itself.
	 */
	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public void setDryRun(boolean dryRun) {
		// Hits are never sent, so every run is a dry run.
	}

	public synchronized Tracker getTracker(String trackingId) {
		Tracker tracker = this.trackers.get(trackingId);
		if (tracker == null) {
			tracker = new Tracker(trackingId);
			this.trackers.put(trackingId, tracker);
		}
		return tracker;
	}

	public Logger getLogger() {
		return this.logger;
	}
}
