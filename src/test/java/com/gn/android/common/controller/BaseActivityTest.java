/*
 * Robolectric tests for the shared activity behaviour. An activity that fails while being created
 * shows a BugReportDialog whose negative button closes the screen. The common options menu holds
 * the share and support entries, leaves out the entry for the current screen and starts the
 * information screen. ShadowPackageMonitor is installed for every test here.
 */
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
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.common.R;
import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import software.gn.android.settings.ShadowPackageMonitor;

/** The base activity: the error dialog shown when a screen fails, and its common menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class BaseActivityTest {

	@Test
	public void failingCreateShowsTheCrashDialogWhichClosesTheScreen() {
		// The web page screen throws when no URL was passed.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		// The build completes without throwing; the failure is recorded and can be read through
		// isFatalErrorOccurred().
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

		assertTrue(activity.isFatalErrorOccurred());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof BugReportDialog);
		assertEquals("Error Occurred", ((BugReportDialog) dialog).getTitle());
		assertTrue(dialog.isShowing());

		// The negative button dismisses the dialog and finishes the activity; idling the main
		// looper lets queued main-thread tasks run before the state is checked.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void commonMenuOpensTheInformationScreenAndLeavesOutTheCurrentScreen() {
		DeveloperAppsActivity activity = Robolectric.buildActivity(DeveloperAppsActivity.class).setup().get();
		// A PopupMenu supplies a real Menu to fill without showing an action bar.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();

		assertTrue(activity.onCreateOptionsMenu(menu));

		assertNotNull(menu.findItem(R.id.menu_common_share));
		assertNotNull(menu.findItem(R.id.menu_common_contact_and_support));
		// The developer apps entry is missing because the current screen is DeveloperAppsActivity
		// itself.
		assertNull(menu.findItem(R.id.menu_common_developer_apps));
		assertFalse(activity.isFatalErrorOccurred());

		// Selecting the information entry counts as handled (true) and starts
		// MarketingInformationActivity.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_information)));
		assertEquals(MarketingInformationActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void marketingScreensKeepOnlyTheirOwnCopyOfTheMenu() {
		PlainMarketingActivity activity = Robolectric.buildActivity(PlainMarketingActivity.class).setup().get();
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();

		activity.onCreateOptionsMenu(menu);
		// Counting the share entries checks that the common items were added exactly once.
		int shareItems = 0;
		for (int i = 0; i < menu.size(); i++) {
			shareItems += menu.getItem(i).getItemId() == R.id.menu_common_share ? 1 : 0;
		}
		assertEquals(1, shareItems);

		activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_contact_and_support));
		// Contact and support opens exactly one dialog, not one per menu copy.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	/** The plainest screen with the marketing menu; its ads are off. */
	public static class PlainMarketingActivity extends BaseMarketingActivity {

		/**
		 * No banner and no container are created, so the screen can be set up without any ad
		 * configuration.
		 */
		@Override
		protected AdBannerView createAdBannerView() {
			return null;
		}

		@Override
		protected ViewGroup createAdContainerView() {
			return null;
		}
	}
}
