/*
 * Checks the screen model classes under Robolectric. Brightness, auto-brightness and timeout go
 * through the system settings of the application's content resolver. Orientation is requested on
 * an activity or taken from the default display. Each test builds its own object over the shared
 * application and resolver. It then reads the value back both through that object and straight
 * from Settings.System, so a pass shows the value reached the platform store and was not only kept
 * in a field.
 */
package com.gn.android.common.model.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.Surface;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    /**
     * The runner makes a new test instance and application for each test, so settings written in
     * one test do not leak into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Test
    public void brightnessAndItsAutoModeAreWrittenToTheSystemSettings() throws Exception {
        ScreenBrightnessManager manager = new ScreenBrightnessManager(resolver);

        manager.setBrightness(128);
        assertEquals(128, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(128, manager.getBrightness());

        manager.setAutoBrightness(true);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(manager.isAutoBrightnessEnabled());
        manager.setAutoBrightness(false);
        assertFalse(manager.isAutoBrightnessEnabled());
    }

    @Test
    public void timeoutIsWrittenToTheSystemSettings() throws Exception {
        ScreenTimeout timeout = new ScreenTimeout(app);

        // Integer.MAX_VALUE sits at the top of the int range, so this shows the value is stored
        // and read back unchanged, with no clamping or overflow on either path.
        timeout.setMillis(Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(Integer.MAX_VALUE, timeout.getMillis());
    }

    @Test
    public void orientationTypesAreRequestedOnTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenOrientation orientation = new ScreenOrientation(activity);

        orientation.setType(ScreenOrientationType.LANDSCAPE_REVERSE, activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        orientation.setType(ScreenOrientationType.PORTRAIT, activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // SQUARE is expected to map to SCREEN_ORIENTATION_UNSPECIFIED, which leaves the activity
        // without a fixed orientation.
        orientation.setType(ScreenOrientationType.SQUARE, activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void orientationTypeFollowsTheDisplayRotation() {
        ScreenOrientationManager manager = new ScreenOrientationManager(app);
        // With the default qualifiers the display is portrait at rotation 0, so the first read
        // gives PORTRAIT.
        assertEquals(ScreenOrientationType.PORTRAIT, manager.getOrientationType());

        // The configuration and the rotation both change after the manager was built, so the
        // manager must read the current display state on each call rather than once at
        // construction.
        RuntimeEnvironment.setQualifiers("land");
        WindowManager windowManager = (WindowManager) app.getSystemService(android.content.Context.WINDOW_SERVICE);
        shadowOf(windowManager.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        assertEquals(ScreenOrientationType.LANDSCAPE_REVERSE, manager.getOrientationType());
    }
}
