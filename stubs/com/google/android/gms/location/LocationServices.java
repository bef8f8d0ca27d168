// Stand-in for Google Play services location (com.google.android.gms.location.LocationServices): the fused location
// API hands on to android.location.LocationManager (GPS for high accuracy, the network provider otherwise).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {

	public static final Api API = new Api();

	public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {

		private final Map<LocationListener, android.location.LocationListener> listeners =
				new HashMap<LocationListener, android.location.LocationListener>();

		@Override
		public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
			android.location.LocationListener androidListener = new android.location.LocationListener() {

				@Override
				public void onLocationChanged(Location location) {
					listener.onLocationChanged(location);
				}
			};
			removeLocationUpdates(client, listener);
			this.listeners.put(listener, androidListener);
			String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
					? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
			// Updates come from a single LocationManager provider and arrive on the main looper
			// whatever thread asked, while the real fused API blends location sources through Play
			// services.
			getLocationManager(client).requestLocationUpdates(provider, request.getInterval(), 0, androidListener,
					Looper.getMainLooper());
		}

		@Override
		public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
			android.location.LocationListener androidListener = this.listeners.remove(listener);
			if (androidListener != null) {
				getLocationManager(client).removeUpdates(androidListener);
			}
		}

		private LocationManager getLocationManager(GoogleApiClient client) {
			return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
		}
	};

	private LocationServices() {
	}
}
