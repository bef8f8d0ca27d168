/*
 * Pins the text forms of the switch states: the duration words of TimeDurationFormatter,
 * ScreenTimeoutState with its always-on case, PercentageState in whole percent, BrightnessState
 * with an auto value, and the on and off of BooleanState. It also checks the arguments that the
 * percentage and brightness states reject.
 */
package com.gn.android.settings.model.function.generic.state;

import static org.junit.Assert.assertEquals;

import com.gn.android.settings.model.function.specific.brightness.BrightnessState;
import com.gn.android.settings.model.function.specific.screentimeout.ScreenTimeoutState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The state texts the switches show. */
@RunWith(RobolectricTestRunner.class)
public class StateTextTest {

	@Test
	public void durationsLeaveOutEmptyUnitsAndUseSingularForOne() {
		TimeDurationFormatter formatter = new TimeDurationFormatter();
		assertEquals("0 seconds", formatter.format(0));
		// Input is in milliseconds, and anything under one second is dropped. So 500 gives 0
		// seconds rather than an empty text.
		assertEquals("0 seconds", formatter.format(500));
		assertEquals("30 seconds", formatter.format(30000));
		assertEquals("1 minute", formatter.format(60000));
		// 68629001 ms is 68629 s plus 1 ms, and 68629 = 19×3600 + 3×60 + 49. The extra millisecond
		// is dropped.
		assertEquals("19 hours 3 minutes 49 seconds", formatter.format(68629001));
		// 90061000 ms is 90061 s = 86400 + 3600 + 60 + 1, so every unit is 1 and each takes the
		// singular.
		assertEquals("1 day 1 hour 1 minute 1 second", formatter.format(90061000));
	}

	@Test
	public void screenTimeoutShowsDurationOrAlwaysOn() {
		assertEquals("2 minutes", new ScreenTimeoutState(120000).toString());
		assertEquals("Always On", ScreenTimeoutState.getAlwaysOnState().toString());
		// Always-on is represented by the timeout Integer.MAX_VALUE.
		assertEquals(Integer.MAX_VALUE, ScreenTimeoutState.getAlwaysOnTimeout());
	}

	@Test
	public void percentagesAreWholeAndBrightnessMayBeAuto() {
		// 0.256 gives 26%, so the fraction is rounded to the nearest whole percent, not truncated.
		assertEquals("26%", new PercentageState(0.256).toString());
		assertEquals("50%", new BrightnessState(0.5F).toString());
		// AUTO_BRIGHTNESS prints as auto, while any other negative value is rejected, as the last
		// test shows.
		assertEquals("auto", new BrightnessState(BrightnessState.AUTO_BRIGHTNESS).toString());
		assertEquals("on", new BooleanState(true).toString());
		assertEquals("off", new BooleanState(false).toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void percentageAboveOneIsRejected() {
		new PercentageState(1.5);
	}

	@Test(expected = IllegalArgumentException.class)
	public void brightnessBelowZeroOtherThanAutoIsRejected() {
		new BrightnessState(-0.5F);
	}
}
