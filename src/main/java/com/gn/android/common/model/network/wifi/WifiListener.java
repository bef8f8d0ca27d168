/*
 * Gets the freshly read wifi enabled flag on each wifi broadcast.
 */
package com.gn.android.common.model.network.wifi;

/**
 * Is told when the wifi state or connection changes.
 */
public interface WifiListener {

    void onWifiStateChanged(boolean isEnabled);
}
