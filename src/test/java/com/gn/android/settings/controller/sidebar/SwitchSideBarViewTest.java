/*
 * Drives the switch side bar through its service windows the way a user would. Touch drags on the
 * outer handle open it, and a back key or a tap on the bar closes it. Each action bar entry must
 * start its screen and leave the bar hidden. The tests accept the licence, start the service
 * through SideBarWindows, and read the bar and handle back from the window manager. Helpers fake a
 * drag gesture, name the screen a click started, and walk view trees to collect switch names or
 * views of one type. A last test rebuilds the bar for each stored edge and alignment and checks
 * its layout.
 */
package com.gn.android.settings.controller.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.dialog.ContactDialogStarterActivity;
import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.android.controls.actionbar.button.MoreMenuCustomActionBarButton;
import com.gn.android.controls.actionbar.menu.MorePopupMenu;
import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.settings.controller.SettingsActivity;
import com.gn.android.settings.controller.actionbar.SideBarActionBar;
import com.gn.android.settings.controller.grid.MultiPageSwitchGridView;
import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;
import com.gn.android.settings.controller.sidebar.service.SideBarWindows;
import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.settings.controller.sidebar.service.wrapper.ProductiveSideBarWrapper;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.android.sidebar.SideBarView;
import com.gn.android.sidebar.handle.HorizontalInnerSideBarHandleView;
import com.gn.android.sidebar.handle.OuterSideBarHandleView;
import com.gn.android.sidebar.handle.VerticalInnerSideBarHandleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class SwitchSideBarViewTest {

	/**
	 * The side-bar position, alignment and ads flag are written through this application's context
	 * before a bar is built.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final SettingsAppSettings settings = new SettingsAppSettings(app);

	@Test
	public void handleDragOpensTheSideBarWithTheSwitchesOfTheMainScreenAndBackOrATapOutsideHidesIt() {
		final SettingsActivity main = LicenseAgreementAcceptance.startAndAccept();
		final SideBarView bar = startSideBar();
		final OuterSideBarHandleView handle = SideBarWindows.outerHandle();
		// Before any drag the bar window already exists but is hidden.
		assertEquals(View.GONE, bar.getVisibility());

		drag(handle);
		assertTrue(bar.isOpen());
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.GONE, handle.getVisibility());
		final ViewGroup mainGrid = main.findViewById(software.gn.android.settings.lib.R.id.activity_settings_switch_grid_container);
		// The bar must list the same switches, in the same order, as the main screen's grid. names
		// compares the lists the grid adapters create, not the children on screen.
		assertEquals(names(mainGrid), names(bar.getSideBarContentView()));

		// Only an ACTION_UP back key is sent, and the bar must close on that alone.
		bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(bar.isOpen());
		drag(handle);
		assertTrue(bar.isOpen());
		// A click on the bar view itself stands for a tap outside its content.
		bar.performClick();
		assertFalse(bar.isOpen());
		// A drag back past the closed edge leaves the side bar closed.
		drag(handle, -100);
		assertFalse(bar.isOpen());
	}

	@Test
	public void actionBarButtonsAndLogoOpenTheirScreensAndHideTheSideBar() {
		LicenseAgreementAcceptance.startAndAccept();
		// Registers an activity that answers VIEW intents with the market scheme, so the Rate and
		// Get Pro Version entries have something to start that can be recorded.
		final IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
		store.addCategory(Intent.CATEGORY_DEFAULT);
		store.addDataScheme("market");
		final ComponentName storeActivity = new ComponentName("com.example.store", "com.example.store.Details");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(storeActivity);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(storeActivity, store);
		final SideBarView bar = startSideBar();
		final OuterSideBarHandleView handle = SideBarWindows.outerHandle();
		// find searches depth first, so get(0) is the outermost action bar in the bar's tree.
		final SideBarActionBar actionBar = find(bar, SideBarActionBar.class).get(0);

		// Maps each entry name to what nextStarted reports: a store address, the action for Share,
		// or a class name for the app's own screens. Map equality ignores insertion order, so only
		// the pairs are compared.
		final Map<String, String> expected = new LinkedHashMap<>();
		expected.put("Rate", "market://details?id=" + app.getPackageName());
		expected.put("Get Pro Version", "market://details?id=" + settings.getProVersionPackage().read());
		expected.put("Share", Intent.ACTION_SEND);
		expected.put("Support", ContactDialogStarterActivity.class.getName());
		expected.put("Information", MarketingInformationActivity.class.getName());
		expected.put("Settings", SettingsPreferencesActivity.class.getName());
		final Map<String, String> opened = new LinkedHashMap<>();
		// Each click hides the bar, which nextStarted asserts, so the handle is dragged again
		// before every button.
		for (final CustomActionBarButton button : find(actionBar, CustomActionBarButton.class)) {
			if (button instanceof MoreMenuCustomActionBarButton) {
				continue;
			}
			drag(handle);
			button.performClick();
			opened.put(button.getName(), nextStarted(bar));
		}
		final MoreMenuCustomActionBarButton more = find(actionBar, MoreMenuCustomActionBarButton.class).get(0);
		// The popup is reopened each round to click item i. The loop ends once i reaches the item
		// count, or at once if the more button is hidden. With three items, for example, rounds 0
		// to 2 click one item each, and round 3 opens the menu and breaks.
		for (int i = 0; more.getVisibility() == View.VISIBLE; i++) {
			drag(handle);
			more.performClick();
			final MorePopupMenu popup = (MorePopupMenu) ShadowPopupMenu.getLatestPopupMenu();
			final Menu items = popup.getMenu();
			if (i == items.size()) {
				break;
			}
			popup.onMenuItemClick(items.getItem(i));
			opened.put(items.getItem(i).getTitle().toString(), nextStarted(bar));
		}
		assertEquals(expected, opened);

		drag(handle);
		// The logo leads back to the main settings screen.
		actionBar.findViewById(com.gn.android.controls.R.id.view_custom_actionbar_logo).performClick();
		assertEquals(SettingsActivity.class.getName(), nextStarted(bar));
	}

	@Test
	public void sideBarSitsAtTheConfiguredEdgeWithItsAlignmentAndHandleShape() {
		// Each row holds the stored position, the stored alignment, the expected gravity of both
		// bar and handle, the expected handle width and height, and the expected inner-handle
		// class. Top and bottom edges swap the handle's width and height against left and right
		// and take the horizontal inner handle.
		final Object[][] cases = {
				{PositionType.TOP, GravityType.START, Gravity.TOP | Gravity.LEFT, 130, 18, HorizontalInnerSideBarHandleView.class},
				{PositionType.RIGHT, GravityType.CENTER, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 18, 130, VerticalInnerSideBarHandleView.class},
				{PositionType.BOTTOM, GravityType.END, Gravity.BOTTOM | Gravity.RIGHT, 130, 18, HorizontalInnerSideBarHandleView.class},
				{PositionType.LEFT, GravityType.START, Gravity.LEFT | Gravity.TOP, 18, 130, VerticalInnerSideBarHandleView.class}};
		for (final Object[] edge : cases) {
			settings.getSideBarPosition().write((PositionType) edge[0]);
			settings.getSideBarAlignment().write((GravityType) edge[1]);
			// A fresh wrapper is built for each row after the two writes, so each bar is laid out
			// from that row's settings.
			final SideBarView bar = new ProductiveSideBarWrapper(app).getSideBar();
			final OuterSideBarHandleView handle = bar.getOuterHandleView();

			assertEquals(edge[2], bar.getExtendedLayoutParams().gravity);
			assertEquals(edge[2], handle.getExtendedLayoutParams().gravity);
			assertEquals(edge[3], handle.getLayoutWidth());
			assertEquals(edge[4], handle.getLayoutHeight());
			assertEquals(edge[5], bar.findViewById(com.gn.android.sidebar.lib.R.id.view_sidebar_inner_handle).getClass());
		}
	}

	/**
	 * Ads are turned off here only because the side bar's rate banner blinks for ever, which Robolectric
	 * plays frame by frame.
	 */
	private SideBarView startSideBar() {
		settings.getIsAdsEnabled().write(false);
		SideBarWindows.run(new Intent(app, SwitchSideBarService.class));
		// get(0) fails with an index error if the service added no bar window.
		return SideBarWindows.sideBar();
	}

	/**
	 * The default drag goes from y 5 down to y 300, a distance the tests expect to open the bar.
	 */
	private static void drag(final OuterSideBarHandleView handle) {
		drag(handle, 300);
	}

	/**
	 * Feeds a down, a move and an up at x 60 through the handle in 10 ms steps. It then idles the
	 * main looper so any posted open or close work finishes before the caller asserts.
	 */
	private static void drag(final OuterSideBarHandleView handle, final float toY) {
		final long time = SystemClock.uptimeMillis();
		handle.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 60, 5, 0));
		handle.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 60, toY, 0));
		handle.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 60, toY, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Names what the click started (screen class, page address or action); the side bar must have hidden.
	 */
	private String nextStarted(final SideBarView bar) {
		// Every entry must hide the bar once it starts its target.
		assertFalse(bar.isOpen());
		final Intent intent = shadowOf(app).getNextStartedActivity();
		// Each start must carry FLAG_ACTIVITY_NEW_TASK, because the bar starts screens from
		// outside any activity.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A component wins over data, and data over the action. Support gives a class name, Rate a
		// store address, and Share only ACTION_SEND.
		if (intent.getComponent() != null) {
			return intent.getComponent().getClassName();
		}
		return intent.getData() != null ? intent.getData().toString() : intent.getAction();
	}

	private static List<String> names(final View root) {
		final List<String> result = new ArrayList<>();
		// Takes the first grid found under root and reads the names from the list its adapter
		// creates, not from the views on screen.
		for (final SwitchView switchView : find(root, MultiPageSwitchGridView.class).get(0).getAdapter().createSwitchesList()) {
			result.add(switchView.getName());
		}
		return result;
	}

	/**
	 * Searches depth first in pre-order and includes view itself. Results follow child order, and
	 * a view that is not a group yields at most itself.
	 */
	private static <T extends View> List<T> find(final View view, final Class<T> type) {
		final List<T> result = new ArrayList<>();
		if (type.isInstance(view)) {
			result.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				result.addAll(find(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return result;
	}
}
