/*
 * Checks BluetoothManager's support detection and how it relays ACTION_STATE_CHANGED broadcasts.
 * Each listener receives whether the adapter is on, the state as a BluetoothStateType and the
 * manager itself as sender. Removing a listener stops further calls to it.
 */
package com.gn.android.common.model.network.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceWithoutAdapterIsUnsupported() {
        // Simulates a device without a Bluetooth adapter, which isSupported reports as false.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertFalse(new BluetoothManager(app).isSupported());
    }

    @Test
    public void stateBroadcastReachesListenersWithItsStateType() {
        final List<Object[]> events = new ArrayList<Object[]>();
        BluetoothListener listener = new BluetoothListener() {
            @Override
            public void onBluetoothStateChanged(boolean enabled, BluetoothStateType stateType, BluetoothManager sender) {
                events.add(new Object[] { enabled, stateType, sender });
            }
        };
        BluetoothManager manager = new BluetoothManager(app);
        manager.addListener(listener);

        // STATE_TURNING_ON gives enabled false while STATE_ON gives true, so a transition toward
        // on does not yet count as on.
        sendState(BluetoothAdapter.STATE_TURNING_ON);
        sendState(BluetoothAdapter.STATE_ON);
        manager.removeListener(listener);
        // Sent after removal, so it must not add a third event.
        sendState(BluetoothAdapter.STATE_TURNING_OFF);

        assertEquals(2, events.size());
        assertEquals(false, events.get(0)[0]);
        assertEquals(BluetoothStateType.STATE_TURNING_ON, events.get(0)[1]);
        assertEquals(true, events.get(1)[0]);
        assertEquals(BluetoothStateType.STATE_ON, events.get(1)[1]);
        // The manager passes itself as the sender, the same instance the listener was added to.
        assertSame(manager, events.get(1)[2]);
    }

    /**
     * Idles the main looper so the manager's receiver has run before the next step.
     */
    private void sendState(int state) {
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
