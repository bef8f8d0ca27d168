/*
 * Turns the wifi hotspot on and off and reads its state by calling WifiManager methods looked up
 * through reflection at run time. findMethod looks a method up by name and parameter types on the
 * stored manager each time it is needed, and isSupported checks that both lookups succeed.
 * isEnabled and setEnabled invoke the found methods. Callers should ask isSupported first, because
 * the other two wrap any failure, a missing method included, in a RuntimeException.
 */
package com.gn.android.common.model.network.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.gn.common.exception.ArgumentNullException;

import java.lang.reflect.Method;

/**
 * Switches the wifi hotspot through the hidden WifiManager methods isWifiApEnabled and
 * setWifiApEnabled. Where the system no longer has them, the tethering is not supported.
 */
public class WifiTethering {

    private final WifiManager wifiManager;

    public WifiTethering(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        // May be null on a device without wifi; findMethod then returns null, so isSupported
        // reports false.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private WifiManager getWifiManager() {
        return wifiManager;
    }

    /**
     * Uses getMethod, so only public methods are found, inherited ones included; a missing method
     * or a missing manager both give null instead of an exception.
     */
    private Method findMethod(final String name, final Class<?>... parameterTypes) {
        if (getWifiManager() == null) {
            return null;
        }

        try {
            return getWifiManager().getClass().getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * @return true, if the device has wifi and both hidden hotspot methods exist.
     */
    public boolean isSupported() {
        return (findMethod("isWifiApEnabled") != null)
                && (findMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class) != null);
    }

    public boolean isEnabled() {
        try {
            // A null from findMethod ends as an exception in the invoke chain, which the catch
            // below wraps.
            return (Boolean) findMethod("isWifiApEnabled").invoke(getWifiManager());
        } catch (Exception e) {
            throw new RuntimeException("The wifi tethering state could not been read.", e);
        }
    }

    public void setEnabled(final boolean enabled) {
        // Wifi and the hotspot can not run at the same time.
        if (enabled) {
            // Disabling the hotspot does not switch wifi back on; it stays as it is.
            getWifiManager().setWifiEnabled(false);
        }

        try {
            // A null configuration starts the hotspot with the saved configuration.
            findMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class).invoke(getWifiManager(), null, enabled);
        } catch (Exception e) {
            throw new RuntimeException("The wifi tethering could not been switched.", e);
        }
    }
}
