/*
 * Lists the wifi connection stages with lower-case display names.
 * WifiManagerExtended.getDetailedState picks them from NetworkInfo detailed states, and
 * DISCONNECTED also stands for missing network info or an unmapped state.
 */
package com.gn.android.common.model.network.wifi;

/**
 * The detailed state of the wifi connection (see android.net.NetworkInfo.DetailedState).
 */
public enum WifiStateType {

    IDLE("idle"),

    SCANNING("scanning"),

    CONNECTING("connecting"),

    AUTHENTICATING("authenticating"),

    OBTAINING_IP_ADDRESS("obtaining ip address"),

    CONNECTED("connected"),

    SUSPENDED("suspended"),

    DISCONNECTING("disconnecting"),

    DISCONNECTED("disconnected"),

    FAILED("failed"),

    BLOCKED("blocked"),

    VERIFYING_POOR_LINK("verifying poor link"),

    CAPTIVE_PORTAL_CHECK("captive portal check");

    private final String name;

    private WifiStateType(final String name) {
        this.name = name;
    }

    /**
     * @return the lower case name that is shown to the user.
     */
    public String getName() {
        return name;
    }
}
