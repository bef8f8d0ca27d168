/*
 * Checks WifiManagerExtended and the tethering classes against Robolectric's Wi-Fi shadows.
 * Connection and detailed state come from the Wi-Fi NetworkInfo of the ConnectivityManager. SSID
 * and signal strength come from the WifiManager's connection info and signal level. Listener calls
 * come from Wi-Fi broadcasts received while a listener is added. Tethering is checked only for
 * being unsupported here.
 */
package com.gn.android.common.model.network.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.gn.android.settings.model.function.specific.WifiTetheringFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the tests for setting connection info and switching Wi-Fi on through its shadow.
     */
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    /**
     * Registers the Wi-Fi NetworkInfo with the given detailed state. The connected flag picks the
     * coarse state: CONNECTED when true, CONNECTING otherwise.
     */
    private void setWifiNetwork(NetworkInfo.DetailedState state, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING));
    }

    @Test
    public void connectedNetworkGivesSsidWithoutQuotesAndPercentStrength() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        // The signal level is given as a fraction, 0.73f, and getSignalStrength returns that same
        // fraction within 0.001 rather than a number from 0 to 100.
        ShadowWifiManager.setSignalLevelInPercent(0.73f);
        setWifiNetwork(NetworkInfo.DetailedState.CONNECTED, true);

        WifiManagerExtended manager = new WifiManagerExtended(app);
        assertTrue(manager.isConnected());
        assertEquals("Home", manager.getSsid());
        assertEquals(0.73f, manager.getSignalStrength(), 0.001f);
        // The CONNECTED detailed state maps to WifiStateType.CONNECTED.
        assertEquals(WifiStateType.CONNECTED, manager.getDetailedState());
    }

    @Test
    public void unconnectedNetworkGivesNoStrengthNoSsidAndItsDetailedState() {
        // The coarse state here is CONNECTING, so the manager must not treat the network as
        // connected.
        setWifiNetwork(NetworkInfo.DetailedState.OBTAINING_IPADDR, false);

        WifiManagerExtended manager = new WifiManagerExtended(app);
        assertFalse(manager.isConnected());
        // Without a connection, strength is -1 and the SSID is an empty string, not null.
        assertEquals(-1f, manager.getSignalStrength(), 0f);
        assertEquals("", manager.getSsid());
        // OBTAINING_IPADDR maps to OBTAINING_IP_ADDRESS, whose name is the lower-case phrase
        // checked below.
        assertEquals(WifiStateType.OBTAINING_IP_ADDRESS, manager.getDetailedState());
        assertEquals("obtaining ip address", manager.getDetailedState().getName());
    }

    @Test
    public void listenersHearWifiBroadcastsOnlyWhileAdded() {
        final List<Boolean> events = new ArrayList<Boolean>();
        WifiListener listener = new WifiListener() {
            @Override
            public void onWifiStateChanged(boolean isEnabled) {
                events.add(isEnabled);
            }
        };
        WifiManagerExtended manager = new WifiManagerExtended(app);
        // The broadcast below carries no extras, so the true the listener receives must come from
        // the WifiManager's state, which is set here.
        wifiManager.setWifiEnabled(true);

        manager.addListener(listener);
        // isListenerRegistered is true once the listener is added.
        assertTrue(manager.isListenerRegistered(listener));
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0));

        manager.removeListener(listener);
        // A broadcast after removal adds no event.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        // No receiver is left for WIFI_STATE_CHANGED_ACTION, so removing the only listener also
        // unregisters the manager's receiver.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)));
    }

    @Test
    public void tetheringIsUnsupportedWhereTheHiddenHotspotMethodIsGone() {
        // Both the tethering model and the settings function report unsupported in this
        // environment.
        assertFalse(new WifiTethering(app).isSupported());
        assertFalse(new WifiTetheringFunction(app).isSupported());
    }
}
