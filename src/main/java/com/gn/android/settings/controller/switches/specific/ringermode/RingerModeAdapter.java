/*
 * Builds the list of single ringer mode switches that a SwitchAdapter shows. The list is made once
 * in a static helper, before the base constructor runs.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.os.Build;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.settings.controller.grid.SwitchAdapter;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

public class RingerModeAdapter extends SwitchAdapter {
	public RingerModeAdapter(final Context context) {
		// The helper is static because no instance code can run before the super call.
		super(RingerModeAdapter.createSwitches(context));
	}
	
	//Private methods
	private static List<SwitchView> createSwitches(final Context context){
		// A null context fails here, before any switch view is built from it.
		if(context == null)
			throw new ArgumentNullException();
		
		final List<SwitchView> items = new ArrayList<SwitchView>();
		
		// Example: at API level 21 (Lollipop) or higher the list holds 3 switches (vibration,
		// ringtone, ringtone plus vibration). Below 21, silent is added first, giving 4.
		if(AndroidVersionManager.getVersionSdkNumber() < Build.VERSION_CODES.LOLLIPOP){
			SwitchView silentSwitchView = new SilentSingleRingerModeSwitchView(context);
			items.add(silentSwitchView);
		}
		
		SwitchView vibrationSwitchView = new VibrationSingleRingerModeSwitchView(context);
		items.add(vibrationSwitchView);
		
		SwitchView ringtoneSwitchView = new RingtoneSingleRingerModeSwitchView(context);
		items.add(ringtoneSwitchView);
		
		SwitchView ringtoneVibrationSwitchView = new RingtoneVibrationSingleRingerModeSwitchView(context);
		items.add(ringtoneVibrationSwitchView);
		
		return items;
	}
}
