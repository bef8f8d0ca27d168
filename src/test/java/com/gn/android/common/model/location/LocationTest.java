/*
 * Robolectric tests for location managers: one checks that support follows the system features
 * registered on the shadow package manager, the other that a GpsManager listener gets simulated
 * fixes only between startLocationRequesting and stopLocationRequesting. Each test sets shadow
 * PackageManager or LocationManager state before building or starting a manager, so the order of
 * steps matters.
 */
package com.gn.android.common.model.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Robolectric's application is the context for every manager and system service in these
     * tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void supportNeedsTheSystemFeature() {
        // With no location features registered, neither the GPS-only nor the combined manager
        // reports support.
        assertFalse(GpsManager.isSupported(app));
        assertFalse(GpsNetworkLocationManager.isSupported(app));

        FeatureInfo feature = new FeatureInfo();
        feature.name = PackageManager.FEATURE_LOCATION_NETWORK;
        // With only the network feature registered, the network and combined managers report
        // support but GPS does not, so the combined manager counts as supported with network
        // alone.
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(feature);
        assertFalse(GpsManager.isSupported(app));
        assertTrue(NetworkLocationManager.isSupported(app));
        assertTrue(GpsNetworkLocationManager.isSupported(app));

        // Without GPS, the enabled state comes from the network provider alone.
        android.location.LocationManager system = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        assertTrue(new GpsNetworkLocationManager(true, true, 0, 0, app).isEnabled());
    }

    @Test
    public void listenersGetLocationsOnlyWhileRequesting() {
        final List<Location> locations = new ArrayList<Location>();
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locations.add(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        android.location.LocationManager system = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled on the shadow before the manager is built and started.
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        GpsManager gps = new GpsManager(0, 0, app);
        gps.addListener(listener);

        gps.startLocationRequesting();
        shadowOf(system).simulateLocation(new Location(android.location.LocationManager.GPS_PROVIDER));
        // Idling the main looper delivers the queued simulated fix to the listener while
        // requesting is still on.
        shadowOf(Looper.getMainLooper()).idle();
        gps.stopLocationRequesting();
        // This second fix arrives after stopLocationRequesting, so it must not reach the listener.
        shadowOf(system).simulateLocation(new Location(android.location.LocationManager.GPS_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the first fix, sent while requesting, is expected: one location in total.
        assertEquals(1, locations.size());
    }
}
