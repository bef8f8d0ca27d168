/*
 * Checks that the battery switch takes its level and charge status from the battery broadcast. A
 * helper sends an ACTION_BATTERY_CHANGED intent and drains the main looper. The test then reads
 * the switch's state text and the bottom layer of its icon. The view must be registered before it
 * can see broadcasts, and it is unregistered at the end.
 */
package com.gn.android.settings.controller.switches.specific.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.BatteryManager;
import android.widget.ImageView;

import com.gn.android.settings.controller.switches.specific.SettingsScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import software.gn.android.settings.lib.R;

/** The battery switch shows the level and whether the battery charges. */
@RunWith(RobolectricTestRunner.class)
public class BatterySwitchViewTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * The scale is fixed at 100, so the expected percentage equals the level argument; for
	 * example, 42 gives 42%. Idling the main looper delivers the broadcast to every registered
	 * receiver before the next assertion runs.
	 */
	private void battery(int level, int status) {
		Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
		intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
		intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
		intent.putExtra(BatteryManager.EXTRA_STATUS, status);
		this.activity.sendStickyBroadcast(intent);
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Returns the resource id from which layer 0 of the icon's LayerDrawable was created. That
	 * layer is the one that differs between the charging and not-charging drawables asserted
	 * below.
	 */
	private int emptyImage(BatterySwitchView view) {
		LayerDrawable icon = (LayerDrawable) ((ImageView) view.findViewById(R.id.switch_view_icon)).getDrawable();
		return shadowOf(icon.getDrawable(0)).getCreatedFromResId();
	}

	@Test
	public void showsLevelAndCharging() {
		SettingsScreens.resolve(Intent.ACTION_POWER_USAGE_SUMMARY);
		// The broadcast is sticky and sent before register(), so the view must pick up 42%
		// charging as soon as it registers, without a further broadcast.
		battery(42, BatteryManager.BATTERY_STATUS_CHARGING);
		BatterySwitchView view = new BatterySwitchView(false, this.activity);

		view.register();
		assertEquals("CHARGING 42%", view.getStateText());
		assertEquals(R.drawable.switch_batteryemptycharging_white, emptyImage(view));

		// This broadcast is sent after register(), so it checks that the registered view follows
		// live changes.
		battery(41, BatteryManager.BATTERY_STATUS_DISCHARGING);
		assertEquals("41%", view.getStateText());
		assertEquals(R.drawable.switch_batteryemptynotcharging_white, emptyImage(view));
		view.unregister();
	}
}
