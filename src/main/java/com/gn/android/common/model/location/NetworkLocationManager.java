/*
 * Wraps the platform's network location provider: it reports whether the device offers network
 * location and whether it is turned on, and opens the location settings screen. The constructor
 * resolves the feature list, the location service and the network provider a single time and keeps
 * them for the life of the instance. Listeners added here go into a local list;
 * startLocationRequesting registers one internal forwarding listener with the location service,
 * which relays each callback to that list until stopLocationRequesting unregisters it.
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

import com.gn.android.common.model.information.FeatureInformation;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

public class NetworkLocationManager {

    // ============================= FIELDS ==================================

    private final Context context;

    private final FeatureInformation featureInfo;

    /**
     * Null when the location service offers no network provider; isSupported treats that as
     * unsupported.
     */
    private final LocationProvider locationProvider;

    private final LocationManager locationManager;

    /**
     * Used only when requesting updates; together with minDistanceMeters it is fixed per instance.
     */
    private final int requestIntervalMillis;

    private final int minDistanceMeters;

    /**
     * Keeps insertion order and allows duplicates, so a listener added twice gets each event
     * twice.
     */
    private final LinkedList<LocationListener> listeners = new LinkedList<LocationListener>();

    /**
     * Registered with the system while requesting; passes every call on to the listeners.
     */
    private final LocationListener forwardingListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A copy is iterated so listeners can change the list, even remove themselves, while a
            // location is being delivered.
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

    /**
     * @param context
     *            the application context.
     *
     * @exception com.gn.common.exception.ArgumentNullException
     *                is thrown, if one of the following conditions is true: <ul>
     *                <li>the context is null.</li>
     *                </ul>
     * @exception RuntimeException
     *                is thrown, if the location manager could not been retrieved.
     */
    public NetworkLocationManager(Context context) {
        // The interval and the distance are only used while requesting locations.
        this(0, 0, context);
    }

    /**
     * @param requestIntervalMillis
     *            the minimal time in milliseconds between two location updates.
     * @param minDistanceMeters
     *            the minimal distance in meters between two location updates.
     */
    public NetworkLocationManager(int requestIntervalMillis, int minDistanceMeters, Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
        this.requestIntervalMillis = requestIntervalMillis;
        this.minDistanceMeters = minDistanceMeters;

        this.featureInfo = new FeatureInformation(context);

        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        // Failing here means every constructed instance holds a location manager.
        if (this.locationManager == null) {
            throw new RuntimeException(
                    "The network location instance could not been created, because the location manager could not been retrieved");
        }
        // Resolved once; a null result is what isSupported uses to report no network location.
        this.locationProvider = this.locationManager.getProvider(LocationManager.NETWORK_PROVIDER);
    }

    // ============================= METHODS ==================================

    public boolean isEnabled() {
        LocationManager manager = getLocationManager();
        if (manager == null) {
            throw new RuntimeException(
                    "The network location state could not been refreshed, because the location manager could not been retrieved.");
        }

        // Returns the platform's answer for the network provider without first checking
        // isSupported.
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void openSettings(boolean createNewTask) {
        Intent intent = createSettingsIntent();
        // Pass true when the context is not an Activity, since the platform needs a new task to
        // start an activity from there.
        if (createNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // No support check or toast comes first; if no activity handles the intent, startActivity
        // throws ActivityNotFoundException, which isSettingsActivitySupported lets callers rule
        // out.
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
        // Resolves the settings intent against installed activities with no query flags; an empty
        // result means openSettings would find no screen.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        if (activities.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean isSupported() {
        // Supported only if the feature list names network location and the location service
        // exposes a network provider.
        if (!getFeatureInfo().hasFeature(PackageManager.FEATURE_LOCATION_NETWORK)) {
            return false;
        }
        if (getLocationProvider() == null) {
            // device does not support the network location
            return false;
        }

        return true;
    }

    public static boolean isSupported(Context context) {
        // Each call constructs a new instance, repeating the feature, service and provider
        // lookups.
        return new NetworkLocationManager(context).isSupported();
    }

    public void addListener(LocationListener listener) {
        if (listener == null) {
            // Null is refused because each forwarding loop calls a method on every list entry.
            throw new ArgumentNullException();
        }
        listeners.add(listener);
    }

    public void removeListener(LocationListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }
        // Only the first matching entry is removed; removing a listener that was never added has
        // no effect.
        listeners.remove(listener);
    }

    /**
     * Requests network locations for the listeners until stopLocationRequesting is called. Requesting
     * again replaces the running request.
     */
    public void startLocationRequesting() {
        // Uses the stored interval and distance, both 0 for the single-argument constructor,
        // meaning updates as often as the provider reports. Needs location permission and a Looper
        // on the calling thread, which also receives the callbacks.
        getLocationManager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, requestIntervalMillis, minDistanceMeters,
                forwardingListener);
    }

    public void stopLocationRequesting() {
        // Removes only the forwarding listener from the location service; registered listeners
        // stay in the list for a later start.
        getLocationManager().removeUpdates(forwardingListener);
    }

}
