/*
 * Checks MobileNetworkManager against Robolectric shadows. Its enabled state follows the
 * TelephonyManager data flag, and its support follows FEATURE_TELEPHONY. Opening its settings
 * starts ACTION_DATA_ROAMING_SETTINGS with a new task. CONNECTIVITY_ACTION broadcasts pass their
 * EXTRA_NETWORK_INFO on to listeners until the listeners are removed; the broadcasts are delivered
 * by idling the main looper.
 */
package com.gn.android.common.model.network.mobil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobileNetworkManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readsDataStateAndOpensTheMobileSettings() {
        MobileNetworkManager manager = new MobileNetworkManager(app);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // The same manager answers differently after the flag flips, so isEnabled reads the
        // telephony state on each call.
        shadowOf(telephony).setDataEnabled(true);
        assertTrue(manager.isEnabled());
        shadowOf(telephony).setDataEnabled(false);
        assertFalse(manager.isEnabled());

        // The screen opened is the data roaming settings. The new-task flag checked below goes
        // with the application context used here.
        manager.openMobileSettings(true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void supportNeedsTelephony() {
        MobileNetworkManager manager = new MobileNetworkManager(app);
        // The feature is set both ways explicitly, so the result does not depend on the shadow's
        // default.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        assertFalse(manager.isSupported());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        assertTrue(manager.isSupported());
    }

    @Test
    public void connectivityBroadcastReachesListenersWithItsNetwork() {
        final List<NetworkInfo> events = new ArrayList<NetworkInfo>();
        MobileNetworkInterface listener = new MobileNetworkInterface() {
            @Override
            public void onMobileNetworkStateChanged(NetworkInfo info) {
                events.add(info);
            }
        };
        MobileNetworkManager manager = new MobileNetworkManager(app);
        // A connected mobile network; its type is what the listener is expected to pass on.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0,
                true, NetworkInfo.State.CONNECTED);

        manager.addListener(listener);
        // The network info travels as EXTRA_NETWORK_INFO and is handed to the listener as
        // received.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        shadowOf(Looper.getMainLooper()).idle();
        manager.removeListener(listener);
        // This broadcast comes after removal and carries no network info. The single recorded
        // event shows nothing reached the removed listener.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(ConnectivityManager.TYPE_MOBILE, events.get(0).getType());
    }
}
