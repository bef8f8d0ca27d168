/*
 * Checks RingerModeManager and RingerMode against Robolectric's audio manager and vibrator.
 * Setting a mode writes the platform ringer mode. A ringer-mode-changed broadcast is turned into a
 * RingerMode and passed to registered listeners. The list of offered modes leaves out the
 * vibrating ones when the device has no vibrator. Broadcasts are delivered on the main looper, so
 * the looper is idled before the listener's results are checked.
 */
package com.gn.android.common.model.sound.ringermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingerModeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Test
    public void silentIsWrittenAsTheSystemSilentMode() {
        // The ringer mode panel offers Silent only below Android 5.
        new RingerModeManager(app).setRingerMode(RingerMode.SILENT);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager.getRingerMode());
    }

    @Test
    public void ringerModeBroadcastReachesListeners() {
        final List<RingerMode> modes = new ArrayList<RingerMode>();
        RingerModeInterface listener = new RingerModeInterface() {
            @Override
            public void onRingerModeChanged(RingerMode ringerMode) {
                modes.add(ringerMode);
            }
        };
        RingerModeManager manager = new RingerModeManager(app);
        manager.addListener(listener);

        // The broadcast is sent with no mode in it, so the platform mode is set first;
        // RINGER_MODE_NORMAL is expected to reach the listener as RINGTONE.
        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        // Robolectric queues broadcast delivery on the main looper; without idling, the listener
        // would not have run yet and the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(RingerMode.RINGTONE), modes);
    }

    @Test
    public void vibratingModesNeedAVibrator() {
        // With a vibrator all four modes are offered, in this order. Once the shadow reports no
        // vibrator, only SILENT and RINGTONE remain, VIBRATE_ON_RINGER reports itself unsupported
        // and RINGTONE stays supported.
        assertEquals(Arrays.asList(RingerMode.SILENT, RingerMode.VIBRATE, RingerMode.RINGTONE, RingerMode.RINGTONE_VIBRATE),
                RingerMode.getDefaultAndSupportedModes(app));

        shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).setHasVibrator(false);
        assertEquals(Arrays.asList(RingerMode.SILENT, RingerMode.RINGTONE), RingerMode.getDefaultAndSupportedModes(app));
        assertFalse(RingerMode.VIBRATE_ON_RINGER.isSupported(app));
        assertTrue(RingerMode.RINGTONE.isSupported(app));
    }
}
