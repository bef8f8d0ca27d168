/*
 * Follows the screen timeout switch. Its state text reflects SCREEN_OFF_TIMEOUT, and execute()
 * starts ScreenTimeoutActivity. Picking a list row writes the new timeout and finishes the
 * activity. The switch view is not told of the change, so refresh() must be called before its text
 * shows the new value.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import software.gn.android.settings.lib.R;

/** The screen timeout switch opens the list; a pick writes the timeout and closes it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTimeoutActivityTest {

	@Test
	public void aPickWritesTheTimeoutAndClosesTheList() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// 30000 ms is written first so the starting text is known: 30 seconds, which the switch
		// shows in upper case.
		Settings.System.putInt(host.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
		ScreenTimeoutSwitchView view = new ScreenTimeoutSwitchView(false, host);
		assertEquals("30 SECONDS", view.getStateText());
		view.execute();
		Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
		assertEquals(ScreenTimeoutActivity.class.getName(), started.getComponent().getClassName());

		ScreenTimeoutActivity panel = Robolectric.buildActivity(ScreenTimeoutActivity.class, started).setup().get();
		ScreenTimeoutListView list = (ScreenTimeoutListView) panel.findViewById(R.id.activity_screen_timeout_listview);
		// Eight choices are expected. Row 4 is the one expected to write 120000 ms, which is 2
		// minutes.
		assertEquals(8, list.getAdapter().getCount());
		// The row view is built by the adapter and passed to performItemClick, with position 4
		// also used as the id.
		ScreenTimeoutListViewItem item = (ScreenTimeoutListViewItem) list.getAdapter().getView(4, null, list);
		list.performItemClick(item, 4, 4);

		assertEquals(120000, Settings.System.getInt(host.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
		assertTrue(panel.isFinishing());
		view.refresh();
		assertEquals("2 MINUTES", view.getStateText());
	}
}
