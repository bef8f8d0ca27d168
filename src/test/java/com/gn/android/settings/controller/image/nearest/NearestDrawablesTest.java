/*
 * Checks which icon each kind of switch state picks when the state has no icon of its own.
 */
package com.gn.android.settings.controller.image.nearest;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;

import com.gn.android.settings.controller.switches.specific.brightness.image.BrightnessDrawables;
import com.gn.android.settings.controller.switches.specific.screentimeout.ScreenTimeoutDrawables;
import com.gn.android.settings.controller.switches.specific.volume.VolumeDrawables;
import com.gn.android.settings.model.function.specific.brightness.BrightnessState;
import com.gn.android.settings.model.function.specific.screentimeout.ScreenTimeoutState;
import com.gn.android.settings.model.function.specific.volume.VolumeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A state without its own icon takes the icon of the closest registered state. */
@RunWith(RobolectricTestRunner.class)
public class NearestDrawablesTest {
	/**
	 * Drawable sets are built from the test application's resources.
	 */
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void volumeTakesTheClosestLevel() {
		VolumeDrawables drawables = new VolumeDrawables(this.resources);
		// 0.3 lies 0.299 from 0.001 and 0.36 from 0.66.
		assertSame(drawables.getDrawable(new VolumeState(0.001)), drawables.getDrawable(new VolumeState(0.3)));
		// 0.5 gets the same icon object as 0.66.
		assertSame(drawables.getDrawable(new VolumeState(0.66)), drawables.getDrawable(new VolumeState(0.5)));
		// Zero does not share the icon of 0.001, though the two lie close.
		assertNotSame(drawables.getDrawable(new VolumeState(0)), drawables.getDrawable(new VolumeState(0.001)));
	}

	@Test
	public void brightnessTakesTheClosestLevelAndAutoHasItsOwn() {
		BrightnessDrawables drawables = new BrightnessDrawables(this.resources);
		// 0.25 gets the icon of 0.01, and 0.8 gets the icon of 0.75.
		assertSame(drawables.getDrawable(new BrightnessState(0.01F)), drawables.getDrawable(new BrightnessState(0.25F)));
		assertSame(drawables.getDrawable(new BrightnessState(0.75F)), drawables.getDrawable(new BrightnessState(0.8F)));
		// -1 must not get the icon of 0, although 0 is its nearest level.
		assertNotSame(drawables.getDrawable(new BrightnessState(0F)), drawables.getDrawable(new BrightnessState(-1F)));
	}

	@Test
	public void screenTimeoutTiesGoToTheLowerStep() {
		ScreenTimeoutDrawables drawables = new ScreenTimeoutDrawables(this.resources);
		// 37500 lies 22500 from both 15000 and 60000.
		assertSame(drawables.getDrawable(new ScreenTimeoutState(15000)), drawables.getDrawable(new ScreenTimeoutState(37500)));
		// 45000 lies 30000 from 15000 but only 15000 from 60000, so it takes the 60000 icon.
		assertSame(drawables.getDrawable(new ScreenTimeoutState(60000)), drawables.getDrawable(new ScreenTimeoutState(45000)));
		// 3600000 takes the icon of 1800000, so no registered step lies closer to it.
		assertSame(drawables.getDrawable(new ScreenTimeoutState(1800000)), drawables.getDrawable(new ScreenTimeoutState(3600000)));
	}
}
