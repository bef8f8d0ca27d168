/*
 * Tests how the side bar preferences control SwitchSideBarService and the windows it adds, after
 * the licence is accepted. Ticking and unticking the enabled box start and stop the service, and
 * changing position or alignment stops the service and starts it again only while it is enabled.
 * Services are read from the application's started and stopped queues, which are cleared before
 * each check. SideBarWindows runs a started intent as a service and reads back the side bar and
 * handle windows. The outer handle's colour shows whether the preferences screen is open.
 */
package com.gn.android.settings.controller.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.settings.controller.sidebar.service.SideBarWindows;
import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.sidebar.SideBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import software.gn.android.settings.ShadowPackageMonitor;
import software.gn.android.settings.lib.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class SideBarPreferencesTest {

	/**
	 * Services started or stopped from anywhere in the test are recorded on this application and
	 * read through shadowApp.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);

	@Test
	public void enablingTheSideBarStartsTheServiceWhichAddsTheSideBarAndDisablingStopsIt() {
		LicenseAgreementAcceptance.startAndAccept();
		final SettingsPreferencesActivity preferences = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		final CheckBoxPreference enabled = (CheckBoxPreference) preferences.findPreference(app.getString(R.string.preferences_sidebar_enabled_key));

		// Acceptance already enabled the side bar, so unticking first must stop the service.
		enabled.setChecked(false);
		assertService(shadowApp.getNextStoppedService());
		// Cleared so that the next started service is the one the tick below starts.
		shadowApp.clearStartedServices();
		enabled.setChecked(true);
		// The started intent is run as a service, and the windows it adds sit at the top by
		// default.
		final ServiceController<SwitchSideBarService> service = SideBarWindows.run(shadowApp.getNextStartedService());
		assertEquals(PositionType.TOP, SideBarWindows.sideBar().getPositionType());
		assertEquals(PositionType.TOP, SideBarWindows.outerHandle().getPositionType());

		enabled.setChecked(false);
		assertService(shadowApp.getNextStoppedService());
		// Destroying the service removes every SideBarView window.
		service.destroy();
		assertTrue(SideBarWindows.windows(SideBarView.class).isEmpty());
	}

	@Test
	public void positionAndAlignmentChangesRestartTheEnabledSideBarAtTheNewEdgeOnly() {
		LicenseAgreementAcceptance.startAndAccept();
		final SettingsPreferencesActivity preferences = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		final ListPreference position = (ListPreference) preferences.findPreference(app.getString(R.string.preferences_sidebar_position_key));
		final ListPreference alignment = (ListPreference) preferences.findPreference(app.getString(R.string.preferences_sidebar_alignment_key));
		// A service already runs, and its start is cleared, so the queues show only what the
		// changes cause.
		final ServiceController<SwitchSideBarService> running = SideBarWindows.run(new Intent(app, SwitchSideBarService.class));
		shadowApp.clearStartedServices();

		position.setValue(String.valueOf(PositionType.BOTTOM.getId()));
		assertService(shadowApp.getNextStoppedService());
		// The stop is followed by a start in the queue.
		running.destroy();
		assertService(shadowApp.getNextStartedService());
		alignment.setValue(String.valueOf(GravityType.END.getId()));
		// The alignment change stops the service and starts it again as well.
		assertService(shadowApp.getNextStoppedService());
		final Intent restart = shadowApp.getNextStartedService();
		// The position summary now names the bottom edge.
		assertEquals("The side bar is on the bottom edge", position.getSummary());
		SideBarWindows.run(restart);
		assertEquals(PositionType.BOTTOM, SideBarWindows.sideBar().getPositionType());
		assertEquals(GravityType.END, SideBarWindows.sideBar().getGravityType());

		((CheckBoxPreference) preferences.findPreference(app.getString(R.string.preferences_sidebar_enabled_key))).setChecked(false);
		// Once the side bar is disabled, a position change starts nothing.
		shadowApp.clearStartedServices();
		position.setValue(String.valueOf(PositionType.LEFT.getId()));
		assertNull(shadowApp.getNextStartedService());
	}

	@Test
	public void handleColourIsHighlightedWhileThePreferencesAreOpen() {
		LicenseAgreementAcceptance.startAndAccept();
		SideBarWindows.run(new Intent(app, SwitchSideBarService.class));
		// The handle is transparent while the preferences are closed.
		assertEquals(Color.TRANSPARENT, SideBarWindows.outerHandle().getColor());

		final ActivityController<SettingsPreferencesActivity> preferences = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup();
		// Opening the preferences highlights the handle; pausing them makes it transparent again.
		assertEquals(Color.argb(127, 115, 205, 255), SideBarWindows.outerHandle().getColor());
		preferences.pause();
		assertEquals(Color.TRANSPARENT, SideBarWindows.outerHandle().getColor());
	}

	/**
	 * Passes only when the intent names SwitchSideBarService; a null intent fails with an
	 * exception.
	 */
	private static void assertService(final Intent intent) {
		assertEquals(SwitchSideBarService.class.getName(), intent.getComponent().getClassName());
	}
}
