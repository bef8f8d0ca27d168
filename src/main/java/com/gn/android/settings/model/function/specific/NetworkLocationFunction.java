package com.gn.android.settings.model.function.specific;

import android.content.Context;

import com.gn.android.common.model.location.NetworkLocationManager;
import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * Network location is never written directly. The state is read from the manager, and setting it
 * opens the settings screen for the user.
 */
public class NetworkLocationFunction extends BooleanFunction {

	private final Context context;

	/**
	 * The {@link NetworkLocationManager}.
	 */
	private final NetworkLocationManager networkLocationManager;

	/**
	 * If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 */
	private final boolean useNewTaskIntent;

	/**
	 *
	 * @param useNewTaskIntent If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be
	 *            used. If the {@link com.gn.android.settings.model.function.generic.Function} execution is called from a non-activity
	 *            {@link android.content.Context} this argument should be set to true.
	 *
	 * @throws ArgumentNullException if the specified argument is null
	 */
	public NetworkLocationFunction(final boolean useNewTaskIntent, final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
		this.networkLocationManager = new NetworkLocationManager(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}

	public Context getContext() {
		return context;
	}

	private NetworkLocationManager getNetworkLocationManager() {
		return networkLocationManager;
	}

	/**
	 * If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 *
	 * @return If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 */
	public boolean isUseNewTaskIntent() {
		return useNewTaskIntent;
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.AbstractFunction#isSupported()
	 */
	@Override
	public boolean isSupported() {
		// Requires the settings activity as well as the manager, because setBooleanState can do
		// nothing but open that screen.
		return getNetworkLocationManager().isSupported() && getNetworkLocationManager().isSettingsActivitySupported();
	}

	/**
	 * @see BooleanFunction#getBooleanState()
	 */
	@Override
	public boolean getBooleanState() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		return getNetworkLocationManager().isEnabled();
	}

	@Override
	public void setBooleanState(boolean active) {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		// active is not passed on. The user decides in the opened screen, so a read straight after
		// this may still return the old value.
		getNetworkLocationManager().openSettings(isUseNewTaskIntent());

		setOpensWindow(true);
	}

}
