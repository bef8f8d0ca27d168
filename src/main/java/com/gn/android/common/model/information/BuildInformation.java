/*
 * Copies the android.os.Build and Build.VERSION values into a map under short dotted keys and
 * turns that map into string properties through MapConverter. Numeric values such as time and
 * version.sdk become their decimal strings, and a missing value becomes "null".
 */
package com.gn.android.common.model.information;

import android.os.Build;

import java.util.HashMap;
import java.util.Properties;

/**
 * Exposes the build values of the device (android.os.Build).
 */
public class BuildInformation {

    /**
     * Returns a new Properties object on each call; Information merges it with the display and
     * feature values.
     */
    public Properties getBuildInformationProperties() {
        HashMap<String, Object> values = new HashMap<String, Object>();
        values.put("board", Build.BOARD);
        values.put("brand", Build.BRAND);
        values.put("device", Build.DEVICE);
        values.put("display", Build.DISPLAY);
        values.put("fingerprint", Build.FINGERPRINT);
        values.put("hardware", Build.HARDWARE);
        values.put("id", Build.ID);
        values.put("manufacturer", Build.MANUFACTURER);
        values.put("model", Build.MODEL);
        values.put("product", Build.PRODUCT);
        values.put("tags", Build.TAGS);
        values.put("time", Build.TIME);
        values.put("type", Build.TYPE);
        values.put("version.codename", Build.VERSION.CODENAME);
        values.put("version.incremental", Build.VERSION.INCREMENTAL);
        values.put("version.release", Build.VERSION.RELEASE);
        values.put("version.sdk", Build.VERSION.SDK_INT);
        return new MapConverter().convertMap(values);
    }
}
