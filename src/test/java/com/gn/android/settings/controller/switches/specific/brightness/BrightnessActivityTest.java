/*
 * Drives the brightness flow end to end. Executing the switch must start BrightnessActivity. That
 * activity is built from the captured intent and checked through its slider and its preset grid
 * against the Settings.System values they write. Slider changes are delivered by calling the
 * recorded listener with fromUser true, as a drag would. Preset taps go through a helper that
 * builds the item view from the adapter.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gn.android.settings.controller.grid.SinglePageSwitchGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import software.gn.android.settings.lib.R;

/** The brightness switch opens the panel, whose slider and presets write the brightness. */
@RunWith(RobolectricTestRunner.class)
public class BrightnessActivityTest {

	/**
	 * performItemClick needs the item's view, its position and its id. The adapter builds a fresh
	 * view for the position, and the position also serves as the id.
	 */
	private static void clickPreset(SinglePageSwitchGridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void switchOpensThePanelWhereSliderAndPresetsWriteTheBrightness() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		new BrightnessSwitchView(false, host).execute();
		// The intent recorded by execute() is reused below to build the panel, so the panel starts
		// with whatever execute() put in it.
		Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
		assertEquals(BrightnessActivity.class.getName(), started.getComponent().getClassName());

		BrightnessActivity panel = Robolectric.buildActivity(BrightnessActivity.class, started).setup().get();
		ContentResolver resolver = panel.getContentResolver();
		SeekBar slider = (SeekBar) panel.findViewById(R.id.activity_brightness_seekbar_value);
		// Progress 200 on the 0–255 brightness scale should be written as 200. The label should
		// read 200/255 ≈ 0.784, shown as 78%.
		slider.setProgress(200);
		shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 200, true);
		assertEquals(200, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
		assertEquals("78%", ((TextView) panel.findViewById(R.id.activity_brightness_textview_value)).getText().toString());

		SinglePageSwitchGridView presets = (SinglePageSwitchGridView) panel.findViewById(R.id.activity_brightness_gridview_switches);
		// Presets as asserted here: 2 sets 127 and 4 sets 255, about half and all of the range. 0
		// turns on automatic mode and disables the slider. 1 returns to manual mode at 63, about a
		// quarter. Position 3 is not checked.
		clickPreset(presets, 2);
		assertEquals(127, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
		clickPreset(presets, 4);
		assertEquals(255, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
		clickPreset(presets, 0);
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertFalse(slider.isEnabled());
		// Leaving automatic mode must write the mode MANUAL as well as the level.
		clickPreset(presets, 1);
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(63, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
	}
}
