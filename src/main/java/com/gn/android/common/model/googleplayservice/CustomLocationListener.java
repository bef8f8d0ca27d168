package com.gn.android.common.model.googleplayservice;

import android.location.Location;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the locations of a {@link CustomLocationManager} and the errors of its connection to the Google Play
 * services.
 */
public interface CustomLocationListener {

	/**
	 * Is called, when a new location was received.
	 * 
	 * @param location		The new location.
	 */
	void onLocationChanged(Location location);

	/**
	 * Is called, when the connection to the Google Play services failed.
	 * 
	 * @param result		The result of the failed connection.
	 */
	void onLocationError(ConnectionResult result);
}
