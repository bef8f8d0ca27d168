package com.gn.android.common.model.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.provider.Settings;
import android.widget.Toast;

import com.gn.android.common.model.information.FeatureInformation;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

/**
 * Checks GPS support and state and opens the system location settings. GPS itself cannot be
 * switched from here.
 */
@SuppressWarnings("JavaDoc")
public final class GpsManager {

    // ============================= FIELDS ==================================

    private final Context context;

    private final FeatureInformation featureInfo;

    private final LocationManager locationManager;

    private final LocationProvider locationProvider;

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
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;

        // The feature list and the GPS provider are read once here, so later changes are not seen
        // by this instance.
        this.featureInfo = new FeatureInformation(context);
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (this.locationManager == null) {
            throw new RuntimeException(
                    "The gps instance could not been created, because the location manager could not been retrieved");
        }
        // The provider is null on devices without GPS. isSupported reports that as unsupported
        // instead of construction failing.
        this.locationProvider = this.locationManager.getProvider(LocationManager.GPS_PROVIDER);
    }

    // ============================= METHODS ==================================

    /**
     * GPS can not be switched programmatically, so the location settings are opened instead.
     */
    public void setActive(boolean active) {
        // The requested state is ignored: both true and false only open the settings screen.
        openSettings();
    }

    public void openSettings() {
        // On unsupported devices the toast is shown and the settings screen is still opened.
        if (!isSupported()) {
            Toast.makeText(getContext(), "GPS is not supported.", Toast.LENGTH_SHORT).show();
        }

        Intent intent = createSettingsIntent();
        // startActivity throws if no activity handles the intent. isSettingsActivitySupported
        // tells beforehand.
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
        // Flags 0 means any matching activity counts as support.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        if (activities.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean isSupported() {
        // Support requires both the declared system feature and an existing GPS provider.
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
        // Callers must check isSupported first, because an unsupported device makes this throw
        // instead of returning false.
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

}
