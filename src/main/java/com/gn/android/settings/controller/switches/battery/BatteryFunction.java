/*
 * Exposes the battery as a read-only switch function. It caches the last level and status reported
 * by a Battery listener and turns each change into a BatteryState event. Registering a function
 * listener also subscribes this object to the Battery and registers it, but only when it is not
 * already a listener; unregistering undoes both. execute opens the battery settings screen, and
 * setState always throws.
 */
package com.gn.android.settings.controller.switches.battery;

import android.content.Context;

import com.gn.android.common.model.battery.Battery;
import com.gn.android.common.model.battery.BatteryListener;
import com.gn.android.common.model.battery.BatteryStatusType;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.FunctionListener;
import com.gn.common.exception.ArgumentNullException;

public class BatteryFunction extends Function<BatteryState> implements BatteryListener {
	
	private final Context context;
	private final Battery battery;
	private double batteryLevelPercent;
	private BatteryStatusType batteryStatusType;
	
	/**
	 * Starting at level 0 and UNKNOWN status gives getState values before the first Battery
	 * callback arrives.
	 */
	public BatteryFunction(final Context context) {
		super();
		if (context == null)
			throw new ArgumentNullException();
		this.context = context;
		this.battery = new Battery(context);
		setBatteryLevelPercent(0);
		setBatteryStatusType(BatteryStatusType.UNKNOWN);
	}
	
	public Context getContext() { return context; }

	private Battery getBattery() {
		return battery;
	}

	private double getBatteryLevelPercent() { return batteryLevelPercent; }
	
	private void setBatteryLevelPercent(double batteryLevelPercent) {
		this.batteryLevelPercent = batteryLevelPercent;
	}
	
	private BatteryStatusType getBatteryStatusType() {
		return batteryStatusType;
	}
	
	private void setBatteryStatusType(final BatteryStatusType batteryStatusType) {
		if (batteryStatusType == null)
			throw new ArgumentNullException();
		this.batteryStatusType = batteryStatusType;
	}

	/**
	 * The super call runs every time. The Battery subscription is added only when this object is
	 * not yet its listener, so repeated calls don't register it twice.
	 */
	@Override
	public void registerListener(FunctionListener listener) {
		super.registerListener(listener);
		if (!getBattery().isListenerRegistered(this)) {
			getBattery().addListener(this);
			getBattery().register();
		}
	}
	
	/**
	 * The object is removed from the Battery and unregistered only when it is currently its
	 * listener.
	 */
	@Override
	public void unregisterListener() {
		super.unregisterListener();
		if (getBattery().isListenerRegistered(this)) {
			getBattery().removeListener(this);
			getBattery().unregister();
		}
	}

	/**
	 * Support depends on whether the battery settings screen is available. getState and execute
	 * both throw when it is not.
	 */
	@Override
	public boolean isSupported() {
		return getBattery().isSettingsActivitySupported();
	}

	@Override
	public void execute() {
		if (!isSupported())
			throw new FunctionNotSupportedException(this);
		getBattery().openBatteryActivity();
	}
	
	/**
	 * Each callback updates one cached field and builds the event from that field plus the other
	 * cached value, so a level change carries the last known status.
	 */
	@Override
	public void onBatteryLevelChanged(final double batteryLevelPercent) {
		setBatteryLevelPercent(batteryLevelPercent);
		raiseStateChangedEvent(new BatteryState(batteryLevelPercent, getBatteryStatusType()));
	}

	@Override
	public void onBatteryStatusTypeChanged(final BatteryStatusType batteryStatusType) {
		if (batteryStatusType == null)
			throw new ArgumentNullException();
		
		setBatteryStatusType(batteryStatusType);
		raiseStateChangedEvent(new BatteryState(getBatteryLevelPercent(), batteryStatusType));
	}

	/**
	 * Returns only cached values; before any callback this is level 0 with UNKNOWN status.
	 */
	@Override
	public BatteryState getState() {
		if (!isSupported())
			throw new FunctionNotSupportedException(this);
		
		return new BatteryState(getBatteryLevelPercent(), getBatteryStatusType());
	}

	@Override
	public void setState(BatteryState state) {
		throw new FunctionNotSupportedException(this);
	}
}
