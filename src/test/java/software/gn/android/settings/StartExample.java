/*
 * Boots the app the way the launcher would and prints what its main screen shows. The launcher
 * activity is found by resolving a MAIN/LAUNCHER intent against this package, not by naming a
 * class, and it is built with that intent. The licence is accepted and the main looper drained.
 * Then the first MultiPageSwitchGridView in the window is searched out and each of its switches
 * printed. Nothing is asserted; the test fails only if a step throws.
 */
package software.gn.android.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.settings.controller.grid.MultiPageSwitchGridView;
import com.gn.android.settings.controller.switches.generic.SwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Start of the app under Robolectric: launches the manifest's launcher activity, accepts the licence
 * agreement on its screen as a user would, and prints the title and each switch's name and state.
 * Run: mvn -q clean test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// setPackage limits resolution to this app's own activities.
		final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		final ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		final Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(launcherClass, launch).setup().get();
		LicenseAgreementAcceptance.accept(activity);
		// Work posted during acceptance runs before the screen is read, so the printed states are
		// those after acceptance.
		shadowOf(activity.getMainLooper()).idle();

		System.out.println("Title: " + activity.getTitle());
		// The search starts at the decor view, so the whole window is covered, not only the
		// content layout.
		final MultiPageSwitchGridView grid = find(activity.getWindow().getDecorView(), MultiPageSwitchGridView.class);
		for (final SwitchView switchView : grid.getAdapter().createSwitchesList()) {
			System.out.println("  " + switchView.getName() + ": " + switchView.getStateText());
		}
	}

	/**
	 * Performs a depth-first search: the view itself is tested before its children, and the first
	 * match in child order is returned. Returns null when nothing in the subtree matches.
	 */
	private static <T extends View> T find(final View view, final Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				final T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
