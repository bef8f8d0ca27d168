/*
 * Checks that the ringer mode switch starts RingerModeActivity. Each entry of that activity's grid
 * must set the matching AudioManager ringer mode and finish the activity. The expected entry names
 * and modes are kept as two arrays indexed by grid position.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.gn.android.settings.controller.grid.SinglePageSwitchGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import software.gn.android.settings.lib.R;

/** The ringer mode switch opens the chooser; a pick sets the mode and closes it. */
@RunWith(RobolectricTestRunner.class)
public class RingerModeActivityTest {

	@Test
	public void eachModeSetsTheRingerModeAndClosesThePanel() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AudioManager audio = (AudioManager) host.getSystemService(Context.AUDIO_SERVICE);
		new RingerModeSwitchView(false, host).execute();
		Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
		assertEquals(RingerModeActivity.class.getName(), started.getComponent().getClassName());

		// Silent is offered only below Android 5.
		String[] names = { "VIBRATE", "RINGTONE", "RINGTONE + VIBRATE" };
		// This array runs parallel to names. The last two entries both map to RINGER_MODE_NORMAL,
		// so these assertions cannot tell RINGTONE from RINGTONE + VIBRATE.
		int[] modes = { AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_NORMAL };
		for (int position = 0; position < modes.length; position++) {
			// Each pass resets the ringer to silent and builds a fresh panel. A pick finishes the
			// panel, and a mode already set would show no change.
			audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			RingerModeActivity panel = Robolectric.buildActivity(RingerModeActivity.class, started).setup().get();
			SinglePageSwitchGridView grid = (SinglePageSwitchGridView) panel.findViewById(R.id.activity_ringer_mode_gridview_switches);
			// The count pins the grid to exactly these three entries, so adding or removing one
			// fails here before any click.
			assertEquals(names.length, grid.getAdapter().getCount());
			assertEquals(names[position], grid.getAdapter().createSwitchesList().get(position).getName());

			// Taps the entry the way a user would, with the position also used as the item id.
			grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);

			assertEquals(modes[position], audio.getRingerMode());
			assertTrue(panel.isFinishing());
		}
	}
}
