/*
 * Exposes wifi tethering as a boolean function. Support checks, reads and writes are all delegated
 * to a WifiTethering object built from the stored context.
 */
package com.gn.android.settings.model.function.specific;

import android.content.Context;

import com.gn.android.common.model.network.wifi.WifiTethering;
import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

public class WifiTetheringFunction extends BooleanFunction {

	/**
	 * Only the context is kept. Each method creates its own WifiTethering from it.
	 */
	private final Context context;

	public WifiTetheringFunction(final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void setBooleanState(boolean active) {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		// A fresh instance is built on every call, so no tethering state is cached between calls.
		final WifiTethering wifiTethering = new WifiTethering(getContext());
		wifiTethering.setEnabled(active);
	}

	@Override
	public boolean getBooleanState() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		return new WifiTethering(getContext()).isEnabled();
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.AbstractFunction#isSupported()
	 */
	@Override
	public boolean isSupported() {
		return new WifiTethering(getContext()).isSupported();
	}

}
