/*
 * Checks that a VolumeManager bound to one stream turns the platform's volume-changed broadcast
 * into listener calls for that stream only. It also checks that a listener gets no more calls once
 * it is removed. sendVolume builds the broadcast by hand with the action and extras the manager
 * reads, then idles the main looper so each delivery finishes before the next step.
 */
package com.gn.android.common.model.sound.volume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumeManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Test
    public void volumeBroadcastOfItsStreamReachesListeners() {
        final List<Integer> volumes = new ArrayList<Integer>();
        VolumeListener listener = new VolumeListener() {
            @Override
            public void onVolumeChanged(VolumeStreamType streamType, int volume) {
                assertEquals(VolumeStreamType.RING, streamType);
                volumes.add(volume);
            }
        };
        VolumeManager manager = new VolumeManager(VolumeStreamType.RING, app);
        manager.addListener(listener);

        // Of the three broadcasts only ring at 3 is recorded: music at 9 belongs to another
        // stream, and ring at 4 comes after removeListener, so one call with volume 3 is expected.
        sendVolume(AudioManager.STREAM_MUSIC, 9);
        sendVolume(AudioManager.STREAM_RING, 3);
        manager.removeListener(listener);
        sendVolume(AudioManager.STREAM_RING, 4);

        assertEquals(1, volumes.size());
        assertEquals(3, (int) volumes.get(0));
    }

    private void sendVolume(int stream, int value) {
        // The action and extra names are written as strings because the platform keeps these
        // AudioManager constants hidden.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", stream)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", value));
        // Idling after each send keeps the deliveries in order, so removeListener takes effect
        // between the second and third broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
