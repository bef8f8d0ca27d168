package com.gn.android.common.model.image;

import com.gn.common.exception.ArgumentNullException;

/**
 * Android screen density buckets, each holding its lowercase resource qualifier name.
 */
public enum Dpi {

    // ================================ CONSTANTS ============================

    LDPI("ldpi"),

    MDPI("mdpi"),

    HDPI("hdpi"),

    XHDPI("xhdpi"),

    XXHDPI("xxhdpi"),

    XXXHDPI("xxxhdpi");

    // ================================= FIELDS ================================

    private final String name;

    // ================================= PROPERTIES =================================

    /**
     * A unique identifier for this dpi type. This is acceptable for debug cases.
     */
    public String getName() {
        return name;
    }

    // ================================= CONSTRUCTOR =========================

    private Dpi(String name) {
        if (name == null) {
            throw new ArgumentNullException();
        }

        this.name = name;
    }

    // ================================= METHODS================================

    /**
     * The method creates a dpi object based on the given display metrics density_text value.
     * For more information on this values, see the DisplayMetrics#densityDpi member.
     */
    public static Dpi fromDisplayMetricsDpi(int displayMetricsDpi) {
        Dpi dpi;
        // Upper bounds are inclusive: 160 is MDPI and 161 is HDPI. Anything at or below 120,
        // including 0 and negative values, is LDPI.
        if (displayMetricsDpi <= 120) {
            dpi = Dpi.LDPI;
        } else if (displayMetricsDpi <= 160) {
            dpi = Dpi.MDPI;
        } else if (displayMetricsDpi <= 240) {
            dpi = Dpi.HDPI;
        } else if (displayMetricsDpi <= 320) {
            dpi = Dpi.XHDPI;
        } else if (displayMetricsDpi <= 480) {
            dpi = Dpi.XXHDPI;
        } else if (displayMetricsDpi <= 640) {
            dpi = Dpi.XXXHDPI;
        } else {
            // Densities above 640 fail here rather than being clamped to XXXHDPI.
            throw new RuntimeException("The dpi density_text could not been interpreted.");
        }

        return dpi;
    }

    /**
     * Finds the dpi instance matching the given dpi unique name. The comparison is case sensitive.
     *
     * @param dpi
     *            the wanted dpi name.
     *
     * @exception ArgumentNullException
     *                is thrown, if the dpi is null.
     *
     * @return null, if no dpi type could been found matching the given name; else a fitting instance is returned.
     */
    public static Dpi find(String dpi) {
        Dpi foundDpi = null;

        if (dpi == null) {
            throw new ArgumentNullException();
        }

        // The match is exact and case-sensitive: "hdpi" finds HDPI, but "HDPI" returns null.
        for (Dpi currentDpi : Dpi.values()) {
            if (currentDpi.getName().equals(dpi)) {
                foundDpi = currentDpi;
                break;
            }
        }

        return foundDpi;
    }
}
