/*
 * Auto-refreshing switch view for the ringer mode as a whole, on AutoRefreshSwitchView. The
 * context-based constructors pass through for layout inflation. The code-built one joins the
 * "Ringer Mode" label, a RingerModeFunction and RingerModeDrawables.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.controller.switches.specific.ringermode.image.RingerModeDrawables;
import com.gn.android.settings.model.function.specific.ringermode.RingerModeFunction;

public class RingerModeSwitchView extends AutoRefreshSwitchView {

	public RingerModeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RingerModeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RingerModeSwitchView(Context context) {
		super(context);
	}
	
	/**
	 * useNewTaskIntent goes only to RingerModeFunction; the drawables come from the context's
	 * Resources.
	 */
	public RingerModeSwitchView(boolean useNewTaskIntent, Context context){
		super("Ringer Mode", new RingerModeFunction(useNewTaskIntent, context), new RingerModeDrawables(context.getResources()), context);
	}
}
