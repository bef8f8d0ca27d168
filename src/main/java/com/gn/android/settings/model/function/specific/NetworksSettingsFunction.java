package com.gn.android.settings.model.function.specific;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.gn.android.common.model.network.WirelessSettings;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.android.settings.model.function.generic.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * Opens the wireless settings screen and keeps no state of its own.
 */
public class NetworksSettingsFunction extends StatelessFunction {

	private final Context context;

	/**
	 * The {@link com.gn.android.common.model.network.WirelessSettings}.
	 */
	private final WirelessSettings wifiSettings;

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
	public NetworksSettingsFunction(final boolean useNewTaskIntent, final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
		this.wifiSettings = new WirelessSettings(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}

	private Context getContext() {
		return context;
	}

	private WirelessSettings getWifiSettings() {
		return wifiSettings;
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
		// Support depends only on WirelessSettings, even for openSettings, which builds its own
		// intent.
		return getWifiSettings().isSupported();
	}

	/**
	 * Builds an ACTION_WIRELESS_SETTINGS intent here instead of going through WirelessSettings.
	 * execute uses WirelessSettings.
	 */
	public void openSettings() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		final Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		if (isUseNewTaskIntent()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getContext().startActivity(intent);
	}

	@Override
	public void execute() {
		// Throws before anything opens, so opensWindow stays unset when unsupported.
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}

		getWifiSettings().openSettings(isUseNewTaskIntent());

		setOpensWindow(true);
	}

}
