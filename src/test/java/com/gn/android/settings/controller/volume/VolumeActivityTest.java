/*
 * Runs two tests on VolumeActivity, the panel of per-stream sliders. The first test starts the
 * panel through the volume switch and checks the silent-mode warning. It then moves the music
 * slider and announces a ringer mode change, after which the warning must hide. The second test
 * builds the panel directly and feeds it volume key events. The ring stream and its label must
 * move one step per press, and the mute key must mute the stream.
 */
package com.gn.android.settings.controller.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gn.android.settings.controller.switches.specific.volume.VolumeSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import software.gn.android.settings.lib.R;

/** The volume switch opens the panel of stream sliders. */
@RunWith(RobolectricTestRunner.class)
public class VolumeActivityTest {

	@Test
	public void aSliderWritesItsStreamAndTheWarningFollowsTheRingerMode() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AudioManager audio = (AudioManager) host.getSystemService(Context.AUDIO_SERVICE);
		// Silent is set before the panel is built, so the warning must already be visible when the
		// panel is created.
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		new VolumeSwitchView(false, host).execute();
		Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
		assertEquals(VolumeActivity.class.getName(), started.getComponent().getClassName());

		VolumeActivity panel = Robolectric.buildActivity(VolumeActivity.class, started).setup().get();
		TextView warning = (TextView) panel.findViewById(R.id.volume_activity_warning);
		assertEquals(View.VISIBLE, warning.getVisibility());
		assertTrue(warning.getText().toString().contains("Silent"));

		// Each stream slider is a nested view, so the seek bar is found inside the music slider's
		// container in two lookups.
		SeekBar music = (SeekBar) panel.findViewById(R.id.volume_activity_music_slider).findViewById(R.id.slider_view_seekbar_value2);
		// The slider's maximum is the stream's own maximum, so each unit of progress is one volume
		// step.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), music.getMax());
		music.setProgress(3);
		// The listener is called with fromUser true, as a drag would call it. Volume 3 is then
		// expected on STREAM_MUSIC.
		shadowOf(music).getOnSeekBarChangeListener().onProgressChanged(music, 3, true);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		// The ringer mode change is announced by hand. Idling the main looper delivers it to the
		// panel's receiver before the visibility check.
		panel.sendBroadcast(new Intent("android.media.RINGER_MODE_CHANGED"));
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, warning.getVisibility());
	}

	@Test
	public void eachVolumeKeyPressMovesTheRingStreamAndItsLabelByOneStepAndMuteMutesIt() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// The ring stream starts at 0 so each expected volume is known: three ups give 1, 2 and 3,
		// and one down gives 2.
		audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
		VolumeActivity panel = Robolectric.buildActivity(VolumeActivity.class).setup().get();
		TextView label = (TextView) panel.findViewById(R.id.volume_activity_ring_slider).findViewById(R.id.slider_view_textview_value);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_RING);

		int[] keys = {KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN};
		int[] volumes = {1, 2, 3, 2};
		for (int i = 0; i < keys.length; i++) {
			// onKeyDown must return true, meaning the panel consumed the key.
			assertTrue(panel.onKeyDown(keys[i], new KeyEvent(KeyEvent.ACTION_DOWN, keys[i])));
			assertEquals(volumes[i], audio.getStreamVolume(AudioManager.STREAM_RING));
			// The label is the percentage of the stream maximum, truncated. For example, with a
			// maximum of 7, volume 2 gives (int)(2/7*100) = 28%.
			assertEquals((int) (volumes[i] / (float) max * 100f) + "%", label.getText().toString());
		}
		assertTrue(panel.onKeyDown(KeyEvent.KEYCODE_VOLUME_MUTE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_MUTE)));
		assertTrue(audio.isStreamMute(AudioManager.STREAM_RING));
	}
}
