/*
 * Turns a key-value map into Properties by storing String.valueOf of each value under its key.
 */
package com.gn.android.common.model.information;

import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Converts a map of values into properties holding their string forms.
 */
public class MapConverter {

    /**
     * A null value becomes the string "null".
     */
    public Properties convertMap(HashMap<String, Object> map) {
        if (map == null) {
            throw new ArgumentNullException();
        }

        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A null key, which HashMap allows, makes setProperty throw, since Properties is a
            // Hashtable.
            properties.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return properties;
    }
}
