/*
 * Checks how the side-bar settings are kept in the default SharedPreferences. Position and
 * alignment are written through the entries of SettingsAppSettings. They are read back both as raw
 * strings and through a second SettingsAppSettings. An unknown stored id must make reading fail
 * with SettingsException.
 */
package com.gn.android.settings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.settings.model.setting.SideBarPositionSettingsEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import software.gn.android.settings.lib.R;

/** The side-bar settings are stored as the id text the list preferences use. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppSettingsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void sideBarPositionAndAlignmentRoundTripAsIdText() {
		SettingsAppSettings settings = new SettingsAppSettings(context);
		// With nothing stored, reading gives the PositionType whose id is the parsed default-value
		// string resource.
		assertEquals(PositionType.findById(Integer.parseInt(context.getString(R.string.preferences_sidebar_position_defaultValue))),
				settings.getSideBarPosition().read());

		settings.getSideBarPosition().write(PositionType.RIGHT);
		settings.getSideBarAlignment().write(GravityType.END);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// RIGHT is expected to be stored as the text "1" and END as "2", not as enum names.
		assertEquals("1", preferences.getString(context.getString(R.string.preferences_sidebar_position_key), null));
		assertEquals("2", preferences.getString(context.getString(R.string.preferences_sidebar_alignment_key), null));
		// A second instance reads from the same preferences, which shows that the values outlive
		// the object that wrote them.
		SettingsAppSettings again = new SettingsAppSettings(context);
		assertEquals(PositionType.RIGHT, again.getSideBarPosition().read());
		assertEquals(GravityType.END, again.getSideBarAlignment().read());
	}

	@Test
	public void unknownStoredPositionIsRefused() {
		// e.g. written by an older version: no PositionType has the id 9.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(context.getString(R.string.preferences_sidebar_position_key), "9").commit();
		// The entry is built on its own, without SettingsAppSettings, and read() must throw. If
		// read() returns normally, fail() ends the test.
		try {
			new SideBarPositionSettingsEntry(context).read();
			fail();
		} catch (SettingsException expected) {
		}
	}
}
