/*
 * Reads and writes screen brightness through ScreenBrightnessManager as a BrightnessState. The
 * state is a fraction from 0 to 1, or AUTO_BRIGHTNESS when automatic mode is on. getState turns
 * the raw 0 to 255 setting into a fraction, and setState turns it back after switching auto mode
 * on or off. execute only opens BrightnessActivity.
 */
package com.gn.android.settings.controller.switches.brightness;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.screen.ScreenBrightnessManager;
import com.gn.android.settings.controller.activity.BrightnessActivity;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.Function;
import com.gn.common.exception.ArgumentNullException;

public class BrightnessFunction extends Function<BrightnessState> {

	private final Context context;
	private final ScreenBrightnessManager screenBrightnessManager;

	/**
	 * The manager is built once from the context's ContentResolver and reused for every read and
	 * write.
	 */
	public BrightnessFunction(final Context context) {
		if (context == null)
			throw new ArgumentNullException();
		this.context = context;
		final ContentResolver contentResolver = context.getContentResolver();
		this.screenBrightnessManager = new ScreenBrightnessManager(contentResolver);
	}

	private Context getContext() {
		return context;
	}

	private ScreenBrightnessManager getScreenBrightnessManager() {
		return screenBrightnessManager;
	}

	/**
	 * When auto mode is on, the manual level is not read at all. Otherwise the raw value becomes a
	 * fraction: a raw 128 gives 128 / 255, about 0.502.
	 */
	@Override
	public BrightnessState getState() {
		if (!isSupported())
			throw new FunctionNotSupportedException(this);

		BrightnessState state;
		if (getScreenBrightnessManager().isAutoBrightnessEnabled()) {
			state = new BrightnessState(BrightnessState.AUTO_BRIGHTNESS);
		} else {
			int brightness = getScreenBrightnessManager().getBrightness();
			// Raw brightness ranges from 0 to 255
			float brightnessPercentage = brightness / 255.0F;
			state = new BrightnessState(brightnessPercentage);
		}
		return state;
	}

	/**
	 * For auto mode, only the flag is set and the manual level is left untouched. Otherwise auto
	 * is turned off before the level is written. The cast truncates, so 0.5 gives 127.5 and is
	 * written as 127, which reads back as about 0.498.
	 */
	@Override
	public void setState(final BrightnessState state) {
		if (state == null)
			throw new ArgumentNullException();
		if (!isSupported())
			throw new FunctionNotSupportedException(this);

		float brightness = state.getState().floatValue();
		if (brightness == BrightnessState.AUTO_BRIGHTNESS) {
			getScreenBrightnessManager().setAutoBrightness(true);
			return;
		}
		getScreenBrightnessManager().setAutoBrightness(false);
		getScreenBrightnessManager().setBrightness(
				(int) (255.0F * brightness));
	}

	@Override
	public boolean isSupported() {
		// Brightness control is always possible
		return true;
	}

	/**
	 * Starts the activity from the held context with a plain Intent that carries no extras.
	 */
	public void openActivity() {
		if (!isSupported()) {
			throw new FunctionNotSupportedException(this);
		}
		final Intent intent = new Intent(getContext(), BrightnessActivity.class);
		getContext().startActivity(intent);
	}

	@Override
	public void execute() {
		openActivity();
	}
}
