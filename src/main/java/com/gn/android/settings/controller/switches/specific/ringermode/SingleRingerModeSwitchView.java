/*
 * Base for switch views that each stand for one ringer mode. It extends AutoRefreshSwitchView and
 * implements RingerModeInterface so that ringer mode changes reach it. Subclasses pass a
 * SingleRingerModeFunction and drawables. The label comes from the function's mode, so a view and
 * its label cannot refer to different modes.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.settings.controller.image.BooleanStateDrawables;
import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.ringermode.SingleRingerModeFunction;

public class SingleRingerModeSwitchView extends AutoRefreshSwitchView implements RingerModeInterface {
	public SingleRingerModeSwitchView(final SingleRingerModeFunction function, final BooleanStateDrawables drawables, final Context context) {
		// Reads the function before the super call completes, so a null function fails here.
		super(function.getRingerMode().getLabel(), function, drawables, context);
	}
	public SingleRingerModeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public SingleRingerModeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public SingleRingerModeSwitchView(Context context) {
		super(context);
	}
		
	/**
	 * The new mode passed in is not used; the view calls the inherited refresh for any change,
	 * whichever mode it stands for.
	 */
	@Override
	public void onRingerModeChanged(final RingerMode ringerMode) {
		this.refresh();
	}
}
