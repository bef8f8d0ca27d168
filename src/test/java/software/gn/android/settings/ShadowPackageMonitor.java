/*
 * Replaces PackageMonitor.register with an empty body under Robolectric. A test opts in by listing
 * this class in its @Config shadows, as StartExample does.
 */
package software.gn.android.settings;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1 does not serve IPackageManager.registerPackageMonitorCallback, which SDK 35 calls
 * when the share action provider of the options menu (BaseMarketingActivity) builds its chooser model.
 * The monitor only keeps the chooser's app list fresh, so registering it is skipped under test.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

	/**
	 * Deliberately empty: no callback is registered, so the monitor never receives package change
	 * events under test.
	 */
	@Implementation
	protected void register(final Context context, final UserHandle user, final Handler handler) {}
}
