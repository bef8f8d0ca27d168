/*
 * Runs the switches that change a device setting on execute and checks the setting, the state text
 * and the icon before and after. The Wi-Fi test also fakes a connected network so the state text
 * shows its name and signal. The airplane-mode switch is different: the test expects it to open
 * the wireless settings screen and leave the setting off.
 */
package com.gn.android.settings.controller.switches.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.ImageView;

import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.switches.specific.airplanemode.AirplaneModeSwitchView;
import com.gn.android.settings.controller.switches.specific.autosync.AutoSyncSwitchView;
import com.gn.android.settings.controller.switches.specific.bluetooth.BluetoothSwitchView;
import com.gn.android.settings.controller.switches.specific.wifi.WifiSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import software.gn.android.settings.lib.R;

/** The switches that change a setting themselves, run as the grid runs them. */
@RunWith(RobolectricTestRunner.class)
public class ToggleSwitchesTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Reads which drawable resource the switch's icon was created from. In these tests the white
	 * drawables go with off and the holo dark ones with on.
	 */
	private static int iconOf(SwitchView view) {
		ImageView icon = (ImageView) view.findViewById(R.id.switch_view_icon);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void wifiTogglesAndShowsNetworkAndSignal() {
		WifiManager wifi = (WifiManager) this.activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(false);
		WifiSwitchView view = new WifiSwitchView(false, this.activity);
		assertEquals("OFF", view.getStateText());
		assertEquals(R.drawable.switch_wifi4_white, iconOf(view));

		// Fakes a connection with the name Home, a signal level of 1f and a connected Wi-Fi
		// network, so once Wi-Fi is on the switch has a network to show.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Home");
		shadowOf(info).setRssi(-50);
		ShadowWifiManager.setSignalLevelInPercent(1f);
		shadowOf(wifi).setConnectionInfo(info);
		ConnectivityManager connectivity = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		view.execute();

		assertTrue(wifi.isWifiEnabled());
		// The text is the network name in capitals followed by the level as a percent: 1f gives
		// 100%.
		assertEquals("HOME 100%", view.getStateText());
		assertEquals(R.drawable.switch_wifi4_holo_dark, iconOf(view));
		// A second execute turns Wi-Fi off again, so execute toggles from the current state.
		view.execute();
		assertFalse(wifi.isWifiEnabled());
	}

	@Test
	public void bluetoothToggles() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// Starts from disabled so the first execute must enable the adapter.
		adapter.disable();
		BluetoothSwitchView view = new BluetoothSwitchView(false, this.activity);
		assertEquals(R.drawable.switch_bluetooth_white, iconOf(view));

		view.execute();

		assertTrue(adapter.isEnabled());
		assertEquals(R.drawable.switch_bluetooth_holo_dark, iconOf(view));
		view.execute();
		assertFalse(adapter.isEnabled());
	}

	@Test
	public void autoSyncToggles() {
		// Master sync is set off first, so one execute must turn it on.
		ContentResolver.setMasterSyncAutomatically(false);
		AutoSyncSwitchView view = new AutoSyncSwitchView(this.activity);

		view.execute();

		assertTrue(ContentResolver.getMasterSyncAutomatically());
		assertEquals("ON", view.getStateText());
	}

	@Test
	public void airplaneModeOpensTheWirelessSettingsWhereAppsMayNotWriteIt() {
		SettingsScreens.resolve(Settings.ACTION_WIRELESS_SETTINGS);
		AirplaneModeSwitchView view = new AirplaneModeSwitchView(false, this.activity);

		view.execute();

		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(this.activity).getNextStartedActivity().getAction());
		// The global airplane flag stays 0 after execute.
		assertEquals(0, Settings.Global.getInt(this.activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
		assertEquals("OFF", view.getStateText());
	}
}
