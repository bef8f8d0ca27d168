/*
 * Switch view for the single RINGTONE_VIBRATE ringer mode. The code-built constructor pairs a
 * SingleRingerModeFunction fixed to that mode with its drawables, and the base takes the label
 * from the mode. The other constructors pass through for inflation.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.controller.switches.specific.ringermode.image.RingtoneVibrationSingleRingerModeDrawables;
import com.gn.android.settings.model.function.specific.ringermode.SingleRingerModeFunction;

public class RingtoneVibrationSingleRingerModeSwitchView extends SingleRingerModeSwitchView {
	public RingtoneVibrationSingleRingerModeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RingtoneVibrationSingleRingerModeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * The mode chosen here fixes both what the switch does and, through the base, its label.
	 */
	public RingtoneVibrationSingleRingerModeSwitchView(Context context){
		super(new SingleRingerModeFunction(RingerMode.RINGTONE_VIBRATE, context),new RingtoneVibrationSingleRingerModeDrawables(context.getResources()), context);
	}
}
