/*
 * Wraps WifiManager and ConnectivityManager: switching wifi and reading whether it is on go to the
 * wifi manager, while connection state comes from the wifi NetworkInfo of the connectivity
 * manager. getSignalStrength and getSsid check that connection first and return -1 or an empty
 * string when there is none. getDetailedState turns the NetworkInfo detailed state into a
 * WifiStateType. Wifi switching and network state broadcasts are both relayed through a single
 * receiver, which exists only while the listener list is non-empty.
 */
package com.gn.android.common.model.network.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Switches wifi, reads its connection (SSID, signal strength, detailed state) and passes wifi
 * broadcasts on to listeners. A receiver is registered only while at least one listener is present.
 */
public class WifiManagerExtended {

    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final LinkedList<WifiListener> listeners;
    private BroadcastReceiver wifiReceiver;

    public WifiManagerExtended(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        // Fetched through the application context, the same lookup the static isSupported uses, so
        // both agree on whether wifi exists.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The wifi manager is null on devices without wifi; isSupported tells so.
        if (this.connectivityManager == null) {
            throw new RuntimeException(
                    "The wifi manager could not been created, because the connectivity service could not been retrieved.");
        }
        this.listeners = new LinkedList<WifiListener>();
    }

    /**
     * @return true, if the device has a wifi service.
     */
    public static boolean isSupported(final Context context) {
        // Static, so callers can check before building a manager whose wifi methods need the
        // service.
        if (context == null) {
            throw new ArgumentNullException();
        }

        return context.getApplicationContext().getSystemService(Context.WIFI_SERVICE) != null;
    }

    private Context getContext() {
        return context;
    }

    private WifiManager getWifiManager() {
        return wifiManager;
    }

    public boolean isEnabled() {
        // Like setActive and the connection reads, this needs a device where isSupported is true.
        return getWifiManager().isWifiEnabled();
    }

    public void setActive(final boolean active) {
        // The returned success flag is dropped; the change itself shows up as a wifi state
        // broadcast to the listeners.
        getWifiManager().setWifiEnabled(active);
    }

    private NetworkInfo getWifiNetworkInfo() {
        // getNetworkInfo returns null when the device has no wifi network type, which the callers
        // handle.
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }

    public boolean isConnected() {
        NetworkInfo info = getWifiNetworkInfo();
        // Null info counts as not connected, and so does any in-between state such as connecting.
        return (info != null) && info.isConnected();
    }

    /**
     * @return the signal strength between 0 and 1, or -1 if no wifi network is connected.
     */
    public float getSignalStrength() {
        // The level from 0 to 100 is scaled to 0.0 to 1.0, so level 73 gives 0.73. The value -1
        // lies outside that range and marks that there is no connection.
        WifiInfo info = getWifiManager().getConnectionInfo();
        // The connection info alone is not taken as proof of a connection; isConnected decides.
        if (!isConnected() || (info == null)) {
            return -1;
        }

        // 101 levels give the strength in whole percent.
        return WifiManager.calculateSignalLevel(info.getRssi(), 101) / 100F;
    }

    /**
     * @return the SSID of the connected network without quotes, or an empty string.
     */
    public String getSsid() {
        WifiInfo info = getWifiManager().getConnectionInfo();
        // Any missing piece gives the empty string rather than null, so callers can show the
        // result directly.
        if (!isConnected() || (info == null) || (info.getSSID() == null)) {
            return "";
        }

        String ssid = info.getSSID();
        // Since Android 4.2 a UTF-8 SSID is returned in quotes.
        if ((ssid.length() >= 2) && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            // For Home in quotes, only the outer quotes go. The length check keeps a single quote
            // character, which both starts and ends with a quote, from reaching substring(1, 0),
            // which would throw.
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public WifiStateType getDetailedState() {
        NetworkInfo info = getWifiNetworkInfo();
        // Missing wifi network info counts as DISCONNECTED.
        if (info == null) {
            return WifiStateType.DISCONNECTED;
        }

        // Each detailed state maps to the WifiStateType of the same meaning; DISCONNECTED and any
        // state without a case fall to the default.
        switch (info.getDetailedState()) {
            case IDLE:
                return WifiStateType.IDLE;
            case SCANNING:
                return WifiStateType.SCANNING;
            case CONNECTING:
                return WifiStateType.CONNECTING;
            case AUTHENTICATING:
                return WifiStateType.AUTHENTICATING;
            case OBTAINING_IPADDR:
                return WifiStateType.OBTAINING_IP_ADDRESS;
            case CONNECTED:
                return WifiStateType.CONNECTED;
            case SUSPENDED:
                return WifiStateType.SUSPENDED;
            case DISCONNECTING:
                return WifiStateType.DISCONNECTING;
            case FAILED:
                return WifiStateType.FAILED;
            case BLOCKED:
                return WifiStateType.BLOCKED;
            case VERIFYING_POOR_LINK:
                return WifiStateType.VERIFYING_POOR_LINK;
            case CAPTIVE_PORTAL_CHECK:
                return WifiStateType.CAPTIVE_PORTAL_CHECK;
            default:
                return WifiStateType.DISCONNECTED;
        }
    }

    public void addListener(final WifiListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.add(listener);
        // Only the first listener registers the receiver. Duplicates are kept, so a listener added
        // twice is told twice and needs two removals.
        if (listeners.size() == 1) {
            registerReceiver();
        }
    }

    public void removeListener(final WifiListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.remove(listener);
        // The null check in unregisterReceiver lets removal from an empty list pass without an
        // unregister call.
        if (listeners.isEmpty()) {
            unregisterReceiver();
        }
    }

    public boolean isListenerRegistered(final WifiListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        return listeners.contains(listener);
    }

    private void raiseOnWifiStateChanged(final boolean isEnabled) {
        // Listeners are called in adding order. A listener must not add or remove listeners inside
        // the callback, as the iterator would throw ConcurrentModificationException.
        for (WifiListener listener : listeners) {
            listener.onWifiStateChanged(isEnabled);
        }
    }

    private void registerReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // Switching and connection changes are both passed on; the enabled flag is read
                // again, so it is the same for both.
                raiseOnWifiStateChanged(isEnabled());
            }
        };

        // One filter with both actions lets a single registration cover both switching and
        // connection changes.
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        getContext().registerReceiver(receiver, filter);
        wifiReceiver = receiver;
    }

    private void unregisterReceiver() {
        if (wifiReceiver != null) {
            getContext().unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }
}
