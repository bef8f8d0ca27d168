package com.gn.android.settings.model.function.specific;

import android.content.Context;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * Switches airplane mode directly where the manager allows it. Otherwise it opens the wireless
 * settings so the user can switch it there.
 */
public class AirplaneModeFunction extends BooleanFunction {

	private final Context context;

	/**
	 * The {@link com.gn.android.common.model.network.AirplaneModeManager}.
	 */
	private final AirplaneModeManager airplaneMode;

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
	public AirplaneModeFunction(final boolean useNewTaskIntent, final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
		airplaneMode = new AirplaneModeManager(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}

	private AirplaneModeManager getAirplaneMode() {
		return airplaneMode;
	}

	/**
	 * If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 *
	 * @return If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 */
	public boolean isUseNewTaskIntent() {
		return useNewTaskIntent;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.AbstractFunction#isSupported()
	 */
	@Override
	public boolean isSupported() {
		return getAirplaneMode().isSupported();
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#getBooleanState()
	 */
	@Override
	public boolean getBooleanState() {
		// An unsupported device gets FunctionNotSupportedException instead of a state value.
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		return getAirplaneMode().isEnabled();
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#setBooleanState(boolean)
	 */
	@Override
	public void setBooleanState(boolean active) {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		// When the state can't be written directly, active is ignored and only the settings screen
		// opens. opensWindow is set only in that branch, because the direct path shows nothing.
		if (isDirectSettingSupported()) {
			getAirplaneMode().setEnabled(active);
		} else {
			openWirelessSettings();
			setOpensWindow(true);
		}
	}

	public void openWirelessSettings() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		// Passes on the new-task choice made at construction. It is needed when the context is not
		// an Activity.
		getAirplaneMode().openWirelessSettings(isUseNewTaskIntent());
	}

	/**
	 * Unlike the other methods here, this one has no support check and asks the manager directly.
	 */
	public boolean isDirectSettingSupported() {
		return getAirplaneMode().isDirectSettingSupported();
	}

}
