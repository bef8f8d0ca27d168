/*
 * Merges the build values, three display metrics and the system feature properties into one
 * Properties object for a report. Each part is built as its own Properties and added with putAll,
 * so on a key shared by two parts the later part wins. The build keys come first and the feature
 * keys last.
 */
package com.gn.android.common.model.information;

import android.content.Context;
import android.util.DisplayMetrics;

import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;
import java.util.Properties;

/**
 * Gathers the device information for bug reports: the build values, the display and the system
 * features.
 */
public class Information {

    private final Context context;

    public Information(Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
    }

    public Properties getInformationProperties() {
        Properties properties = new Properties();
        properties.putAll(new BuildInformation().getBuildInformationProperties());

        // Width, height and density are integers; MapConverter stores them as their decimal
        // strings.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        HashMap<String, Object> display = new HashMap<String, Object>();
        display.put("display.widthPixels", metrics.widthPixels);
        display.put("display.heightPixels", metrics.heightPixels);
        display.put("display.densityDpi", metrics.densityDpi);
        properties.putAll(new MapConverter().convertMap(display));

        properties.putAll(new FeatureInformation(context).getSystemAvailableFeaturesProperties());
        return properties;
    }
}
