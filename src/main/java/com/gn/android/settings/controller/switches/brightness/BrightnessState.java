/*
 * A float brightness state limited to 0 through 1, plus the value -1 that stands for automatic
 * brightness.
 */
package com.gn.android.settings.controller.switches.brightness;

import com.gn.android.settings.model.function.state.FloatState;

import java.text.NumberFormat;

public class BrightnessState extends FloatState {
	
	public final static float AUTO_BRIGHTNESS = -1;
	
	/**
	 * Runs inside the super argument, so an invalid value is rejected before FloatState stores it.
	 * For example, -0.5 and 1.2 throw, while -1 and 0.3 pass unchanged. NaN fails both comparisons
	 * and passes too.
	 */
	private static float testState(final float state) {
		if (state < 0) {
			if (state == AUTO_BRIGHTNESS) {
				return state;
			} else {
				throw new IllegalArgumentException(
						"The validation of the brightness state failed, because the state is invalid.");
			}
		} else if (state > 1) {
			throw new IllegalArgumentException(
					"The validation of the brightness state failed, because the state is invalid.");
		} else {
			return state;
		}
	}
	
	public BrightnessState(final float state) {
		super(testState(state));
	}
	
	public boolean isAutoBrightnessEnabled() {
		return getState().floatValue() == AUTO_BRIGHTNESS;
	}
	
	/**
	 * The auto value prints as "auto". Other values use the default-locale percent format with no
	 * fraction digits, so 0.756 prints as 76% in an English locale.
	 */
	@Override
	public String toString() {
		final String string;
		if (getState().floatValue() == AUTO_BRIGHTNESS) {
			string = "auto";
		} else {
			final NumberFormat numFormat = NumberFormat.getPercentInstance();
			numFormat.setMaximumFractionDigits(0);
			string = numFormat.format(getState());
		}
		return string;
	}

}
