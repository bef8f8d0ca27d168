package com.gn.android.common.model.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.gn.common.exception.ArgumentNullException;

/**
 * This class is able to combine both locations provider types (GPS & Network location).
 */
public class GpsNetworkLocationManager extends LocationManager {

	public static String getProviderName() {
		return "GPS & Network Location Provider";
	}

	public static boolean isSupported(final Context context) {
		// True when either provider is supported; both are not required.
		boolean supported = (GpsManager.isSupported(context) || NetworkLocationManager.isSupported(context));
		return supported;
	}

	// DECALRATIONS
	private final boolean gpsEnabled, networkLocationEnabled;
	private final int requestIntervalMillis, minDistanceMeters;
	private final GpsManager gpsManager;
	private final NetworkLocationManager networkLocationManager;
	private Location location;
	private boolean locationFound;

	// CONSTRUCTOR
	/**
	 * @param gpsEnabled indicates whether the gps listener should be used.
	 * @param networkLocationEnabled indicates whether the network location listener should be used.
	 * @param requestIntervalMillis defines the time interval in milliseconds in which locations updates should been
	 *        tracked.
	 * @param minDistanceMeters defines the minimal distance change in meters when a location will be broadcast.
	 * @param context is the android context.
	 */
	public GpsNetworkLocationManager(final boolean gpsEnabled, final boolean networkLocationEnabled, final int requestIntervalMillis,
			final int minDistanceMeters, final Context context) {
		super(context);

		// save the parameters
		this.gpsEnabled = gpsEnabled;
		this.networkLocationEnabled = networkLocationEnabled;
		this.requestIntervalMillis = requestIntervalMillis;
		this.minDistanceMeters = minDistanceMeters;

		// initialize objects
		this.gpsManager = new GpsManager(requestIntervalMillis, minDistanceMeters, context);
		this.networkLocationManager = new NetworkLocationManager(requestIntervalMillis, minDistanceMeters, context);
		// Starts with a placeholder location, so getLocation does not return null.
		this.setLocation(new Location("Mock Provider"));
		// Keeps the current location up to date with updates from both providers.
		LocationListener locationUpdater = new LocationListener() {
			@Override
			public void onLocationChanged(final Location newLocation) {
				if (newLocation != null) {
					GpsNetworkLocationManager.this.setLocation(newLocation);
					GpsNetworkLocationManager.this.locationFound = true;
				}
			}

			@Override
			public void onStatusChanged(final String provider, final int status, final Bundle extras) {
			}

			@Override
			public void onProviderEnabled(final String provider) {
			}

			@Override
			public void onProviderDisabled(final String provider) {
			}
		};
		this.addListener(locationUpdater);
	}

	// GETTER & SETTER
	public boolean isLocationFound() {
		return this.locationFound;
	}
	/**
	 * @return the current location.
	 */
	public Location getLocation() {
		return this.location;
	}

	/**
	 * @param location is the current location.
	 */
	private void setLocation(final Location location) {
		this.location = location;
	}

	/**
	 * @return whether the gps updates are enabled.
	 */
	public boolean isGpsEnabled() {
		return this.gpsEnabled;
	}

	/**
	 * @return whether the network location updates are enabled.
	 */
	public boolean isNetworkLocationEnabled() {
		return this.networkLocationEnabled;
	}

	/**
	 * @return the used request interval in milliseconds.
	 */
	public int getRequestIntervalMillis() {
		return this.requestIntervalMillis;
	}

	/**
	 * @return the used minimum distance change in meters when a location will be broadcast.
	 */
	public int getMinDistanceMeters() {
		return this.minDistanceMeters;
	}

	/**
	 * @return the gps manager.
	 */
	public GpsManager getGpsManager() {
		return this.gpsManager;
	}

	/**
	 * @return the network location manager.
	 */
	public NetworkLocationManager getNetworkLocationManager() {
		return this.networkLocationManager;
	}

	// METHODS: LISTENER
	@Override
	public void addListener(final LocationListener locationListener) {
		if (locationListener == null) {
			throw new ArgumentNullException();
		}

		// Registered with both managers whatever the flags, so the listener gets updates from
		// every provider that was started.
		this.getGpsManager().addListener(locationListener);
		this.getNetworkLocationManager().addListener(locationListener);
	}

	@Override
	public void removeListener(final LocationListener locationListener) {
		if (locationListener == null) {
			throw new ArgumentNullException();
		}

		this.getGpsManager().removeListener(locationListener);
		this.getNetworkLocationManager().removeListener(locationListener);
	}

	// METHODS
	/**
	 * Starts the location requesting of all enabled and supported providers.
	 */
	@Override
	public void startLocationRequesting() {
		// 1.) start the network manager
		NetworkLocationManager networkManager = this.getNetworkLocationManager();
		// A provider starts only when its flag is set and the device supports it; otherwise it is
		// skipped without notice, and if both are skipped nothing starts.
		if (this.isNetworkLocationEnabled() && networkManager.isSupported()) {
			networkManager.startLocationRequesting();
		}
		// 2.) start the GPS manager afterwards
		GpsManager gpsManager = this.getGpsManager();
		if (this.isGpsEnabled() && gpsManager.isSupported()) {
			gpsManager.startLocationRequesting();
		}
	}

	/**
	 * Stops the location manager.
	 */
	@Override
	public void stopLocationRequesting() {
		// Both managers are stopped, including ones that were never started.
		this.getGpsManager().stopLocationRequesting();
		this.getNetworkLocationManager().stopLocationRequesting();
	}

	/**
	 * Open the location settings of the phone.
	 *
	 * @param createNewTask true if a new task should been created.
	 */
	public void openSettings(final boolean createNewTask) {
		// Settings open through the network manager alone.
		this.getNetworkLocationManager().openSettings(createNewTask);
	}

	/**
	 * @return whether at least one location provider is enabled.
	 */
	@Override
	public boolean isEnabled() {
		// Reflects the providers' own state, not the constructor flags: a disabled flag does not
		// make this false. GpsManager.isEnabled throws without GPS, so its support is checked first.
		boolean enabled = (this.getGpsManager().isSupported() && this.getGpsManager().isEnabled())
				|| this.getNetworkLocationManager().isEnabled();
		return enabled;
	}

	/**
	 * @return whether at least one location provider is supported.
	 */
	@Override
	public boolean isSupported() {
		// Like isEnabled, this ignores the constructor flags.
		boolean supported = this.getGpsManager().isSupported() || this.getNetworkLocationManager().isSupported();
		return supported;
	}

	/**
	 * @return whether GPS is supported.
	 */
	public boolean isGpsSupported() {
		boolean supported = this.getGpsManager().isSupported();
		return supported;
	}

	/**
	 * @return whether network location is supported.
	 */
	public boolean isNetworkLocationSupported() {
		boolean supported = this.getNetworkLocationManager().isSupported();
		return supported;
	}

}
