/*
 * Checks that Battery turns ACTION_BATTERY_CHANGED broadcasts into listener calls for level and
 * status. Broadcasts are sent sticky, so the state present when register is called is passed on at
 * once. After that only values that changed are reported, and unregister stops all calls. Every
 * listener call is appended to one shared list, so the assertions read both kinds of event in
 * arrival order.
 */
package com.gn.android.common.model.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds level fractions as Double and statuses as BatteryStateType, in the order the listener
     * received them.
     */
    private final List<Object> events = new ArrayList<Object>();
    private final BatteryListener listener = new BatteryListener() {
        @Override
        public void onBatteryLevelChanged(double batteryLevelPercent) {
            events.add(batteryLevelPercent);
        }

        @Override
        public void onBatteryStatusTypeChanged(BatteryStateType batteryStatusType) {
            events.add(batteryStatusType);
        }
    };

    @SuppressWarnings("deprecation")
    private void sendBattery(int level, int scale, int status) {
        // Sent sticky so that a receiver registered later still gets this last state when it
        // registers. Idling below delivers it to receivers already registered.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale).putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerPassesOnTheStickyStateAndLaterChangesOnly() {
        Battery battery = new Battery(app);
        battery.addListener(listener);
        sendBattery(84, 200, BatteryManager.BATTERY_STATUS_CHARGING);

        // The sticky broadcast was sent before register, so the two events below can only come
        // from the stored state.
        battery.register();
        shadowOf(Looper.getMainLooper()).idle();
        // The level is level divided by scale: 84 / 200 gives 0.42, a fraction rather than a
        // percent number.
        assertEquals(0.42, (Double) events.get(0), 1e-9);
        assertEquals(BatteryStateType.CHARGING, events.get(1));

        // Only what changed is passed on.
        events.clear();
        // The level stays at 84 of 200 and only the status changes, so a single status event is
        // expected.
        sendBattery(84, 200, BatteryManager.BATTERY_STATUS_FULL);
        assertEquals(1, events.size());
        assertEquals(BatteryStateType.FULLY_CHARGED, events.get(0));

        events.clear();
        battery.unregister();
        sendBattery(10, 100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertTrue(events.isEmpty());
    }

    @Test
    public void statusMapsToStateTypes() {
        Battery battery = new Battery(app);
        battery.addListener(listener);
        battery.register();
        int[] statuses = { BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING,
                BatteryManager.BATTERY_STATUS_UNKNOWN };
        for (int status : statuses) {
            // The level stays at 50 of 100 throughout. 0.5 is reported once, and each later
            // broadcast adds only its status.
            sendBattery(50, 100, status);
        }

        assertEquals(0.5, (Double) events.get(0), 1e-9);
        assertEquals(BatteryStateType.DISCHARGING, events.get(1));
        assertEquals(BatteryStateType.NOT_CHARGING, events.get(2));
        assertEquals(BatteryStateType.UNKNOWN, events.get(3));
    }
}
