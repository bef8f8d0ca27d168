package com.gn.android.common.controller.preference;

import static org.junit.Assert.assertFalse;

import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpProbeTest {
	@Test
	public void probe() {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		SettingsPreferencesActivity a = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
		assertFalse(a.isFatalErrorOccurred());
	}
}
