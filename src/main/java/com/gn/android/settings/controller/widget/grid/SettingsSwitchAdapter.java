/*
 * Builds the fixed, ordered list of switch views that the settings grid shows and hands it to the
 * base adapter together with the context. The base adapter returns list entries by position, so
 * the order in which switches are added here is the order they appear in the grid. Whether the
 * rating switch is included is decided once, from the stored settings, when the adapter is
 * constructed.
 */
package com.gn.android.settings.controller.widget.grid;

import android.content.Context;

import com.gn.android.settings.controller.switches.airplane.AirplaneModeSwitchView;
import com.gn.android.settings.controller.switches.apps.AppsSwitchView;
import com.gn.android.settings.controller.switches.autosync.AutoSyncSwitchView;
import com.gn.android.settings.controller.switches.battery.BatterySwitchView;
import com.gn.android.settings.controller.switches.bluetooth.BluetoothSwitchView;
import com.gn.android.settings.controller.switches.brightness.BrightnessSwitchView;
import com.gn.android.settings.controller.switches.gps.GpsSwitchView;
import com.gn.android.settings.controller.switches.information.InformationSwitchView;
import com.gn.android.settings.controller.switches.mobilenetworks.MobileNetworksSwitchView;
import com.gn.android.settings.controller.switches.networklocation.NetworkLocationSwitchView;
import com.gn.android.settings.controller.switches.networkssettings.NetworksSettingsSwitchView;
import com.gn.android.settings.controller.switches.rate.RateSwitchView;
import com.gn.android.settings.controller.switches.ringermode.RingerModeSwitchView;
import com.gn.android.settings.controller.switches.screentimeout.ScreenTimeoutSwitchView;
import com.gn.android.settings.controller.switches.share.ShareSwitchView;
import com.gn.android.settings.controller.switches.synchronisationsettings.SynchronisationSettingsSwitchView;
import com.gn.android.settings.controller.switches.volume.VolumeSwitchView;
import com.gn.android.settings.controller.switches.wifi.WifiSwitchView;
import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.android.settings.model.settings.SettingsSettings;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter for the switch grid view.
 */
public class SettingsSwitchAdapter extends SwitchAdapter {
  public SettingsSwitchAdapter(Context context) {
    // createSwitches runs as the argument to super, so its null-context check fires before the
    // base constructor's own check and before any switch view is built.
    super(createSwitches(context), context);
  }

  /**
   * Returns 17 switch views, or 18 when rating is enabled, and constructs every view with the same
   * context that was passed to the adapter.
   */
  private static List<SwitchView> createSwitches(Context context) {
    if (context == null) throw new ArgumentNullException();

    ArrayList<SwitchView> result = new ArrayList<SwitchView>();

    SwitchView bluetoothSwitch = new BluetoothSwitchView(context);
    result.add(bluetoothSwitch);
    SwitchView wifiSwitch = new WifiSwitchView(context);
    result.add(wifiSwitch);
    SwitchView gpsSwitch = new GpsSwitchView(context);
    result.add(gpsSwitch);
    SwitchView airplaneModeSwitch = new AirplaneModeSwitchView(context);
    result.add(airplaneModeSwitch);
    SwitchView networkLocationSwitch = new NetworkLocationSwitchView(context);
    result.add(networkLocationSwitch);
    SwitchView autoSyncSwitch = new AutoSyncSwitchView(context);
    result.add(autoSyncSwitch);
    SwitchView synchronisationSettingsSwitch = new SynchronisationSettingsSwitchView(context);
    result.add(synchronisationSettingsSwitch);
    SwitchView ringerModeSwitch = new RingerModeSwitchView(context);
    result.add(ringerModeSwitch);
    SwitchView screenTimeoutSwitch = new ScreenTimeoutSwitchView(context);
    result.add(screenTimeoutSwitch);
    SwitchView networksSettingsSwitch = new NetworksSettingsSwitchView(context);
    result.add(networksSettingsSwitch);
    SwitchView mobileNetworksSettingsSwitch = new MobileNetworksSwitchView(context);
    result.add(mobileNetworksSettingsSwitch);
    SwitchView volumeSwitch = new VolumeSwitchView(context);
    result.add(volumeSwitch);
    BrightnessSwitchView brightnessSwitch = new BrightnessSwitchView(context);
    result.add(brightnessSwitch);
    BatterySwitchView batterySwitch = new BatterySwitchView(context);
    result.add(batterySwitch);
    // When present, the rating switch sits between battery and share at zero-based position 14;
    // when it is absent, share moves up to position 14. The setting is read through the
    // application context, and only here, so changing it later has no effect on an adapter that
    // already exists.
    RateSwitchView rateSwitch = null;
    SettingsSettings settings = new SettingsSettings(context.getApplicationContext());
    if (settings.getIsRatingEnabled().read()) {
      rateSwitch = new RateSwitchView(context);
      result.add(rateSwitch);
    }
    // Share, apps and information are always the last three entries.
    SwitchView shareSwitch = new ShareSwitchView(context);
    result.add(shareSwitch);
    SwitchView appsSwitch = new AppsSwitchView(context);
    result.add(appsSwitch);
    SwitchView informationSwitch = new InformationSwitchView(context);
    result.add(informationSwitch);

    return result;
  }
}
