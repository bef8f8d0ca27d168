/*
 * Charging states of the battery, each with a lower-case display name; fromBatteryStatus turns a
 * BatteryManager status code into one of them, mapping every other code, the unknown status
 * included, to UNKNOWN, so it never returns null.
 */
package com.gn.android.common.model.battery;

import android.os.BatteryManager;

/**
 * The charging state of the battery (see BatteryManager.BATTERY_STATUS_*).
 */
public enum BatteryStateType {

    CHARGING("charging"),

    DISCHARGING("discharging"),

    FULLY_CHARGED("fully charged"),

    NOT_CHARGING("not charging"),

    UNKNOWN("unknown");

    /**
     * Shown to the user as it is, so changing it changes the displayed text.
     */
    private final String typeName;

    private BatteryStateType(final String typeName) {
        this.typeName = typeName;
    }

    /**
     * @return the lower case name that is shown to the user.
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Package-private, used by Battery; for example BATTERY_STATUS_FULL gives FULLY_CHARGED.
     */
    static BatteryStateType fromBatteryStatus(final int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return CHARGING;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return DISCHARGING;
            case BatteryManager.BATTERY_STATUS_FULL:
                return FULLY_CHARGED;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return NOT_CHARGING;
            default:
                return UNKNOWN;
        }
    }
}
