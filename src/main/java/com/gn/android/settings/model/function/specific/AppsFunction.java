package com.gn.android.settings.model.function.specific;

import android.content.Context;
import android.content.Intent;

import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.settings.model.function.generic.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * The {@link AppsFunction} fires a {@link android.content.Intent} to open the developer apps {@link android.app.Activity}.
 */
public class AppsFunction extends StatelessFunction {

	private final Context context;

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
	public AppsFunction(final boolean useNewTaskIntent, final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
		this.useNewTaskIntent = useNewTaskIntent;
	}

	private Context getContext() {
		return context;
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
		// Always supported, because the target is named by its class and no resolution check is
		// made.
		return true;
	}

	@Override
	public void execute() {
		// An explicit intent for DeveloperAppsActivity. If that activity is not declared in the
		// manifest, startActivity throws ActivityNotFoundException.
		final Intent intent = new Intent(getContext(), DeveloperAppsActivity.class);
		// Starting an activity from a non-Activity context needs this flag. The caller decides
		// through the constructor.
		if (isUseNewTaskIntent()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getContext().startActivity(intent);
		// Set only after startActivity returns, so a failed start leaves it unset.
		setOpensWindow(true);
	}

}
