/*
 * Maps the device's ringer state, made of the AudioManager ringer mode plus separate vibrate
 * settings for the ringer and for notifications, onto one RingerMode value and back. It also
 * passes ringer-mode change broadcasts on to registered listeners. getRingerMode reads three flags
 * and combines them, and setRingerMode writes all three for the chosen value. A single broadcast
 * receiver is registered with the context when the first listener is added and unregistered when
 * the listener list becomes empty, so a receiver is held only while at least one listener is
 * present.
 */
package com.gn.android.common.model.sound.ringermode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

public class RingerModeManager
{
    /**
     * Non-null only while registered with the context; unregisterRingerModeBroadcastReceiver
     * relies on the null check to do nothing when no receiver is registered.
     */
    private BroadcastReceiver ringerModeReceiver;
    private final Context context;
    /**
     * Listeners are notified in insertion order. Duplicates are kept, so a listener added twice is
     * called twice per change and needs two removals before the receiver can be dropped.
     */
    private final LinkedList<RingerModeInterface> ringerModeListener;
    /**
     * Fetched once in the constructor, which throws if the service is unavailable, so every later
     * method can use it without a null check.
     */
    private final AudioManager audioManager;


    public RingerModeManager(final Context context)
    {
        if(context == null)
            throw new ArgumentNullException();

        this.context = context;
        ringerModeListener = new LinkedList<RingerModeInterface>();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if(audioManager == null)
            throw new RuntimeException("The ringer mode manager could not been initialized, because the audio service could not been retrieved.");
        // Starts with no receiver, so an unregister before the first addListener is a no-op.
        setRingerModeReceiver(null);
    }

    private Context getContext()
    {
        return context;
    }
    private AudioManager getAudioManager()
    {
        return audioManager;
    }
    private LinkedList<RingerModeInterface> getListener()
    {
        return ringerModeListener;
    }
    private BroadcastReceiver getRingerModeReceiver()
    {
        return ringerModeReceiver;
    }
    private void setRingerModeReceiver(final BroadcastReceiver ringerModeReceiver)
    {
        this.ringerModeReceiver = ringerModeReceiver;
    }


    /**
     * Builds the result from three independent reads: whether the ringer mode is normal, and
     * whether ringer and notification vibration are currently in effect. For example, normal mode
     * with ringer vibration on and notification vibration off gives RINGTONE_VIBRATE_ON_RINGER.
     */
    public RingerMode getRingerMode()
    {
        final boolean ringtoneEnabled = isRingtoneEnabled();
        final boolean ringerVibrationEnabled = isRingerVibrationEnabled();
        final boolean notificationVibrationEnabled = isNotificationVibrationEnabled();

        RingerMode ringerMode;
        if(ringtoneEnabled)
        {
            if(ringerVibrationEnabled && notificationVibrationEnabled)
                ringerMode = RingerMode.RINGTONE_VIBRATE;
            else if(ringerVibrationEnabled && !notificationVibrationEnabled)
                ringerMode = RingerMode.RINGTONE_VIBRATE_ON_RINGER;
            else if(!ringerVibrationEnabled && notificationVibrationEnabled)
                ringerMode = RingerMode.RINGTONE_VIBRATE_ON_NOTIFICATION;
            else
                ringerMode = RingerMode.RINGTONE;
        }
        else
        {
            // Any ringer mode other than normal lands here. The vibrate and silent AudioManager
            // modes are not told apart directly; only the two vibration checks choose between the
            // VIBRATE variants and SILENT.
            if(ringerVibrationEnabled && notificationVibrationEnabled)
                ringerMode = RingerMode.VIBRATE;
            else if(ringerVibrationEnabled && !notificationVibrationEnabled)
                ringerMode = RingerMode.VIBRATE_ON_RINGER;
            else if(!ringerVibrationEnabled && notificationVibrationEnabled)
                ringerMode = RingerMode.VIBRATE_ON_NOTIFICATION;
            else
                ringerMode = RingerMode.SILENT;
        }

        return ringerMode;
    }
    /**
     * Every case writes the ringer mode and both vibrate settings, so nothing carries over from
     * the previous mode. For example, VIBRATE_ON_RINGER sets RINGER_MODE_VIBRATE, ringer vibration
     * ON and notification vibration OFF, which getRingerMode reads back as the same value.
     */
    public void setRingerMode(final RingerMode ringerMode)
    {
        if(ringerMode == null)
            throw new ArgumentNullException();

        final AudioManager audioManager = getAudioManager();
        switch(ringerMode)
        {
            case RINGTONE:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                setRingerVibrationEnabled(false);
                setNotificationVibrationEnabled(false);
                break;
            case RINGTONE_VIBRATE:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                setRingerVibrationEnabled(true);
                setNotificationVibrationEnabled(true);
                break;
            case RINGTONE_VIBRATE_ON_NOTIFICATION:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                setRingerVibrationEnabled(false);
                setNotificationVibrationEnabled(true);
                break;
            case RINGTONE_VIBRATE_ON_RINGER:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                setRingerVibrationEnabled(true);
                setNotificationVibrationEnabled(false);
                break;
            case SILENT:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                setRingerVibrationEnabled(false);
                setNotificationVibrationEnabled(false);
                break;
            case VIBRATE:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                setRingerVibrationEnabled(true);
                setNotificationVibrationEnabled(true);
                break;
            case VIBRATE_ON_NOTIFICATION:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                setRingerVibrationEnabled(false);
                setNotificationVibrationEnabled(true);
                break;
            case VIBRATE_ON_RINGER:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                setRingerVibrationEnabled(true);
                setNotificationVibrationEnabled(false);
                break;
            // Reached only by enum constants not listed above.
            default:
                throw new IllegalArgumentException("The ringer mode could not been set, becauses the passed ringer mode is invalid.");
        }
    }

