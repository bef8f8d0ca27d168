/*
 * Builds the battery switch icon for a BatteryState by stacking an empty-battery image under a
 * full-battery image that is clipped from the bottom to the charge level. The constructor loads
 * four images once: an empty and a full variant for charging, and the same pair for not charging.
 * Each call to get picks one pair by status type and wraps it in new clip and layer drawables. The
 * full, not-charging image is also passed to the superclass constructor.
 */
package com.gn.android.settings.controller.switches.battery;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.gn.android.common.model.battery.BatteryStatusType;
import com.gn.android.settings.model.image.StateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class BatteryDrawables extends StateDrawables<BatteryState> {
	
	private final Context context;
	
	/**
	 * The four images are loaded once in the constructor and reused by every call to get, so each
	 * returned LayerDrawable wraps these same instances.
	 */
	private final Drawable emptyChargingBatteryDrawables;
	private final Drawable emptyNotChargingBatteryDrawables;
	private final Drawable fullChargingBatteryDrawables;
	private final Drawable fullNotChargingBatteryDrawables;
	
	public BatteryDrawables(final Context context) {
		super(loadBitmap(context.getResources(), R.drawable.switch_batteryfullnotcharging_white));
		if (context == null)
			throw new ArgumentNullException();

		this.emptyChargingBatteryDrawables = loadBitmap(context.getResources(), R.drawable.switch_batteryemptycharging_white);
		this.emptyNotChargingBatteryDrawables = loadBitmap(context.getResources(), R.drawable.switch_batteryemptynotcharging_white);
		this.fullChargingBatteryDrawables = loadBitmap(context.getResources(), R.drawable.switch_batteryfullcharging_white);
		this.fullNotChargingBatteryDrawables = loadBitmap(context.getResources(), R.drawable.switch_batteryfullnotcharging_white);
		
		this.context = context;
	}
	
	public Context getContext() { return this.context; }
	
	public Drawable getEmptyChargingBatteryDrawables() { return this.emptyChargingBatteryDrawables; }
	
	public Drawable getEmptyNotChargingBatteryDrawables() { return this.emptyNotChargingBatteryDrawables; }
	
	public Drawable getFullChargingBatteryDrawables() { return this.fullChargingBatteryDrawables; }
	
	public Drawable getFullNotChargingBatteryDrawables() { return this.fullNotChargingBatteryDrawables; }

	/**
	 * CHARGING and FULLY_CHARGED select the charging pair, and every other status selects the
	 * not-charging pair, including UNKNOWN.
	 */
	@Override
	public Drawable get(final BatteryState state) {
		final Drawable fullBatteryDrawable;
		final Drawable emptyBatteryDrawable;
		
		final BatteryStatusType statusType = state.getStatusType();

		if (statusType == BatteryStatusType.CHARGING ||
				statusType == BatteryStatusType.FULLY_CHARGED) {
			// Charging
			fullBatteryDrawable = getFullChargingBatteryDrawables();
			emptyBatteryDrawable = getEmptyChargingBatteryDrawables();
		} else {
			// Not charging
			fullBatteryDrawable = getFullNotChargingBatteryDrawables();
			emptyBatteryDrawable = getEmptyNotChargingBatteryDrawables();
		}
		
		// Create clip Drawable
		int level = (int) (10000.0 * state.getState().doubleValue());
		// ClipDrawable levels run from 0 to 10000, so the state is scaled by 10000. A state of 0.5
		// gives level 5000, and with bottom gravity and vertical clipping the lower half of the
		// full image shows.
		ClipDrawable fullBatteryClip =
				new ClipDrawable(fullBatteryDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);
		fullBatteryClip.setLevel(level);
		
		// Layer two Drawables together
		Drawable[] layerArray = { emptyBatteryDrawable, fullBatteryClip };
		// Layers draw in array order, so the empty image is the background and the clipped full
		// image is painted over it.
		LayerDrawable fullLayerDrawable = new LayerDrawable(layerArray);
		
		return fullLayerDrawable;
	}
	
}
