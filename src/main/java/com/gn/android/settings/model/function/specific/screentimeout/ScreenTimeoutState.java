package com.gn.android.settings.model.function.specific.screentimeout;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.settings.model.function.generic.state.TimeState;

public class ScreenTimeoutState extends TimeState
{
	// Timeout values that keep the screen always on: -1 below SDK 11,
	// the maximum integer value from SDK 11 on.
	private static final int ALWAYS_ON_TIMEOUT_SDK_BELOW_SDK_11 = -1;
	private static final int ALWAYS_ON_TIMEOUT_SDK_11 = Integer.MAX_VALUE;
	
	/**
	 * Returns the timeout that makes the screen always on. If the SDK version is lower
	 * than 11, then -1 will be returned. Otherwise, the largest possible value is returned.
	 * @return The always on timeout for the current SDK.
	 */
	public static int getAlwaysOnTimeout()
	{
		// For example, SDK 10 gives -1, and SDK 11 or later gives 2147483647.
		if (AndroidVersionManager.getVersionSdkNumber() < 11)
			return ALWAYS_ON_TIMEOUT_SDK_BELOW_SDK_11;
		else
			return ALWAYS_ON_TIMEOUT_SDK_11;
	}
	
	public static ScreenTimeoutState getAlwaysOnState()
	{
		return new ScreenTimeoutState(getAlwaysOnTimeout());
	}
	
	/**
	 * Stores whatever unit the caller passes. ScreenTimeoutFunction passes milliseconds.
	 */
	public ScreenTimeoutState(int seconds)
	{
		super(seconds);
	}
	
	@Override
	public String toString()
	{
		// Compared only with the current SDK's value, so -1 on SDK 11 or later prints as an
		// ordinary time.
		if (getState() == getAlwaysOnTimeout())
			return "Always On";
		else
			return super.toString();
	}
}
