/*
 * Checks AirplaneModeManager and NetworkManager against the shadowed system. Airplane mode is read
 * from Settings.Global, and the manager changes it only by opening the wireless settings screen
 * with a new-task intent. Its support depends on that screen resolving. NetworkManager's internet
 * check follows the active network info of the ConnectivityManager.
 */
package com.gn.android.common.model.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void airplaneModeIsReadFromGlobalAndOpensWirelessSettingsOnNewSdks() {
        AirplaneModeManager manager = new AirplaneModeManager(app);
        // Direct setting is unsupported. Overall support stays false until an activity for
        // ACTION_WIRELESS_SETTINGS is registered below.
        assertFalse(manager.isDirectSettingSupported());
        assertFalse(manager.isSupported());

        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "WirelessSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_WIRELESS_SETTINGS), settings);
        assertTrue(manager.isSupported());

        // isEnabled reads this global value, so writing 1 turns it true.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        assertTrue(manager.isEnabled());

        manager.openWirelessSettings(true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void airplaneModeSetEnabledOpensTheWirelessSettingsWhereOnlySystemAppsMayWrite() {
        // setEnabled(true) does not touch the setting. The global value stays 0 and no broadcast
        // is sent; it only opens the wireless settings screen so the user can switch airplane mode
        // there.
        new AirplaneModeManager(app).setEnabled(true);

        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void internetConnectionFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkManager manager = new NetworkManager(app);

        // A CONNECTED active network counts as an internet connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(manager.hasInternetConnection());

        // A DISCONNECTED active network counts as none.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(manager.hasInternetConnection());

        // No active network at all is a null network info, which also counts as none rather than
        // failing.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(manager.hasInternetConnection());
    }
}
