package com.gn.android.settings.model.function.specific;

import android.content.Context;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.settings.model.function.generic.StatelessFunction;

/**
 * The {@link GetProVersionFunction} opens the Pro Version Google Play page.
 */
public class GetProVersionFunction extends StatelessFunction {

	private final AppWebsiteOpener opener;

	private final boolean useNewTaskIntent;

	/**
	 *
	 * @param useNewTaskIntent If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be
	 *            used. If the {@link com.gn.android.settings.model.function.generic.Function} execution is called from a non-activity
	 *            {@link android.content.Context} this argument should be set to true.
	 */
	public GetProVersionFunction(final boolean useNewTaskIntent, final Context context) {
		// The context is handed to the opener only and is not kept by this class.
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

	@Override
	public boolean isSupported() {
		// Supported when either an app store or a browser is available, so at least one of them
		// can show the page.
		return getOpener().isAppStoreSupported() || getOpener().isBrowserSupported();
	}

	@Override
	public void execute() {
		// Forwards the new-task choice from the constructor. opensWindow is set once the call
		// returns.
		getOpener().openProVersionGooglePlayPage(isUseNewTaskIntent());
		setOpensWindow(true);
	}

}
