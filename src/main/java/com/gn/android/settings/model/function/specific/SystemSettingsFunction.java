package com.gn.android.settings.model.function.specific;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.android.settings.model.function.generic.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

/**
 * Opens the main system settings screen and keeps no state of its own.
 */
public class SystemSettingsFunction extends StatelessFunction {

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
	public SystemSettingsFunction(final boolean useNewTaskIntent, final Context context) {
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

	public void openSettings() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		final Intent intent = createActivityIntent();
		// Added here rather than in createActivityIntent, so isSupported resolves the bare action.
		// Activity flags take no part in intent matching, so the result is the same.
		if (isUseNewTaskIntent()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getContext().startActivity(intent);
	}

	private Intent createActivityIntent() {
		return new Intent(Settings.ACTION_SETTINGS);
	}

	@Override
	public boolean isSupported() {
		final Intent intent = createActivityIntent();
		final List<ResolveInfo> list = getContext().getPackageManager().queryIntentActivities(intent, 0);
		// An empty list means no activity handles ACTION_SETTINGS, and execute will then throw
		// FunctionNotSupportedException.
		return list.size() > 0;
	}

	@Override
	public void execute() {
		// openSettings checks again, so the package manager is queried twice per execute.
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		openSettings();

		setOpensWindow(true);
	}

}
