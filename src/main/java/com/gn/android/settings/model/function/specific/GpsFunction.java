package com.gn.android.settings.model.function.specific;

import android.content.Context;

import com.gn.android.common.model.location.GpsManager;
import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * GPS is never written directly. Reading works through the manager, but setting only opens the
 * location settings for the user.
 */
public class GpsFunction extends BooleanFunction {

	private final Context context;

	/**
	 * The {@link GpsManager}.
	 */
	private final GpsManager gpsManager;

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
	public GpsFunction(final boolean useNewTaskIntent, final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
		this.gpsManager = new GpsManager(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}

	public Context getContext() {
		return context;
	}

	private GpsManager getGpsManager() {
		return gpsManager;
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
		// Both checks are required: getBooleanState needs the manager, and setBooleanState needs
		// the settings activity.
		return getGpsManager().isSupported() && getGpsManager().isSettingsActivitySupported();
	}

	/**
	 * @see com.gn.android.settings.model.function.generic.BooleanFunction#getBooleanState()
	 */
	@Override
	public boolean getBooleanState() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		return getGpsManager().isEnabled();
	}

	@Override
	public void setBooleanState(boolean active) {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		// The requested value is ignored. The user changes GPS in the opened screen, so the state
		// may not change at all.
		getGpsManager().openSettings(isUseNewTaskIntent());

		// Tells the caller a window was opened, since the change happens outside this app.
		setOpensWindow(true);
	}

}
