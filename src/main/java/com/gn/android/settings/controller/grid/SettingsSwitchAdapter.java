/*
 * Builds the app's switch views in a fixed order and passes them to SwitchAdapter. The constructor
 * calls the static createSwitches inside its super call, so the list is ready before the adapter
 * gets it. Fifteen switches are always added. The settings read through the application context
 * decide which extra switches go at the end. The useNewTaskIntent flag goes to every switch
 * constructor except one.
 */
package com.gn.android.settings.controller.grid;

import android.content.Context;

import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.switches.specific.airplanemode.AirplaneModeSwitchView;
import com.gn.android.settings.controller.switches.specific.apps.AppsSwitchView;
import com.gn.android.settings.controller.switches.specific.autosync.AutoSyncSwitchView;
import com.gn.android.settings.controller.switches.specific.battery.BatterySwitchView;
import com.gn.android.settings.controller.switches.specific.bluetooth.BluetoothSwitchView;
import com.gn.android.settings.controller.switches.specific.brightness.BrightnessSwitchView;
import com.gn.android.settings.controller.switches.specific.getproversion.GetProVersionSwitchView;
import com.gn.android.settings.controller.switches.specific.gps.GpsSwitchView;
import com.gn.android.settings.controller.switches.specific.mobilenetworks.MobileNetworksSwitchView;
import com.gn.android.settings.controller.switches.specific.networklocation.NetworkLocationSwitchView;
import com.gn.android.settings.controller.switches.specific.networksettings.NetworksSettingsSwitchView;
import com.gn.android.settings.controller.switches.specific.rate.RateSwitchView;
import com.gn.android.settings.controller.switches.specific.ringermode.RingerModeSwitchView;
import com.gn.android.settings.controller.switches.specific.screentimeout.ScreenTimeoutSwitchView;
import com.gn.android.settings.controller.switches.specific.synchronisation.SynchronisationSettingsSwitchView;
import com.gn.android.settings.controller.switches.specific.systemsettings.networksettings.SystemSettingsSwitchView;
import com.gn.android.settings.controller.switches.specific.volume.VolumeSwitchView;
import com.gn.android.settings.controller.switches.specific.wifi.WifiSwitchView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

public class SettingsSwitchAdapter extends SwitchAdapter
{
	/* ####################################################### */
	/* ################ Constants / Statics ################## */
	/* ####################################################### */
	public static List<SwitchView> createSwitches(
			boolean useNewTaskIntent, Context context)
	{
		// The constructor calls this method directly, so building the adapter with a null context
		// also throws ArgumentNullException before any view is created.
		if (context == null) throw new ArgumentNullException();

		// The order of the add calls below is the order of the list handed to the adapter.
		ArrayList<SwitchView> switches = new ArrayList<>();

		// This one variable is reused for each new view, and each view is added exactly once.
		SwitchView switchView;

		switchView = new BluetoothSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new WifiSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new MobileNetworksSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new AirplaneModeSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new NetworksSettingsSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new BatterySwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new RingerModeSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new VolumeSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new BrightnessSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new ScreenTimeoutSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new GpsSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new NetworkLocationSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		//TODO: Respect "useNewTaskIntent".
		switchView = new AutoSyncSwitchView(context);
		// The AutoSync switch gets only the context, so useNewTaskIntent has no effect on it.
		switches.add(switchView);
		
		switchView = new SynchronisationSettingsSwitchView(useNewTaskIntent, context);
		switches.add(switchView);

		switchView = new SystemSettingsSwitchView(useNewTaskIntent, context);
		switches.add(switchView);
		
		// The list holds fifteen switches here. The settings are read on the application context
		// rather than on the context that was passed in.
		SettingsAppSettings settings = new SettingsAppSettings(context.getApplicationContext());
		// In the pro version the list stays at fifteen. Otherwise two or three switches follow.
		// Example: non-pro with rating enabled gives 18, and non-pro with rating disabled gives
		// 17.
		if(settings.getIsProVersion().read() == false)
		{
			//Show the rate switch only if rating is enabled.
			if(settings.getIsRatingEnabled().read() == true)
			{
				// When present, the rate switch is the sixteenth, ahead of the pro and apps
				// switches.
				switchView = new RateSwitchView(useNewTaskIntent, context);
				switches.add(switchView);
			}
			
			// This switch is added for every non-pro call, whether or not rating is enabled.
			switchView = new GetProVersionSwitchView(useNewTaskIntent, context);
			switches.add(switchView);

			switchView = new AppsSwitchView(useNewTaskIntent, context);
			switches.add(switchView);
		}

		// Each call returns a new list of new view instances.
		return switches;
	}

	/* ####################################################### */
	/* #################### Constructors ##################### */
	/* ####################################################### */
	public SettingsSwitchAdapter(boolean useNewTaskIntents, Context context)
	{
		// The settings are read only while the adapter is being built. A change to the pro or
		// rating flags afterwards does not change which switches this adapter was given.
		super(createSwitches(useNewTaskIntents, context));
	}
}
