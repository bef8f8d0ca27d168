/*
 * Shows a panel of seven volume sliders, one per audio stream, with a warning line and an optional
 * ad banner. onCreateDelegate loads the layout, builds a RingerModeManager and subscribes this
 * activity to every slider, so a change on any one slider makes all of them reread their volumes.
 * While the activity is resumed it listens for ringer mode changes and shows the warning only in
 * silent or vibrate mode. The volume up and down keys move the ring slider, and the mute key flips
 * one flag that is pushed to all seven sliders together. Later callbacks assume the slider and
 * manager fields were set in onCreateDelegate.
 */
package com.gn.android.settings.controller.volume;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.common.model.sound.ringermode.RingerModeManager;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.settings.controller.advertisement.DefaultAdBannerView;
import com.gn.android.settings.controller.volume.slider.AlarmVolumeView;
import com.gn.android.settings.controller.volume.slider.DtmfVolumeView;
import com.gn.android.settings.controller.volume.slider.MusicVolumeView;
import com.gn.android.settings.controller.volume.slider.NotificationVolumeView;
import com.gn.android.settings.controller.volume.slider.RingVolumeView;
import com.gn.android.settings.controller.volume.slider.SliderListener;
import com.gn.android.settings.controller.volume.slider.SliderView;
import com.gn.android.settings.controller.volume.slider.SystemVolumeView;
import com.gn.android.settings.controller.volume.slider.VoiceCallVolumeView;
import com.gn.android.settings.controller.volume.slider.VolumeView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class VolumeActivity extends BaseMarketingActivity implements RingerModeInterface, SliderListener {
	private AlarmVolumeView alarmSliderView;
	private DtmfVolumeView dtmfSliderView;
	private MusicVolumeView musicSliderView;
	private NotificationVolumeView notificationSliderView;
	private RingVolumeView ringSliderView;
	private SystemVolumeView systemSliderView;
	private VoiceCallVolumeView voiceCallSliderView;

	private TextView warningTextView;

	private RingerModeManager ringerModeManager;

	/**
	 * Mute state last pushed to the sliders; toggleMute reads it to choose the next state.
	 */
	private boolean mute;

	private MusicVolumeView getMusicSliderView() {
		return this.musicSliderView;
	}

	private void setMusicSliderView(final MusicVolumeView musicSliderView) {
		if (musicSliderView == null)
			throw new ArgumentNullException();

		this.musicSliderView = musicSliderView;
	}

	private RingVolumeView getRingSliderView() {
		return this.ringSliderView;
	}

	private void setRingSliderView(final RingVolumeView ringSliderView) {
		if (ringSliderView == null)
			throw new ArgumentNullException();

		this.ringSliderView = ringSliderView;
	}

	private NotificationVolumeView getNotificationSliderView() {
		return this.notificationSliderView;
	}

	private void setNotificationSliderView(final NotificationVolumeView notificationSliderView) {
		if (notificationSliderView == null)
			throw new ArgumentNullException();

		this.notificationSliderView = notificationSliderView;
	}

	private VoiceCallVolumeView getVoiceCallSliderView() {
		return this.voiceCallSliderView;
	}

	private void setVoiceCallSliderView(final VoiceCallVolumeView voiceCallSliderView) {
		if (voiceCallSliderView == null)
			throw new ArgumentNullException();

		this.voiceCallSliderView = voiceCallSliderView;
	}

	private SystemVolumeView getSystemSliderView() {
		return this.systemSliderView;
	}

	private void setSystemSliderView(final SystemVolumeView systemSliderView) {
		if (systemSliderView == null)
			throw new ArgumentNullException();

		this.systemSliderView = systemSliderView;
	}

	private AlarmVolumeView getAlarmSliderView() {
		return this.alarmSliderView;
	}

	private void setAlarmSliderView(final AlarmVolumeView alarmSliderView) {
		if (alarmSliderView == null)
			throw new ArgumentNullException();

		this.alarmSliderView = alarmSliderView;
	}

	private DtmfVolumeView getDtmfSliderView() {
		return this.dtmfSliderView;
	}

	private void setDtmfSliderView(final DtmfVolumeView dtmfSliderView) {
		if (dtmfSliderView == null)
			throw new ArgumentNullException();

		this.dtmfSliderView = dtmfSliderView;
	}

	private boolean isMute() {
		return this.mute;
	}

	/**
	 * Stores the flag, then passes it to each slider in turn, so initViews must have found all
	 * seven sliders before the first call.
	 */
	private void setMute(final boolean mute) {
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
		return this.warningTextView;
	}

	private void setWarningTextView(final TextView warningTextView) {
		if (warningTextView == null)
			throw new ArgumentNullException();

		this.warningTextView = warningTextView;
	}

	private RingerModeManager getRingerModeManager() {
		return this.ringerModeManager;
	}

	private void setRingerModeManager(final RingerModeManager ringerModeManager) {
		if (ringerModeManager == null)
			throw new ArgumentNullException();

		this.ringerModeManager = ringerModeManager;
	}

	@Override
	protected void onCreateDelegate(final Bundle savedInstanceState) {
		super.onCreateDelegate(savedInstanceState);
		// The window spans the full width but is only as tall as its content, and it sits at the
		// bottom of the screen, giving a panel instead of a full page.
		this.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.getWindow().setGravity(Gravity.BOTTOM);

		this.setContentView(R.layout.activity_volume);
		this.setTitle("Volume");

		// Built once here; onResumeDelegate and onPauseDelegate rely on it being set.
		this.setRingerModeManager(new RingerModeManager(this.getApplicationContext()));

		// initViews must run before setMute(false), which dereferences every slider field.
		this.initViews();
		this.setMute(false);

	}

	@Override
	protected void onResumeDelegate() {
		super.onResumeDelegate();
		// The warning is refreshed first because mode changes made while paused were not heard;
		// the listener added next only covers changes from now on.
		this.refreshWarning();
		this.getRingerModeManager().addListener(this);
	}

	@Override
	protected void onPauseDelegate() {
		super.onPauseDelegate();
		// Drops the listener registered in onResumeDelegate so no refresh runs while paused; the
		// zero arguments turn off the transition animation.
		this.getRingerModeManager().removeListener(this);
		this.overridePendingTransition(0, 0);
	}

	/**
	 * Each slider is looked up by layout id, cast to its concrete class and subscribed to; a
	 * missing id fails in the setter's null check, and a view of another class fails at the cast.
	 */
	private void initViews() {
		View currentView = this.findViewById(R.id.volume_activity_alarm_slider);
		this.setAlarmSliderView((AlarmVolumeView) currentView);
		this.getAlarmSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_dtmf_slider);
		this.setDtmfSliderView((DtmfVolumeView) currentView);
		this.getDtmfSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_music_slider);
		this.setMusicSliderView((MusicVolumeView) currentView);
		this.getMusicSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_notification_slider);
		this.setNotificationSliderView((NotificationVolumeView) currentView);
		this.getNotificationSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_ring_slider);
		this.setRingSliderView((RingVolumeView) currentView);
		this.getRingSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_system_slider);
		this.setSystemSliderView((SystemVolumeView) currentView);
		this.getSystemSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_voice_call_slider);
		this.setVoiceCallSliderView((VoiceCallVolumeView) currentView);
		this.getVoiceCallSliderView().addSliderListener(this);

		currentView = this.findViewById(R.id.volume_activity_warning);
		this.setWarningTextView((TextView) currentView);

		// Ad visibility is decided once the views exist, from the stored settings.
		this.initAdViewState();
	}

	/**
	 * Reached from onKeyDown for the mute key; each call inverts the flag for all sliders at once.
	 */
	public void toggleMute() {
		if (this.isMute())
			this.setMute(false);
		else
			this.setMute(true);
	}

	/**
	 * Volume keys act only on the ring stream; the slider's own decrement and increment keep each
	 * step within its range.
	 */
	public void decrementVolume() {
		this.getRingSliderView().decrement();
	}

	public void incrementVolume() {
		this.getRingSliderView().increment();
	}

	/**
	 * Example: in vibrate mode the warning string is formatted with that mode's label and shown;
	 * in any other mode it is set to GONE, so it takes no space in the panel.
	 */
	private void refreshWarning() {
		final RingerMode ringerMode = this.getRingerModeManager().getRingerMode();
		if (ringerMode == RingerMode.SILENT || ringerMode == RingerMode.VIBRATE) {
			final String mode = ringerMode.getLabel();
			final String warningText = this.getString(R.string.volume_activity_ringer_mode_warning);
			final String formattedWarningText = String.format(warningText, mode);
			this.getWarningTextView().setText(formattedWarningText);
			this.getWarningTextView().setVisibility(View.VISIBLE);
		} else
			this.getWarningTextView().setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Super handles every key first; for the three volume keys its answer is replaced with
		// true, so the event counts as handled here.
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

	@Override
	public void onRingerModeChanged(final RingerMode ringerMode) {
		// The passed mode is only checked for null; the warning is rebuilt from the manager's
		// current mode.
		if (ringerMode == null)
			throw new ArgumentNullException();

		this.refreshWarning();
	}

	@Override
	public void onSliderChanged(final SliderView slider, final int value) {
		// The moved slider and its value are ignored: every slider, including the one that
		// changed, rereads its stream so all seven displays match the current volumes.
		this.refreshVolumeSlider(this.getAlarmSliderView());
		this.refreshVolumeSlider(this.getDtmfSliderView());
		this.refreshVolumeSlider(this.getMusicSliderView());
		this.refreshVolumeSlider(this.getNotificationSliderView());
		this.refreshVolumeSlider(this.getRingSliderView());
		this.refreshVolumeSlider(this.getSystemSliderView());
		this.refreshVolumeSlider(this.getVoiceCallSliderView());
	}

	/**
	 * Turns the change event off while readVolume runs, then restores the previous setting, so a
	 * reread cannot call back into onSliderChanged and loop over all seven sliders again.
	 */
	private void refreshVolumeSlider(final VolumeView volumeSlider) {
		final boolean oldOnChangedEventEnabled = volumeSlider.isOnChangedEventEnabled();
		volumeSlider.setOnChangedEventEnabled(false);
		volumeSlider.readVolume();
		volumeSlider.setOnChangedEventEnabled(oldOnChangedEventEnabled);
	}

	/**
	 * Ads appear only when the app is not the pro version and ads are enabled; for example, pro
	 * set to true hides them whatever the ads flag says.
	 */
	private void initAdViewState() {
		final SettingsAppSettings appSettings = new SettingsAppSettings(this.getApplicationContext());

		final boolean isProVersion = appSettings.getIsProVersion().read();
		final Boolean isAdsEnabled = appSettings.getIsAdsEnabled().read();

		this.setAdViewEnabled(!isProVersion && isAdsEnabled);
	}

	@Override
	protected AdBannerView createAdBannerView() {
		return new DefaultAdBannerView(this);
	}

	@Override
	protected ViewGroup createAdContainerView() {
		return (ViewGroup) this.findViewById(R.id.activity_volume_ad_view_container);
	}
}
