/*
 * Adapts the Bluetooth wrapper to a boolean switch function whose state is whether Bluetooth is
 * enabled. Reading and writing both check isSupported first and throw
 * FunctionNotSupportedException when the wrapper reports no support.
 */
package com.gn.android.settings.controller.switches.bluetooth;

import android.content.Context;

import com.gn.android.common.model.network.Bluetooth;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.common.exception.ArgumentNullException;

public class BluetoothFunction extends BooleanFunction {
	
	private final Context context;
	private final Bluetooth bluetooth;
	
	/**
	 * The Bluetooth wrapper is created once per function and reused for every call.
	 */
	public BluetoothFunction(final Context context) {
		super();
		if (context == null)
			throw new ArgumentNullException();
		this.context = context;
		this.bluetooth = new Bluetooth(context);
	}
	
	public Context getContext() { return context; }
	
	private Bluetooth getBluetooth() {
		return bluetooth;
	}

	@Override
	public boolean isSupported() {
		return getBluetooth().isSupported();
	}

	@Override
	public boolean getBooleanState() {
		if (!isSupported())
			throw new FunctionNotSupportedException(this);
		return getBluetooth().isEnabled();
	}

	@Override
	public void setBooleanState(final boolean active) {
		if (!isSupported())
			throw new FunctionNotSupportedException(this);
		getBluetooth().setEnabled(active);
	}
}
