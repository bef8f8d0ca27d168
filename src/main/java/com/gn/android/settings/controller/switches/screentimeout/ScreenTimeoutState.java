/*
 * Wraps a screen timeout value in a TimeState and knows which raw value means the screen never
 * turns off: -1 before SDK 11 and Integer.MAX_VALUE from SDK 11 on. getAlwaysOnTimeout picks the
 * value for the running SDK, and toString prints "always on" when the state equals it.
 */
package com.gn.android.settings.controller.switches.screentimeout;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.settings.model.function.state.TimeState;

public class ScreenTimeoutState extends TimeState {
	
	private static final int ALWAYS_ON_TIMEOUT_SDK_11 = Integer.MAX_VALUE;
	private static final int ALWAYS_ON_TIMEOUT_SDK_BELOW_SDK_11 = -1;
	
	/**
	 * Callers in this package pass milliseconds, such as 15000 for 15 seconds.
	 */
	public ScreenTimeoutState(int seconds) {
		super(seconds);
	}
	
	@Override
	public String toString() {
		int alwaysOnTimeout;
		if (AndroidVersionManager.getVersionSdkNumber() < 11)
			alwaysOnTimeout = ALWAYS_ON_TIMEOUT_SDK_BELOW_SDK_11;
		else
			alwaysOnTimeout = ALWAYS_ON_TIMEOUT_SDK_11;
		
		if (getState().longValue() == alwaysOnTimeout)
			return "always on";
		return super.toString();
	}
	
	public static int getAlwaysOnTimeout() {
		if (AndroidVersionManager.getVersionSdkNumber() < 11)
			return ALWAYS_ON_TIMEOUT_SDK_BELOW_SDK_11;
		return ALWAYS_ON_TIMEOUT_SDK_11;
	}
	
	public static ScreenTimeoutState getAlwaysOnState() {
		return new ScreenTimeoutState(getAlwaysOnTimeout());
	}
}
