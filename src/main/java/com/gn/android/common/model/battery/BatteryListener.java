/*
 * Callbacks that Battery invokes, each only when its value differs from the last one passed on,
 * and again for the first broadcast after register().
 */
package com.gn.android.common.model.battery;

/**
 * Is told when the battery level or the charging state changes.
 */
public interface BatteryListener {

    /**
     * @param batteryLevelPercent the level between 0 and 1.
     */
    void onBatteryLevelChanged(double batteryLevelPercent);

    /**
     * Never null, since Battery maps unknown codes to UNKNOWN.
     */
    void onBatteryStatusTypeChanged(BatteryStateType batteryStatusType);
}
