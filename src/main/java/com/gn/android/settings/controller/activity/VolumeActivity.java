/*
 * Presents a screen of seven stream volume sliders (alarm, DTMF, music, notification, ring,
 * system, voice call) and a ringer-mode warning. onCreateDelegate inflates the layout, creates a
 * RingerModeManager, binds the sliders through initViews and then clears mute. The activity
 * registers itself on every slider, so a change to any one slider makes all seven reread their
 * volume. Hardware volume keys step only the ring slider, and the mute key toggles a flag that is
 * pushed to every slider. While resumed, the activity listens for ringer-mode changes and shows a
 * warning text when the ringer is silent or set to vibrate.
 */
package com.gn.android.settings.controller.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.common.model.sound.ringermode.RingerModeManager;
import com.gn.android.settings.controller.widget.slider.SliderListener;
import com.gn.android.settings.controller.widget.slider.SliderView;
import com.gn.android.settings.controller.widget.volume.AlarmVolumeView;
import com.gn.android.settings.controller.widget.volume.DtmfVolumeView;
import com.gn.android.settings.controller.widget.volume.MusicVolumeView;
import com.gn.android.settings.controller.widget.volume.NotificationVolumeView;
import com.gn.android.settings.controller.widget.volume.RingVolumeView;
import com.gn.android.settings.controller.widget.volume.SystemVolumeView;
import com.gn.android.settings.controller.widget.volume.VoiceCallVolumeView;
import com.gn.android.settings.controller.widget.volume.VolumeView;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class VolumeActivity extends BaseActivity implements RingerModeInterface, SliderListener {
    private AlarmVolumeView alarmSliderView;
    private DtmfVolumeView dtmfSliderView;
    private MusicVolumeView musicSliderView;
    /**
     * Last mute state pushed to the sliders by setMute; it is read by toggleMute to decide the
     * next state.
     */
    private boolean mute;
    private NotificationVolumeView notificationSliderView;
    private RingVolumeView ringSliderView;
    /**
     * Source of the current ringer mode and of change callbacks; it is registered only between
     * resume and pause.
     */
    private RingerModeManager ringerModeManager;
    private SystemVolumeView systemSliderView;
    private VoiceCallVolumeView voiceCallSliderView;
    private TextView warningTextView;

    private MusicVolumeView getMusicSliderView() {
        return this.musicSliderView;
    }

    /**
     * Like every setter here, this rejects null with ArgumentNullException, so a view id missing
     * from the layout fails while binding in initViews rather than at a later use.
     */
    private void setMusicSliderView(MusicVolumeView musicSliderView) {
        if (musicSliderView == null) {
            throw new ArgumentNullException();
        }
        this.musicSliderView = musicSliderView;
    }

    private RingVolumeView getRingSliderView() {
        return ringSliderView;
    }

    private void setRingSliderView(RingVolumeView ringSliderView) {
        if (ringSliderView == null) {
            throw new ArgumentNullException();
        }
        this.ringSliderView = ringSliderView;
    }

    private NotificationVolumeView getNotificationSliderView() {
        return notificationSliderView;
    }

    private void setNotificationSliderView(NotificationVolumeView notificationSliderView) {
        if (notificationSliderView == null) {
            throw new ArgumentNullException();
        }
        this.notificationSliderView = notificationSliderView;
    }

    private VoiceCallVolumeView getVoiceCallSliderView() {
        return voiceCallSliderView;
    }

    private void setVoiceCallSliderView(VoiceCallVolumeView voiceCallSliderView) {
        if (voiceCallSliderView == null) {
            throw new ArgumentNullException();
        }
        this.voiceCallSliderView = voiceCallSliderView;
    }

    private SystemVolumeView getSystemSliderView() {
        return systemSliderView;
    }

    private void setSystemSliderView(SystemVolumeView systemSliderView) {
        if (systemSliderView == null) {
            throw new ArgumentNullException();
        }
        this.systemSliderView = systemSliderView;
    }

    private AlarmVolumeView getAlarmSliderView() {
        return alarmSliderView;
    }

    private void setAlarmSliderView(AlarmVolumeView alarmSliderView) {
        if (alarmSliderView == null) {
            throw new ArgumentNullException();
        }
        this.alarmSliderView = alarmSliderView;
    }

    private DtmfVolumeView getDtmfSliderView() {
        return dtmfSliderView;
    }

    private void setDtmfSliderView(DtmfVolumeView dtmfSliderView) {
        if (dtmfSliderView == null) {
            throw new ArgumentNullException();
        }
        this.dtmfSliderView = dtmfSliderView;
    }

    private boolean isMute() {
        return mute;
    }

    /**
     * Stores the flag and forwards it to all seven sliders; it needs initViews to have run first,
     * because before that the getters return null and the calls fail.
     */
    private void setMute(boolean mute) {
        this.mute = mute;
        this.getMusicSliderView().setMute(mute);
        this.getRingSliderView().setMute(mute);
        this.getNotificationSliderView().setMute(mute);
        this.getVoiceCallSliderView().setMute(mute);
        this.getSystemSliderView().setMute(mute);
        this.getAlarmSliderView().setMute(mute);
        this.getDtmfSliderView().setMute(mute);
    }

    private TextView getWarningTextView() {
        return warningTextView;
    }

    private void setWarningTextView(TextView warningTextView) {
        if (warningTextView == null) {
            throw new ArgumentNullException();
        }
        this.warningTextView = warningTextView;
    }

    private RingerModeManager getRingerModeManager() {
        return ringerModeManager;
    }

    private void setRingerModeManager(RingerModeManager ringerModeManager) {
        if (ringerModeManager == null) {
            throw new ArgumentNullException();
        }
        this.ringerModeManager = ringerModeManager;
    }

    /**
     * Looks up each slider by id, casts it to its concrete volume type and subscribes this
     * activity to it. A view of another type fails the cast with ClassCastException, and a missing
     * one fails the null check in its setter.
     */
    private void initViews() {
        View alarmView = this.findViewById(R.id.volume_activity_alarm_slider);
        this.setAlarmSliderView((AlarmVolumeView) alarmView);
        this.getAlarmSliderView().addSliderListener(this);
        View dtmfView = this.findViewById(R.id.volume_activity_dtmf_slider);
        this.setDtmfSliderView((DtmfVolumeView) dtmfView);
        this.getDtmfSliderView().addSliderListener(this);
        View musicView = this.findViewById(R.id.volume_activity_music_slider);
        this.setMusicSliderView((MusicVolumeView) musicView);
        this.getMusicSliderView().addSliderListener(this);
        View notificationView = this.findViewById(R.id.volume_activity_notification_slider);
        this.setNotificationSliderView((NotificationVolumeView) notificationView);
        this.getNotificationSliderView().addSliderListener(this);
        View ringView = this.findViewById(R.id.volume_activity_ring_slider);
        this.setRingSliderView((RingVolumeView) ringView);
        this.getRingSliderView().addSliderListener(this);
        View systemView = this.findViewById(R.id.volume_activity_system_slider);
        this.setSystemSliderView((SystemVolumeView) systemView);
        this.getSystemSliderView().addSliderListener(this);
        View voiceCallView = this.findViewById(R.id.volume_activity_voice_call_slider);
        this.setVoiceCallSliderView((VoiceCallVolumeView) voiceCallView);
        this.getVoiceCallSliderView().addSliderListener(this);
        // The warning view gets no listener; only refreshWarning changes its text and visibility.
        View warningView = this.findViewById(R.id.volume_activity_warning);
        this.setWarningTextView((TextView) warningView);
    }

    /**
     * The superclass runs first for every key, but its result is overridden with true for the
     * three volume keys. This marks them as consumed, so presumably the system's own volume
     * handling does not also act on them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            this.decrementVolume();
            result = true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            this.incrementVolume();
            result = true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            this.toggleMute();
            result = true;
        }
        return result;
    }

    /**
     * Flips between muted and unmuted, for example false becomes true and every slider receives
     * setMute(true).
     */
    public void toggleMute() {
        if (this.isMute()) {
            this.setMute(false);
        } else {
            this.setMute(true);
        }
    }

    /**
     * Only the ring stream follows the hardware volume keys; the other six sliders change only by
     * touch or by the refresh after a slider change.
     */
    public void decrementVolume() {
        this.getRingSliderView().decrement();
    }

    public void incrementVolume() {
        this.getRingSliderView().increment();
    }

    /**
     * Shows the warning only for SILENT or VIBRATE, inserting the mode label into the resource
     * string used as a format pattern; any other mode hides the view with GONE, so it takes no
     * layout space.
     */
    private void refreshWarning() {
        RingerMode mode = this.getRingerModeManager().getRingerMode();
        if (mode == RingerMode.SILENT || mode == RingerMode.VIBRATE) {
            String modeName = mode.getLabel();
            String warningText = this.getString(R.string.volume_activity_ringer_mode_warning);
            String formattedWarningText = String.format(warningText, modeName);
            this.getWarningTextView().setText(formattedWarningText);
            this.getWarningTextView().setVisibility(View.VISIBLE);
        } else {
            this.getWarningTextView().setVisibility(View.GONE);
        }
    }

    /**
     * The passed mode is only null-checked; refreshWarning reads the mode again from the manager.
     */
    public void onRingerModeChanged(RingerMode mode) {
        if (mode == null) {
            throw new ArgumentNullException();
        }
        this.refreshWarning();
    }

    @Override
    public void onSliderChanged(SliderView view, int value) {
        this.refreshVolumeSlider(this.getAlarmSliderView());
        this.refreshVolumeSlider(this.getDtmfSliderView());
        this.refreshVolumeSlider(this.getMusicSliderView());
        this.refreshVolumeSlider(this.getNotificationSliderView());
        this.refreshVolumeSlider(this.getRingSliderView());
        this.refreshVolumeSlider(this.getSystemSliderView());
        this.refreshVolumeSlider(this.getVoiceCallSliderView());
    }

    /**
     * Turns off the slider's change event while reading the volume and then restores the earlier
     * setting instead of forcing true. This stops the reread from reporting a change that would
     * call onSliderChanged again.
     */
    private void refreshVolumeSlider(VolumeView view) {
        boolean oldOnChangedEventEnabled = view.isOnChangedEventEnabled();
        view.setOnChangedEventEnabled(false);
        view.readVolume();
        view.setOnChangedEventEnabled(oldOnChangedEventEnabled);
    }

    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState) { }

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_volume);
        this.setTitle("Volume");
        // Stretches the window to full width while its height wraps the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setRingerModeManager(new RingerModeManager(this.getApplicationContext()));
        this.initViews();
        this.setMute(false);
    }

    @Override
    protected void onDestroyDelegate() { }

    @Override
    protected void onStartDelegate() { }

    @Override
    protected void onResumeDelegate() {
        this.refreshWarning();
        this.getRingerModeManager().addListener(this);
    }

    @Override
    protected void onPauseDelegate() {
        this.getRingerModeManager().removeListener(this);
    }

    @Override
    protected void onStopDelegate() { }

    @Override
    public boolean onCreateOptionsMenuDelegate(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelectedDelegate(MenuItem item) {
        return true;
    }
}
