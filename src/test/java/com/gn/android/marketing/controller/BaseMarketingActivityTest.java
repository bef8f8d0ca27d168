/*
 * Checks the options menu of MarketingActivity: which items it creates, where each one leads and
 * when the rate item appears. createMenu fills a PopupMenu's menu through the activity's
 * onCreateOptionsMenu. select feeds an item id to onOptionsItemSelected and returns the next
 * activity the application recorded as started, or null if the item started none.
 */
package com.gn.android.marketing.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.ShareActionProvider;

import com.gn.android.common.controller.dialog.ContactDialog;
import com.gn.android.common.model.setting.entry.specific.AppStartCountSettingsEntry;
import com.gn.android.marketing.PlayStore;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.android.marketing.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class BaseMarketingActivityTest {

	private final Application application = RuntimeEnvironment.getApplication();
	private MarketingActivity activity;

	@Before
	public void setUp() {
		this.activity = Robolectric.buildActivity(MarketingActivity.class).setup().get();
	}

	private Menu createMenu() {
		// A PopupMenu provides a real Menu without an action bar, so items and their action
		// providers can be inspected directly.
		final Menu menu = new PopupMenu(this.activity, this.activity.getWindow().getDecorView()).getMenu();
		assertTrue(this.activity.onCreateOptionsMenu(menu));
		return menu;
	}

	private Intent select(final int itemId) {
		assertTrue(this.activity.onOptionsItemSelected(new RoboMenuItem(itemId)));
		// getNextStartedActivity removes the intent it returns, so each select sees only what that
		// selection started.
		return shadowOf(this.application).getNextStartedActivity();
	}

	@Test
	public void menuItemsOpenInformationDeveloperAppsContactAndTheStorePage() throws Exception {
		final Menu menu = this.createMenu();
		assertTrue(menu.findItem(R.id.menu_common_share).getActionProvider() instanceof ShareActionProvider);
		assertNotNull(menu.findItem(R.id.menu_common_contact_and_support));

		assertEquals(MarketingInformationActivity.class.getName(), this.select(R.id.menu_common_information).getComponent().getClassName());
		assertEquals(DeveloperAppsActivity.class.getName(), this.select(R.id.menu_common_developer_apps).getComponent().getClassName());

		// Contact and support starts no activity; it shows a ContactDialog, so select returns null
		// and the dialog is checked through ShadowDialog.
		assertNull(this.select(R.id.menu_common_contact_and_support));
		assertTrue(ShadowDialog.getLatestDialog() instanceof ContactDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// Installing the store makes the market intent resolvable; the rate item then opens the
		// details page of the running app's package.
		PlayStore.install();
		assertEquals(PlayStore.page("software.gn.android.settings"), this.select(R.id.menu_common_rate).getData());
	}

	@Test
	public void rateItemShowsFromTheFifthStartOnAndOnlyWhileRatingIsEnabled() {
		// A start count of 4 hides the rate item and 5 shows it, so the item appears from the
		// fifth start on. Switching rating off hides it again. A new menu is built for each check
		// because the item is decided when the menu is created.
		final AppStartCountSettingsEntry startCount = new AppStartCountSettingsEntry(this.application);
		startCount.write(4);
		assertNull(this.createMenu().findItem(R.id.menu_common_rate));

		startCount.write(5);
		assertNotNull(this.createMenu().findItem(R.id.menu_common_rate));

		new MarketingSettings(this.application).getIsRatingEnabled().write(false);
		assertNull(this.createMenu().findItem(R.id.menu_common_rate));
	}
}
