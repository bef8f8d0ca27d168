/*
 * Builds the battery switch icon by stacking an empty-battery image under a full-battery image
 * that the charge level clips from the bottom. The constructor loads the four images once.
 * getDrawable picks the charging or not-charging pair from the state type, builds the layered
 * drawable and caches it with its state, so repeated calls with an equal state reuse the same
 * instance. The constructor seeds that cache with an unknown zero state and an empty image.
 */
package com.gn.android.settings.controller.switches.specific.battery;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.gn.android.common.model.battery.BatteryStateType;
import com.gn.android.common.model.image.MockImage;
import com.gn.android.settings.controller.image.StateDrawables;
import com.gn.android.settings.model.function.specific.battery.BatteryState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class BatteryDrawables extends StateDrawables<BatteryState> {
	
	/**
	 * The context.
	 * Cannot be null!
	 */
	private final Context context;
	
	/**
	 * Four images are loaded once from resources. Each pair, charging or not charging, supplies
	 * the background and the clipped foreground for getDrawable.
	 */
	private final BitmapDrawable emptyChargingBatteryDrawables;
	private final BitmapDrawable emptyNotChargingBatteryDrawables;
	private final BitmapDrawable fullChargingBatteryDrawables;
	private final BitmapDrawable fullNotChargingBatteryDrawables;
	
	/**
	 * The last state passed to the {@link #getDrawable(BatteryState)} method.
	 */
	private BatteryState currentState;
	
	/**
	 * The drawable resulting from the last state passed to the {@link #getDrawable(BatteryState)} method.
	 */
	private Drawable currentStateDrawable;
	
	public BatteryDrawables(final Context context) {
		super(R.drawable.switch_batteryfullnotcharging_white, context.getResources());
		if (context == null)
			throw new ArgumentNullException();
		
		this.emptyChargingBatteryDrawables = (BitmapDrawable) this.loadBitmap(R.drawable.switch_batteryemptycharging_white,
				context.getResources());
		this.emptyNotChargingBatteryDrawables = (BitmapDrawable) this.loadBitmap(R.drawable.switch_batteryemptynotcharging_white,
				context.getResources());
		this.fullChargingBatteryDrawables = (BitmapDrawable) this.loadBitmap(R.drawable.switch_batteryfullcharging_white,
				context.getResources());
		this.fullNotChargingBatteryDrawables = (BitmapDrawable) this.loadBitmap(R.drawable.switch_batteryfullnotcharging_white,
				context.getResources());
		
		this.context = context;
		// Seeding the cache keeps both cached fields non-null, which the setters also enforce, so
		// the equality check in getDrawable always has a state to compare against.
		this.setCurrentState(new BatteryState(0.0, BatteryStateType.UNKNOWN));
		this.setCurrentStateDrawable(MockImage.createEmptyImage(context.getResources()));
	}
	
	public Context getContext() {
		return this.context;
	}
	
	private BitmapDrawable getEmptyChargingBatteryDrawables() {
		return this.emptyChargingBatteryDrawables;
	}

	private BitmapDrawable getEmptyNotChargingBatteryDrawables() {
		return this.emptyNotChargingBatteryDrawables;
	}

	private BitmapDrawable getFullChargingBatteryDrawables() {
		return this.fullChargingBatteryDrawables;
	}

	private BitmapDrawable getFullNotChargingBatteryDrawables() {
		return this.fullNotChargingBatteryDrawables;
	}
	
	private BatteryState getCurrentState() {
		return this.currentState;
	}

	private void setCurrentState(final BatteryState currentState) {
		if (currentState == null)
			throw new ArgumentNullException();
		this.currentState = currentState;
	}

	private Drawable getCurrentStateDrawable() {
		return this.currentStateDrawable;
	}

	private void setCurrentStateDrawable(final Drawable currentStateDrawable) {
		if (currentStateDrawable == null)
			throw new ArgumentNullException();
		this.currentStateDrawable = currentStateDrawable;
	}

	@Override
	public Drawable getDrawable(final BatteryState state) {
		Drawable retVal;
		// An equal state returns the cached drawable. The state must not be null because equals is
		// called on it.
		if (state.equals(this.getCurrentState()))
			retVal = this.getCurrentStateDrawable();
		else {
			// The background and foreground images:
			 BitmapDrawable fullBatteryDrawables;
			 BitmapDrawable emptyBatteryDrawables;
			 final BatteryStateType type = state.getStatusType();

			// FULLY_CHARGED counts as charging, so a full battery on the charger uses the charging
			// pair. Every other type, including UNKNOWN, uses the not-charging pair.
			if (type == BatteryStateType.CHARGING || type == BatteryStateType.FULLY_CHARGED) {
				fullBatteryDrawables = this.getFullChargingBatteryDrawables();
				emptyBatteryDrawables = this.getEmptyChargingBatteryDrawables();
			} else {
				fullBatteryDrawables = this.getFullNotChargingBatteryDrawables();
				emptyBatteryDrawables = this.getEmptyNotChargingBatteryDrawables();
			}
			 final int IMAGE_SCALE_FACTOR = 10000;
			 // ClipDrawable levels run from 0 to 10000, so a state of 0.45 gives 4500 and reveals
			 // the bottom 45% of the full image. The cast truncates toward zero.
			 final int cropFullFactor = (int) (IMAGE_SCALE_FACTOR * state.getState());
			 // The full image is revealed from the bottom according to the battery level.
			 final ClipDrawable clipped = new ClipDrawable(fullBatteryDrawables, Gravity.BOTTOM, ClipDrawable.VERTICAL);
			clipped.setLevel(cropFullFactor);
	
			 // The empty image is listed first, so it is drawn underneath and shows through
			 // wherever the full image is clipped away.
			 final Drawable[] drawables = {emptyBatteryDrawables, clipped};
			retVal = new LayerDrawable(drawables);
			// The new drawable and its state are cached together, so the next equal request skips
			// rebuilding.
			this.setCurrentStateDrawable(retVal);
			this.setCurrentState(state);
		}
		return retVal;
	}
}
