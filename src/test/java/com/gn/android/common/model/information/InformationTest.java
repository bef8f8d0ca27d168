/*
 * Checks that Information gathers build, display and system feature values into one Properties
 * object. A Wi-Fi feature is added through the shadow package manager first, so at least one
 * feature is known to be present.
 */
package com.gn.android.common.model.information;

import static org.junit.Assert.assertEquals;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void informationJoinsBuildDisplayAndFeatures() {
        FeatureInfo feature = new FeatureInfo();
        feature.name = PackageManager.FEATURE_WIFI;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(feature);

        Properties properties = new Information(RuntimeEnvironment.getApplication()).getInformationProperties();

        // Build values are stored as strings, so the SDK level is compared in its String.valueOf
        // form.
        assertEquals(Build.MODEL, properties.getProperty("model"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), properties.getProperty("version.sdk"));
        assertEquals(String.valueOf(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels),
                properties.getProperty("display.widthPixels"));
        assertEquals(1, countFeature(properties, PackageManager.FEATURE_WIFI));
    }

    /**
     * Counts properties whose key starts with feature and whose value starts with the feature name
     * followed by a comma. A count of exactly 1 means the feature is listed once, neither missing
     * nor duplicated.
     */
    private static int countFeature(Properties properties, String feature) {
        int found = 0;
        for (String name : properties.stringPropertyNames()) {
            if (name.startsWith("feature") && properties.getProperty(name).startsWith(feature + ",")) {
                found++;
            }
        }
        return found;
    }
}
