/*
 * Checks the dialog shown when Wi-Fi or Bluetooth is switched on while airplane mode is on. Each
 * test starts with airplane mode on and Wi-Fi off, runs a switch, and clicks one dialog button.
 * The negative button switches the radio on and leaves airplane mode on. The neutral button closes
 * the dialog and changes nothing. The positive button opens the wireless settings and switches
 * Wi-Fi on.
 */
package com.gn.android.settings.controller.switches.specific.airplanemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.gn.android.settings.controller.switches.specific.SettingsScreens;
import com.gn.android.settings.controller.switches.specific.bluetooth.BluetoothSwitchView;
import com.gn.android.settings.controller.switches.specific.wifi.WifiSwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Switching Wi-Fi or Bluetooth on while airplane mode is on asks first. */
@RunWith(RobolectricTestRunner.class)
public class AirplaneModeWarningDialogTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private WifiManager wifi;

	@Before
	public void airplaneModeOnAndWifiOff() {
		Settings.Global.putInt(this.activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		this.wifi = (WifiManager) this.activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		this.wifi.setWifiEnabled(false);
	}

	/**
	 * The switch must only show the dialog and leave Wi-Fi off until a button is clicked. The cast
	 * fails if the latest dialog is of another type.
	 */
	private AirplaneModeWarningDialog enableWifi() {
		new WifiSwitchView(false, this.activity).execute();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(this.wifi.isWifiEnabled());
		return (AirplaneModeWarningDialog) dialog;
	}

	/**
	 * Idles the main looper after the click so any work the button posts has run before the
	 * assertions.
	 */
	private static void click(AirplaneModeWarningDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void ignoreSwitchesWifiOnAndLeavesAirplaneMode() {
		click(enableWifi(), DialogInterface.BUTTON_NEGATIVE);

		assertTrue(this.wifi.isWifiEnabled());
		assertEquals(1, Settings.Global.getInt(this.activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
	}

	@Test
	public void cancelChangesNothing() {
		AirplaneModeWarningDialog dialog = enableWifi();
		click(dialog, DialogInterface.BUTTON_NEUTRAL);

		assertFalse(dialog.isShowing());
		assertFalse(this.wifi.isWifiEnabled());
		// Cancel must not start any screen.
		assertNull(shadowOf(this.activity).getNextStartedActivity());
	}

	@Test
	public void disableOpensTheWirelessSettingsAndSwitchesWifiOn() {
		// Registered so the start made by the positive button resolves.
		SettingsScreens.resolve(Settings.ACTION_WIRELESS_SETTINGS);
		click(enableWifi(), DialogInterface.BUTTON_POSITIVE);

		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(this.activity.getApplication()).getNextStartedActivity().getAction());
		assertTrue(this.wifi.isWifiEnabled());
	}

	@Test
	public void bluetoothAsksToo() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		adapter.disable();
		new BluetoothSwitchView(false, this.activity).execute();
		// Bluetooth also waits for the dialog before enabling.
		assertFalse(adapter.isEnabled());

		click((AirplaneModeWarningDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);

		assertTrue(adapter.isEnabled());
	}
}
