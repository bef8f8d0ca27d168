package com.gn.android.settings.model.function.specific;

import android.content.Context;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.settings.model.function.generic.StatelessFunction;

/**
 * The {@link RateFunction} fires a {@link android.content.Intent} to open the Google Play {@link android.app.Activity} or the
 * browser.
 */
public class RateFunction extends StatelessFunction {

	/**
	 * The context is handed to the opener only and is not kept by this class.
	 */
	private final AppWebsiteOpener opener;

	private final boolean useNewTaskIntent;

	/**
	 *
	 * @param useNewTaskIntent If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be
	 *            used. If the {@link com.gn.android.settings.model.function.generic.Function} execution is called from a non-activity
	 *            {@link android.content.Context} this argument should be set to true.
	 */
	public RateFunction(final boolean useNewTaskIntent, final Context context) {
		this.opener = new AppWebsiteOpener(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}

	private AppWebsiteOpener getOpener() {
		return opener;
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
		// Supported when an app store or a browser is available. Without either, there is nothing
		// to open.
		return getOpener().isAppStoreSupported() || getOpener().isBrowserSupported();
	}

	@Override
	public void execute() {
		// Forwards the constructor's new-task choice. opensWindow is set whichever target the
		// opener used.
		getOpener().tryOpen(isUseNewTaskIntent());
		setOpensWindow(true);
	}

}
