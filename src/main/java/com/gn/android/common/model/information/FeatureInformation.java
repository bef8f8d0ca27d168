/*
 * Reads the device's system-available features from the package manager once, at construction, and
 * answers questions about that stored array. getSystemAvailableFeatures turns the array into a map
 * of zero-padded keys to readable descriptions, getSystemAvailableFeaturesProperties hands that
 * map to MapConverter, and hasFeature searches the array by name. Because the array is captured in
 * the constructor, an existing instance keeps the feature list it saw when it was created.
 */
package com.gn.android.common.model.information;

import android.content.Context;
import android.content.pm.FeatureInfo;

import com.gn.common.exception.ArgumentNullException;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Properties;

public class FeatureInformation {

    // ================================= FIELDS ================================

    private final Context context;

    /**
     * Snapshot taken once in the constructor; it may be null, so both readers,
     * getSystemAvailableFeatures and hasFeature, check for null before iterating.
     */
    private final FeatureInfo[] infos;

    // ==================================== PROPERTIES ================================

    public Context getContext() {
        return context;
    }

    /**
     * @return
     *         The available features for the system's build. This value might be null.
     */
    private FeatureInfo[] getInfos() {
        return infos;
    }

    // ==================================== CONSTRUCTORS ================================

    /**
     * @param context
     *            the application context. This may not be null.
     *
     * @exception ArgumentNullException
     *                is thrown, if the context is null.
     */
    public FeatureInformation(Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;

        this.infos = context.getPackageManager().getSystemAvailableFeatures();
    }

    // ==================================== METHODS ================================

    public Properties getSystemAvailableFeaturesProperties() {
        return new MapConverter().convertMap(getSystemAvailableFeatures());
    }

    public HashMap<String, Object> getSystemAvailableFeatures() {
        // The information is in the following format:
        // part0: feature name
        // part1: flags
        // part2: reqGlEsVersion
        HashMap<String, Object> properties = new HashMap<String, Object>();

        // Counts positions in the array, so the numeric part of the keys runs from 0 to the array
        // length minus one.
        int id = 0;
        FeatureInfo[] featureInfos = getInfos();
        if (featureInfos != null) {
            // The pattern has one zero per digit of the array length, and DecimalFormat pads each
            // id to that width so the keys sort in array order as text; for 12 features the
            // pattern is "00" and the keys run from feature00 to feature11.
            String formatString = createFeatureFormatString(featureInfos);
            NumberFormat format = new DecimalFormat(formatString);

            for (FeatureInfo currentInfo : featureInfos) {
                String key = "feature" + format.format(id);

                String value = currentInfo.name;
                // A missing name is written as the text null so the description is still built.
                if (value == null) {
                    value = "null";
                }
                value += ", flags:{" + String.valueOf(currentInfo.flags) + "}";
                value += ", reqGlEsVersion:{" + currentInfo.reqGlEsVersion + "}";

                properties.put(key, value);
                id++;
            }
        }

        // With a null array the map is empty, not null.
        return properties;
    }

    private String createFeatureFormatString(FeatureInfo[] infos) {
        if (infos == null) {
            throw new ArgumentNullException();
        }

        String formatString;

        // The width comes from the count, not the largest id, so for exactly 10 features the
        // pattern is "00" although ids stop at 9; an empty array gives "0" and no keys are built.
        int featuresLength = infos.length;
        String maxIdString = String.valueOf(featuresLength);
        int maxDigits = maxIdString.length();
        StringBuilder formatBuffer = new StringBuilder();
        for (int i = 0; i < maxDigits; i++) {
            formatBuffer.append("0");
        }
        formatString = formatBuffer.toString();

        return formatString;
    }

    /**
     * @return
     *         true, if the given feature is available, else false.
     *
     * @exception ArgumentNullException
     *                is thrown, if the given feature is null.
     */
    public boolean hasFeature(String feature) {
        if (feature == null) {
            throw new ArgumentNullException();
        }

        FeatureInfo[] infos = getInfos();
        if (infos != null) {
            for (FeatureInfo current : infos) {
                // Null entries and entries without a name are skipped, so they never match and
                // never throw.
                if (current == null) {
                    continue;
                }

                if (current.name == null) {
                    continue;
                }

                // Exact, case-sensitive match on the feature name; the first hit ends the search.
                if (current.name.equals(feature)) {
                    return true;
                }
            }
        }

        return false;
    }

}
