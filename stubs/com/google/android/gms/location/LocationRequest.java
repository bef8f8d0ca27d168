// Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest): how often and how
// precisely locations are wanted.
package com.google.android.gms.location;

public final class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	private int priority;

	private long interval;

	private LocationRequest() {
	}

	/**
	 * Priority and interval start at 0 here, not at the real defaults of balanced power accuracy
	 * and one hour.
	 */
	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	public LocationRequest setInterval(long interval) {
		this.interval = interval;
		return this;
	}

	public LocationRequest setFastestInterval(long fastestInterval) {
		// Updates come from one provider at the requested interval, so there is nothing faster to
		// allow.
		return this;
	}

	int getPriority() {
		return this.priority;
	}

	long getInterval() {
		return this.interval;
	}
}
