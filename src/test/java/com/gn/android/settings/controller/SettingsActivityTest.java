/*
 * Tests the main settings activity across several starts, with the licence agreement accepted
 * through LicenseAgreementAcceptance. They check the names in the paged switch grid, the ad shown
 * while the app is free, a start count that turns rating on at the fifth start, the tutorial, the
 * options menu, and the licence flow with the side bar service it starts. Started activities and
 * services are kept in queues on the application, so tests empty them with startedActivities or
 * clearStartedServices before reading what a later step started. Helpers read switch names from
 * the grid's adapter, build an options menu without showing it, and search the view tree for a
 * switch by name.
 */
package com.gn.android.settings.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import com.gn.android.common.controller.LicenseAgreementActivity;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.android.settings.controller.advertisement.DefaultAdBannerView;
import com.gn.android.settings.controller.grid.MultiPageSwitchGridView;
import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;
import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.tutorial.SidebarTutorialActivity;
import com.gn.android.settings.model.SettingsAppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import software.gn.android.settings.ShadowPackageMonitor;
import software.gn.android.settings.lib.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class SettingsActivityTest {

	/**
	 * Reads the licence flag stored for the same application the activities run in.
	 */
	private final SettingsAppSettings settings = new SettingsAppSettings(RuntimeEnvironment.getApplication());

	@Test
	public void mainScreenShowsThePagedSwitchGridWithTheUpsellSwitchesAndTheAdWhenFree() {
		// Acceptance completes the first start, so the grid and ad container are in place.
		final SettingsActivity activity = LicenseAgreementAcceptance.startAndAccept();

		// Bluetooth must be the first switch, while the upsell switches may sit anywhere in the
		// list.
		final List<String> names = switchNames(activity);
		assertEquals("BLUETOOTH", names.get(0));
		assertTrue(names.contains("GET PRO VERSION"));
		assertTrue(names.contains("MY APPS"));

		// The ad container is shown and holds the DefaultAdBannerView as its first child.
		final ViewGroup adContainer = activity.findViewById(R.id.activity_settings_ad_container);
		assertEquals(View.VISIBLE, adContainer.getVisibility());
		assertTrue(adContainer.getChildAt(0) instanceof DefaultAdBannerView);
	}

	@Test
	public void eachStartIsCountedSoTheGridAndTheMenuOfferTheRatingFromTheFifthStartOn() {
		final MarketingSettings marketingSettings = new MarketingSettings(RuntimeEnvironment.getApplication());
		// The accepted first start counts as start 1, and the loop builds starts 2 to 4.
		SettingsActivity activity = LicenseAgreementAcceptance.startAndAccept();
		for (int start = 2; start <= 4; start++) {
			activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		}
		// After four starts rating is still off: no RATE switch and no rate item in the menu.
		assertFalse(marketingSettings.getIsRatingEnabled().read());
		assertFalse(switchNames(activity).contains("RATE"));
		assertNull(optionsMenu(activity).findItem(R.id.menu_common_rate));

		// This fifth start turns rating on, so the grid and the menu built after it offer it.
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertTrue(marketingSettings.getIsRatingEnabled().read());
		assertTrue(switchNames(activity).contains("RATE"));
		assertNotNull(optionsMenu(activity).findItem(R.id.menu_common_rate));
	}

	@Test
	public void clickOnASwitchOfTheGridRunsIt() {
		final SettingsActivity activity = LicenseAgreementAcceptance.startAndAccept();
		// Runs the tasks the start queued on the main looper, so the Bluetooth state read next no
		// longer changes because of them.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());

		final SwitchView bluetooth = findSwitch(activity.getWindow().getDecorView(), "BLUETOOTH");
		// The switch's parent is the grid page, and performItemClick on it follows the path a tap
		// on the cell takes.
		final AdapterView<?> page = (AdapterView<?>) bluetooth.getParent();
		// The position comes from the page itself, so the test does not depend on where Bluetooth
		// sits on the page.
		page.performItemClick(bluetooth, page.getPositionForView(bluetooth), 0);

		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
	}

	@Test
	public void tutorialShowsOnTheFirstStartOnlyAndItsButtonClosesIt() {
		final SettingsActivity first = LicenseAgreementAcceptance.startAndAccept();
		// The tutorial is among the activities the first start opened; the second start opens
		// none.
		assertTrue(startedActivities(first).contains(SidebarTutorialActivity.class.getName()));
		final SettingsActivity second = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertFalse(startedActivities(second).contains(SidebarTutorialActivity.class.getName()));

		// The tutorial is built on its own, and its OK button finishes it.
		final SidebarTutorialActivity tutorial = Robolectric.buildActivity(SidebarTutorialActivity.class).setup().get();
		tutorial.findViewById(R.id.activity_sidebar_tutorial_ok_button).performClick();
		assertTrue(tutorial.isFinishing());
	}

	@Test
	public void optionsMenuItemSettingsOpensTheAppPreferences() {
		final SettingsActivity activity = LicenseAgreementAcceptance.startAndAccept();
		// Empties the shared queue so that the next started activity read below is the one the
		// menu click started.
		startedActivities(activity);

		shadowOf(activity).clickMenuItem(R.id.menu_activity_settings_settings);

		final Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsPreferencesActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void licenceAgreementShowsUntilAcceptedAndOnlyAcceptingWritesTheFlagAndStartsTheSideBar() {
		// This launcher's agreement is declined, and its result is then delivered without a result
		// intent.
		final SettingsActivity declinedAt = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		final ShadowActivity.IntentForResult request = shadowOf(declinedAt).getNextStartedActivityForResult();
		final LicenseAgreementActivity agreement = Robolectric.buildActivity(LicenseAgreementActivity.class, request.intent).setup().get();
		agreement.findViewById(com.gn.android.common.R.id.license_agreement_button_decline_license).performClick();
		// Clearing the started services before the result arrives means any service found
		// afterwards was started by the result.
		shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
		shadowOf(declinedAt).receiveResult(request.intent, shadowOf(agreement).getResultCode(), null);
		assertFalse(settings.getIsLicenseAccepted().read());
		// A declined agreement leaves the flag unset and starts no service.
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

		final SettingsActivity acceptedAt = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Cleared again so that the service read below is the one the acceptance started.
		shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
		LicenseAgreementAcceptance.accept(acceptedAt);
		assertTrue(settings.getIsLicenseAccepted().read());
		final Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(SwitchSideBarService.class.getName(), service.getComponent().getClassName());

		// Empties the queue, so the assert below sees only what the later start opened.
		startedActivities(acceptedAt);
		final SettingsActivity later = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Once accepted, a new start no longer opens the agreement.
		assertFalse(startedActivities(later).contains(LicenseAgreementActivity.class.getName()));
	}

	/**
	 * Takes every activity started so far (by class name) off the queue, which all activities share.
	 */
	static List<String> startedActivities(final Activity activity) {
		// Stops at the first null, which is when the queue is empty, so a second call right after
		// returns an empty list.
		final List<String> result = new ArrayList<>();
		for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
			result.add(intent.getComponent().getClassName());
		}
		return result;
	}

	/**
	 * Reads names from the switch list the grid's adapter creates, not from laid-out views, so
	 * switches on pages not yet shown are included.
	 */
	private static List<String> switchNames(final SettingsActivity activity) {
		// The container's first child is the MultiPageSwitchGridView, and the cast fails if
		// something else was added first.
		final ViewGroup gridContainer = activity.findViewById(R.id.activity_settings_switch_grid_container);
		final List<String> names = new ArrayList<>();
		for (final SwitchView switchView : ((MultiPageSwitchGridView) gridContainer.getChildAt(0)).getAdapter().createSwitchesList()) {
			names.add(switchView.getName());
		}
		return names;
	}

	private static Menu optionsMenu(final SettingsActivity activity) {
		// A PopupMenu supplies an empty Menu, so onCreateOptionsMenu can fill it without any menu
		// being shown.
		final Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		// The activity must return true, which means it wants the menu shown.
		assertTrue(activity.onCreateOptionsMenu(menu));
		return menu;
	}

	/**
	 * Depth-first search through the view tree that returns the first SwitchView with exactly this
	 * name in child order, or null if none is found.
	 */
	private static SwitchView findSwitch(final View view, final String name) {
		if (view instanceof SwitchView && name.equals(((SwitchView) view).getName())) {
			return (SwitchView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				final SwitchView found = findSwitch(((ViewGroup) view).getChildAt(i), name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
