/*
 * Wraps the platform's GPS location provider: it checks whether the device has GPS and whether it
 * is switched on, and opens the location settings screen, since the state itself is not changed
 * here. The constructor looks up the feature list, the location service and the GPS provider once
 * and keeps them. Callers put their own LocationListener objects in a local list;
 * startLocationRequesting registers one internal forwarding listener with the location service,
 * which passes every callback on to that list until stopLocationRequesting removes it.
 */
package com.gn.android.common.model.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.gn.android.common.model.information.FeatureInformation;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("JavaDoc")
public final class GpsManager {

    // ============================= FIELDS ==================================

    private final Context context;

    private final FeatureInformation featureInfo;

    private final LocationManager locationManager;

    /**
     * Null when the location service has no GPS provider; isSupported relies on that.
     */
    private final LocationProvider locationProvider;

    /**
     * Read only by startLocationRequesting; this and minDistanceMeters are fixed at construction,
     * so a different update cadence needs a new instance.
     */
    private final int requestIntervalMillis;

    private final int minDistanceMeters;

    /**
     * Keeps registration order and allows duplicates, so a listener added twice is called twice
     * per event.
     */
    private final LinkedList<LocationListener> listeners = new LinkedList<LocationListener>();

    /**
     * Registered with the system while requesting; passes every call on to the listeners.
     */
    private final LocationListener forwardingListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Iterates over a copy so a listener may add or remove listeners, itself included,
            // from inside onLocationChanged without disturbing this loop.
            for (LocationListener listener : new LinkedList<LocationListener>(listeners)) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            for (LocationListener listener : listeners) {
                listener.onStatusChanged(provider, status, extras);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            for (LocationListener listener : listeners) {
                listener.onProviderEnabled(provider);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            for (LocationListener listener : listeners) {
                listener.onProviderDisabled(provider);
            }
        }
    };

    // ============================= PROPERTIES ==================================

    private Context getContext() {
        return context;
    }

    private FeatureInformation getFeatureInfo() {
        return featureInfo;
    }

    private LocationManager getLocationManager() {
        return locationManager;
    }

    private LocationProvider getLocationProvider() {
        return locationProvider;
    }

    // ============================= CONSTRUCTOR ==================================

    public GpsManager(Context context) {
        // The interval and the distance are only used while requesting locations.
        this(0, 0, context);
    }

    /**
     * @param requestIntervalMillis
     *            the minimal time in milliseconds between two location updates.
     * @param minDistanceMeters
     *            the minimal distance in meters between two location updates.
     */
    public GpsManager(int requestIntervalMillis, int minDistanceMeters, Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
        this.requestIntervalMillis = requestIntervalMillis;
        this.minDistanceMeters = minDistanceMeters;

        this.featureInfo = new FeatureInformation(context);
        // Failing here means every constructed instance holds a location manager.
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (this.locationManager == null) {
            throw new RuntimeException(
                    "The gps instance could not been created, because the location manager could not been retrieved");
        }
        // Looked up once and kept; isSupported treats a null result as no GPS.
        this.locationProvider = this.locationManager.getProvider(LocationManager.GPS_PROVIDER);
    }

    // ============================= METHODS ==================================

    /**
     * GPS can not be switched programmatically, so the location settings are opened instead.
     */
    public void setActive(boolean active) {
        // Opens settings without FLAG_ACTIVITY_NEW_TASK, so this path suits callers whose context
        // is an Activity; other contexts need openSettings(true).
        openSettings(false);
    }

    public void openSettings(boolean createNewTask) {
        // The toast only informs the user; the settings screen is still opened afterwards.
        if (!isSupported()) {
            Toast.makeText(getContext(), "GPS is not supported.", Toast.LENGTH_SHORT).show();
        }

        Intent intent = createSettingsIntent();
        if (createNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no activity handles the intent, startActivity throws ActivityNotFoundException;
        // isSettingsActivitySupported lets callers check first.
        getContext().startActivity(intent);
    }

    private Intent createSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return intent;
    }

    @SuppressWarnings("DuplicateBooleanBranch")
    public boolean isSettingsActivitySupported() {
        Intent intent = createSettingsIntent();
        PackageManager packageManager = getContext().getPackageManager();
        // Asks the package manager which activities resolve the settings intent, with no query
        // flags; an empty list means there is no screen to open.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        if (activities.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean isSupported() {
        // Both conditions must hold: the package manager must list the GPS feature, and the
        // location service must expose a GPS provider.
        if (!getFeatureInfo().hasFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            return false;
        }
        if (getLocationProvider() == null) {
            // device does not support gps
            return false;
        }

        return true;
    }

    public boolean isEnabled() {
        // Throws instead of returning false, so callers must check isSupported first when the
        // device may lack GPS.
        if (!isSupported()) {
            throw new RuntimeException("The GPS state could not been checked, because the device does not support GPS.");
        }

        LocationManager locationManager = getLocationManager();
        if (locationManager == null) {
            throw new RuntimeException(
                    "The gps state could not been checked, because the location manager could not been retrieved.");
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isSupported(Context context) {
        // Builds a throwaway instance, so each call repeats the feature, service and provider
        // lookups.
        return new GpsManager(context).isSupported();
    }

    public void addListener(LocationListener listener) {
        if (listener == null) {
            // Null is rejected because the forwarding loops call methods on every entry.
            throw new ArgumentNullException();
        }
        listeners.add(listener);
    }

    public void removeListener(LocationListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }
        // LinkedList.remove drops only the first occurrence, so a listener added twice must be
        // removed twice; removing an unknown listener changes nothing.
        listeners.remove(listener);
    }

    /**
     * Requests GPS locations for the listeners until stopLocationRequesting is called. Requesting
     * again replaces the running request.
     */
    public void startLocationRequesting() {
        // Passes the stored interval and distance; with the single-argument constructor both are
        // 0, asking for updates as often as the provider delivers them. The platform requires
        // location permission here and delivers callbacks on the calling thread's Looper.
        getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, requestIntervalMillis, minDistanceMeters,
                forwardingListener);
    }

    public void stopLocationRequesting() {
        // Unregisters only the forwarding listener; the local list is kept, so a later start
        // delivers to the same listeners again.
        getLocationManager().removeUpdates(forwardingListener);
    }

}
