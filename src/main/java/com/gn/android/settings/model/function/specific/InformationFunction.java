package com.gn.android.settings.model.function.specific;

import android.content.Context;
import android.content.Intent;

import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.settings.model.function.generic.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

/**
 * The {@link InformationFunction} fires a {@link android.content.Intent} to open the marketing information
 * {@link android.app.Activity}.
 */
public class InformationFunction extends StatelessFunction {

	private final Context context;

	/**
	 * If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 */
	private final boolean useNewTaskIntent;

	/**
	 *
	 * @param useNewTaskIntent
	 *            If the {@link android.content.Intent} flag {@link android.content.Intent#FLAG_ACTIVITY_NEW_TASK} should be used.
	 *            If the {@link com.gn.android.settings.model.function.generic.Function} execution is called from a non-activity
	 *            {@link android.content.Context} this argument should be set to true.
	 * @throws ArgumentNullException if the specified argument is null
	 */
	public InformationFunction(final boolean useNewTaskIntent, final Context context) {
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
		return true;
	}

	@Override
	public void execute() {
		final Intent intent = new Intent(getContext(), MarketingInformationActivity.class);
		if (isUseNewTaskIntent()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getContext().startActivity(intent);

		setOpensWindow(true);
	}

}
