/*
 * A boolean function whose support depends only on whether the context returns a power service.
 * Setting the state checks support and then calls sleep, which throws a RuntimeException when the
 * power service lookup gives null.
 */
package com.gn.android.settings.model.function.specific;

import android.content.Context;
import android.os.PowerManager;

import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

public class ScreenOffFunction extends BooleanFunction {

	/**
	 * Backs every system service lookup in this class and is never null after construction.
	 */
	private final Context context;

	/**
	 * @throws ArgumentNullException if the specified argument is null
	 */
	public ScreenOffFunction(final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
	}

	private Context getContext() {
		return context;
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#getBooleanState()
	 */
	@Override
	public boolean getBooleanState() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		throw new RuntimeException("Not yet implemented.");
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#setBooleanState(boolean)
	 */
	@Override
	public void setBooleanState(boolean active) {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		// The active argument is not read, so true and false take the same path.
		sleep();
	}

	// Only checks that the power manager is available; the device is not actually put to sleep.
	private void sleep() throws RuntimeException {
		final PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
		if (powerManager == null) {
			throw new RuntimeException("Could not get device into sleep mode, because the power manager was not found.");
		}
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.AbstractFunction#isSupported()
	 */
	@Override
	public boolean isSupported() {
		// The service is looked up again on each call rather than cached, so the answer reflects
		// the context at call time.
		final PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
		return powerManager != null;
	}

}