    /**
     * True only for RINGER_MODE_NORMAL; vibrate and silent both count as no ringtone.
     */
    private boolean isRingtoneEnabled()
    {
        final AudioManager audioManager = getAudioManager();
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }
    private boolean isRingerVibrationEnabled()
    {
        final AudioManager audioManager = getAudioManager();
        // shouldVibrate combines the stored vibrate setting with the current ringer mode, so it
        // reports the effective behaviour rather than the raw setting.
        return audioManager.shouldVibrate(AudioManager.VIBRATE_TYPE_RINGER);
    }
    private void setRingerVibrationEnabled(boolean enabled)
    {
        // Only ON or OFF is ever written here, never VIBRATE_SETTING_ONLY_SILENT.
        final int value = (enabled) ? AudioManager.VIBRATE_SETTING_ON : AudioManager.VIBRATE_SETTING_OFF;
        final AudioManager audioManager = getAudioManager();
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, value);
    }
    private boolean isNotificationVibrationEnabled()
    {
        final AudioManager audioManager = getAudioManager();
        return audioManager.shouldVibrate(AudioManager.VIBRATE_TYPE_NOTIFICATION);
    }
    private void setNotificationVibrationEnabled(boolean enabled)
    {
        final int value = (enabled) ? AudioManager.VIBRATE_SETTING_ON : AudioManager.VIBRATE_SETTING_OFF;
        final AudioManager audioManager = getAudioManager();
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, value);
    }

    public void addListener(final RingerModeInterface listener)
    {
        if(listener == null)
            throw new ArgumentNullException();

        getListener().add(listener);

        // The receiver is registered only on the step from zero listeners to one; later additions
        // share it.
        if(getListener().size() == 1)
            registerRingerModeBroadcastReceiver();
    }
    public void removeListener(final RingerModeInterface listener)
    {
        if(listener == null)
            throw new ArgumentNullException();

        getListener().remove(listener);

        // Unregisters once no listener remains. This is also reached when an absent listener is
        // removed from an empty list, which the null check in unregister makes harmless.
        if(getListener().isEmpty())
            unregisterRingerModeBroadcastReceiver();
    }
    public boolean isListenerRegistered(final RingerModeInterface listener)
    {
        if(listener == null)
            throw new ArgumentNullException();

        return getListener().contains(listener);
    }

    private void raiseOnRingerModeChanged(final RingerMode ringerMode)
    {
        for(final RingerModeInterface listener : getListener())
            listener.onRingerModeChanged(ringerMode);
    }

    private void registerRingerModeBroadcastReceiver()
    {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(final Context context, final Intent intent)
            {
                // The mode is reread from AudioManager instead of taken from the intent, so
                // listeners get the combined value that includes both vibration flags.
                if(intent.getAction().equals("android.media.RINGER_MODE_CHANGED"))
                {
                    RingerMode ringerMode = getRingerMode();
                    raiseOnRingerModeChanged(ringerMode);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("android.media.RINGER_MODE_CHANGED");
        getContext().registerReceiver(broadcastReceiver, intentFilter);
        // Stored so that unregister can pass the same receiver instance back to the context.
        setRingerModeReceiver(broadcastReceiver);
    }

    private void unregisterRingerModeBroadcastReceiver()
    {
        if(getRingerModeReceiver() != null)
        {
            getContext().unregisterReceiver(getRingerModeReceiver());
            setRingerModeReceiver(null);
        }
    }
}
