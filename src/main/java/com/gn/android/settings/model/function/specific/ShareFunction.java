package com.gn.android.settings.model.function.specific;

import android.content.Context;
import android.content.Intent;

import com.gn.android.marketing.model.marketing.RecommendationManager;
import com.gn.android.settings.model.function.generic.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * The {@link ShareFunction} fires a share {@link Intent} with a chooser to recommend the app.
 */
public class ShareFunction extends StatelessFunction {

	private final Context context;

	/**
	 * If the {@link Intent} flag {@link Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 */
	private final boolean useNewTaskIntent;

	/**
	 *
	 * @param useNewTaskIntent If the {@link Intent} flag {@link Intent#FLAG_ACTIVITY_NEW_TASK} should be used. If the
	 *            {@link com.gn.android.settings.model.function.generic.Function} execution is called from a non-activity {@link Context}
	 *            this argument should be set to true.
	 *
	 * @throws ArgumentNullException if the specified argument is null
	 */
	public ShareFunction(final boolean useNewTaskIntent, final Context context) {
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
	 * If the {@link Intent} flag {@link Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 *
	 * @return If the {@link Intent} flag {@link Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 */
	public boolean isUseNewTaskIntent() {
		return useNewTaskIntent;
	}

	@Override
	public boolean isSupported() {
		// Always reports supported. No check is made that any app can receive the share.
		return true;
	}

	@Override
	public void execute() {
		final RecommendationManager manager;
		final Intent intent;

		// A new manager is made for each execution, so nothing is kept between calls.
		manager = new RecommendationManager(getContext());
		intent = manager.createShareIntentWithChooser();
		// The flag goes on the intent the manager returns, because that is the one started.
		if (isUseNewTaskIntent()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getContext().startActivity(intent);

		setOpensWindow(true);
	}

}
