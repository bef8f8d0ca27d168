/*
 * Checks the list of developer apps. It installs a camera package, opens the activity and collects
 * the package names in list order. It then installs a store, clicks one row and compares the
 * started intent's data with that package's store page.
 */
package com.gn.android.marketing.controller.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gn.android.marketing.PlayStore;
import com.gn.android.marketing.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class DeveloperAppsActivityTest {

	private final Application application = RuntimeEnvironment.getApplication();

	@Test
	public void listsTheOtherAppsNotInstalledFirstByRankAndARowOpensItsStorePage() throws Exception {
		// The ApplicationInfo carries the same package name, so the package manager reports the
		// package as installed under that name.
		final PackageInfo camera = new PackageInfo();
		camera.packageName = "com.gn.android.nexus7camera";
		camera.applicationInfo = new ApplicationInfo();
		camera.applicationInfo.packageName = camera.packageName;
		shadowOf(this.application.getPackageManager()).installPackage(camera);

		final DeveloperAppsActivity activity = Robolectric.buildActivity(DeveloperAppsActivity.class).setup().get();
		final ListView listView = (ListView)activity.findViewById(R.id.view_developer_app_listview);
		final ListAdapter adapter = listView.getAdapter();
		final List<String> packages = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			packages.add(((DeveloperApp)adapter.getItem(i)).getPackageName());
		}
		// The running app is left out; the installed camera app comes last, after the app of the lowest rank.
		assertEquals(Arrays.asList("software.gn.android.settings.pro", "com.gn.android.compass", "com.gn.android.flashlight",
				"com.gn.android.contactdeleter", "com.gn.android.nexus7camera"), packages);

		PlayStore.install();
		// getView builds row 1, the compass app in the order above, outside the list; clicking
		// that row view alone must start its store page, so the row handles the click itself.
		adapter.getView(1, null, listView).performClick();
		assertEquals(PlayStore.page("com.gn.android.compass"), shadowOf(this.application).getNextStartedActivity().getData());
	}
}
