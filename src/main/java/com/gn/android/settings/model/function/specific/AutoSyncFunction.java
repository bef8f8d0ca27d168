/*
 * Reads and sets the device-wide master auto-sync switch through static ContentResolver calls. It
 * needs no context, and since it is always supported, its support guards never throw.
 */
package com.gn.android.settings.model.function.specific;

import android.content.ContentResolver;

import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;

public class AutoSyncFunction extends BooleanFunction {

	/**
	 * No context is needed because both sync calls are static on ContentResolver.
	 */
	public AutoSyncFunction() {
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#getBooleanState()
	 */
	@Override
	public boolean getBooleanState() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		return ContentResolver.getMasterSyncAutomatically();
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#setBooleanState(boolean)
	 */
	@Override
	public void setBooleanState(boolean active) {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		ContentResolver.setMasterSyncAutomatically(active);
		// Reads the state back after the change and passes it on to onAfterStateChanged.
		onAfterStateChanged(getState());
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.AbstractFunction#isSupported()
	 */
	@Override
	public boolean isSupported() {
		return true;
	}

}
