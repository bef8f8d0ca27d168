package com.gn.android.common.model.googleplayservice;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.LinkedList;

/**
 * Forwards fused location updates and connection failures from Play services to every registered
 * CustomLocationListener.
 */
public class CustomLocationManager implements LocationListener, GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	// DECALRATIONS
	private final Context context;
	private final GoogleApiClient apiClient;
	private final LocationRequest locationRequest;
	private final LinkedList<CustomLocationListener> locationListeners;

	// CONSTRUCTOR
	/**
	 * @param context is the application context.
	 */
	public CustomLocationManager(final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
		// create the play services object
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
		builder.addApi(LocationServices.API);
		builder.addConnectionCallbacks(this);
		builder.addOnConnectionFailedListener(this);
		this.apiClient = builder.build();
		// create the location request object
		this.locationRequest = LocationRequest.create();
		this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// The desired interval of 60000 ms is one minute; with a fastest interval of 1000 ms,
		// updates may arrive as often as once a second when other requests produce them.
		this.locationRequest.setInterval(60000);
		this.locationRequest.setFastestInterval(1000);
		// create the list of listeners
		this.locationListeners = new LinkedList<CustomLocationListener>();
	}

	// GETTER & SETTER
	/**
	 * @return the application context.
	 */
	public Context getContext(){
		return this.context;
	}

	/**
	 * @return the google client.
	 */
	private GoogleApiClient getApiClient(){
		return this.apiClient;
	}

	/**
	 * @return the list whith all location listeners.
	 */
	private LinkedList<CustomLocationListener> getLocationListeners() {
		return this.locationListeners;
	}

	// METHODS
	public void startRequestingLocationUpdates(){
		// Connecting is asynchronous: updates are requested only in onConnected, so listeners hear
		// nothing until the connection succeeds.
		this.getApiClient().connect();
	}

	public void stopRequestingLocationUpdates(){
		// If the client is connected, updates are removed first, and only then does the client
		// disconnect.
		if (this.getApiClient().isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(this.getApiClient(), this);
		}
		this.getApiClient().disconnect();
	}

	/**
	 * @return the location request.
	 */
	private LocationRequest getLocationRequest() {
		return this.locationRequest;
	}

	/**
	 * @param locationListener is the location listener.
	 */
	public void addListener(final CustomLocationListener locationListener){
		if(locationListener == null){
			throw new ArgumentNullException();
		}
		// Duplicates are kept: a listener added twice is called twice per event, and one remove
		// drops only one entry.
		this.getLocationListeners().add(locationListener);
	}
	/**
	 * @param locationListener is the location listener.
	 */
	public void removeListener(final CustomLocationListener locationListener){
		if(locationListener == null){
			throw new ArgumentNullException();
		}
		this.getLocationListeners().remove(locationListener);
	}

	// EVENT LISTENERS
	@Override
	public void onLocationChanged(final Location location){
		// A copy is walked, so a listener may add or remove listeners inside this callback.
		for(CustomLocationListener locationListener: new LinkedList<CustomLocationListener>(this.getLocationListeners())){
			locationListener.onLocationChanged(location);
		}
	}

	// EVENT LISTENERS: CONNECTED CALLBACKS
	@Override
	public void onConnected(Bundle connectionHint) {
		LocationServices.FusedLocationApi.requestLocationUpdates(this.getApiClient(), this.getLocationRequest(), this);
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	// EVENT LISTENERS: CONNECTION FAILED LISTENER
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// log the error
		GoogleServiceManager.logConnectionError(result, this.getContext());
		// inform all location listener
		for(CustomLocationListener locationListener: this.getLocationListeners()){
			locationListener.onLocationError(result);
		}
	}
}
