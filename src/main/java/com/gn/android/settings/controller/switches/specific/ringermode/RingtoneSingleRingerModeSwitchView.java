/*
 * Switch view for the single RINGTONE ringer mode. The code-built constructor pairs a
 * SingleRingerModeFunction fixed to RINGTONE with its own drawables. The base takes the label from
 * that mode, so no label is passed here.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.controller.switches.specific.ringermode.image.RingtoneSingleRingerModeDrawables;
import com.gn.android.settings.model.function.specific.ringermode.SingleRingerModeFunction;

public class RingtoneSingleRingerModeSwitchView extends SingleRingerModeSwitchView {
	
	public RingtoneSingleRingerModeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RingtoneSingleRingerModeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Both the function and the drawables are built from the same context.
	 */
	public RingtoneSingleRingerModeSwitchView(Context context){
		super(new SingleRingerModeFunction(RingerMode.RINGTONE, context),new RingtoneSingleRingerModeDrawables(context.getResources()), context);
	}
}
