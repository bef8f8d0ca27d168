package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.gn.android.common.R;
import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The base activity: the error dialog shown when a screen fails, and its common menu. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void failingCreateShowsTheCrashDialogWhichClosesTheScreen() {
		// The web page screen throws when no URL was passed.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

		assertTrue(activity.isFatalErrorOccurred());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof BugReportDialog);
		assertEquals("Error Occurred", ((BugReportDialog) dialog).getTitle());
		assertTrue(dialog.isShowing());

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void commonMenuOpensTheInformationScreenAndLeavesOutTheCurrentScreen() {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		DeveloperAppsActivity activity = Robolectric.buildActivity(DeveloperAppsActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(activity);
		if (activity.isFatalErrorOccurred()) throw new RuntimeException(((BugReportDialog) ShadowDialog.getLatestDialog()).getMessage());

		assertTrue(activity.onCreateOptionsMenu(menu));

		assertNotNull(menu.findItem(R.id.menu_common_share));
		assertNotNull(menu.findItem(R.id.menu_common_contact_and_support));
		assertNull(menu.findItem(R.id.menu_common_developer_apps));

		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_information)));
		assertEquals(MarketingInformationActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
