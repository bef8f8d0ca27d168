/*
 * Checks the switches that open another screen instead of changing a setting. Each test registers
 * an activity for the intent the switch should send through SettingsScreens, runs the switch as
 * the grid does, and reads back the next started activity. Switches that need hardware get the
 * system feature first. The GPS and battery tests pass true to the constructor and also expect
 * FLAG_ACTIVITY_NEW_TASK on the start.
 */
package com.gn.android.settings.controller.switches.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.switches.specific.apps.AppsSwitchView;
import com.gn.android.settings.controller.switches.specific.battery.BatterySwitchView;
import com.gn.android.settings.controller.switches.specific.getproversion.GetProVersionSwitchView;
import com.gn.android.settings.controller.switches.specific.gps.GpsSwitchView;
import com.gn.android.settings.controller.switches.specific.mobilenetworks.MobileNetworksSwitchView;
import com.gn.android.settings.controller.switches.specific.networklocation.NetworkLocationSwitchView;
import com.gn.android.settings.controller.switches.specific.networksettings.NetworksSettingsSwitchView;
import com.gn.android.settings.controller.switches.specific.rate.RateSwitchView;
import com.gn.android.settings.controller.switches.specific.synchronisation.SynchronisationSettingsSwitchView;
import com.gn.android.settings.controller.switches.specific.systemsettings.networksettings.SystemSettingsSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The switches that open another screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenSwitchesTest {
	/**
	 * One set-up activity per test serves as the context for every switch.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Returns null when the switch started nothing.
	 */
	private Intent run(SwitchView view) {
		view.execute();
		return shadowOf(this.activity.getApplication()).getNextStartedActivity();
	}

	/**
	 * Registers a named system feature so a switch that checks for it finds it present.
	 */
	private void feature(String name) {
		FeatureInfo feature = new FeatureInfo();
		feature.name = name;
		shadowOf(this.activity.getPackageManager()).addSystemAvailableFeature(feature);
	}

	private static Intent view(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}

	@Test
	public void mobileNetworksOpensItsSettings() {
		// Telephony is reported present so the mobile networks switch has hardware to act on.
		shadowOf(this.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		// Without a registered resolver, Robolectric's package manager finds no activity for this
		// action.
		SettingsScreens.resolve(Settings.ACTION_DATA_ROAMING_SETTINGS);
		assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, run(new MobileNetworksSwitchView(false, this.activity)).getAction());
	}

	@Test
	public void gpsOpensTheLocationSettingsInANewTaskFromTheSideBar() {
		feature(PackageManager.FEATURE_LOCATION_GPS);
		SettingsScreens.resolve(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		Intent started = run(new GpsSwitchView(true, this.activity));
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.getAction());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void networkLocationOpensTheLocationSettings() {
		feature(PackageManager.FEATURE_LOCATION_NETWORK);
		SettingsScreens.resolve(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, run(new NetworkLocationSwitchView(false, this.activity)).getAction());
	}

	@Test
	public void networksOpensTheWirelessSettings() {
		SettingsScreens.resolve(Settings.ACTION_WIRELESS_SETTINGS);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, run(new NetworksSettingsSwitchView(false, this.activity)).getAction());
	}

	@Test
	public void synchronisationOpensTheSyncSettings() {
		SettingsScreens.resolve(Settings.ACTION_SYNC_SETTINGS);
		assertEquals(Settings.ACTION_SYNC_SETTINGS, run(new SynchronisationSettingsSwitchView(false, this.activity)).getAction());
	}

	@Test
	public void systemSettingsOpensTheSettings() {
		SettingsScreens.resolve(Settings.ACTION_SETTINGS);
		assertEquals(Settings.ACTION_SETTINGS, run(new SystemSettingsSwitchView(false, this.activity)).getAction());
	}

	@Test
	public void batteryOpensTheUsageSummaryInANewTaskFromTheSideBarAndIsUnsupportedWithoutIt() {
		// Until the usage summary screen resolves, the switch reports itself unsupported. The view
		// run below is built after registering the screen.
		assertEquals("UNSUPPORTED", new BatterySwitchView(true, this.activity).getStateText());
		SettingsScreens.resolve(Intent.ACTION_POWER_USAGE_SUMMARY);
		Intent started = run(new BatterySwitchView(true, this.activity));
		assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, started.getAction());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		String page = "market://details?id=" + this.activity.getPackageName();
		SettingsScreens.resolve(view(page));
		assertEquals(page, run(new RateSwitchView(false, this.activity)).getDataString());
	}

	@Test
	public void getProOpensTheProVersionsStorePage() {
		// Both this app's store page and the pro store page are registered, but only the pro page
		// is expected.
		SettingsScreens.resolve(view("market://details?id=" + this.activity.getPackageName()));
		// The pro package is read from the common settings model, the value the switch is expected
		// to use.
		String page = "market://details?id="
				+ new com.gn.android.common.model.setting.Settings(this.activity).getProVersionPackage().read();
		SettingsScreens.resolve(view(page));
		assertEquals(page, run(new GetProVersionSwitchView(false, this.activity)).getDataString());
	}

	@Test
	public void myAppsOpensTheDeveloperApps() {
		// No resolver is registered here, because the start names an explicit component.
		assertEquals(DeveloperAppsActivity.class.getName(),
				run(new AppsSwitchView(false, this.activity)).getComponent().getClassName());
	}
}
