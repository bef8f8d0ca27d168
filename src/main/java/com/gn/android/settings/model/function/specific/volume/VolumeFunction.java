/*
 * Exposes the ring-stream volume as a function whose state is the current volume as a fraction of
 * the stream's maximum. Reading the state queries the volume manager, while execute and setState
 * both open the volume activity and leave the actual change to the user. Registering a listener
 * also subscribes this object to the volume manager, so its volume-change callbacks are converted
 * to the same fraction and passed on through raiseStateChangedEvent.
 */
package com.gn.android.settings.model.function.specific.volume;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.sound.volume.VolumeListener;
import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;
import com.gn.android.settings.controller.volume.VolumeActivity;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

public class VolumeFunction extends Function<VolumeState> implements VolumeListener
{
    private final Context context;
    private final VolumeManager volumeManager;
    private final boolean useNewTaskIntent;

    /**
     * Creates a new volume function.
     *
     * @param useNewTaskIntent True, if the intents for starting a new activity should result in new tasks, false otherwise.
     * @param context          The context.
     */
    public VolumeFunction(boolean useNewTaskIntent, Context context)
    {
        super();

        if (context == null)
            throw new ArgumentNullException();

        this.context = context;
        // Bound to the ring stream, so getState and onVolumeChanged both report that stream only.
        this.volumeManager = new VolumeManager(VolumeStreamType.RING, context);
        this.useNewTaskIntent = useNewTaskIntent;
    }

    /**
     * Returns the context.
     *
     * @return The context.
     */
    private Context getContext()
    {
        return this.context;
    }

    /**
     * Returns the volume manager.
     *
     * @return The volume manager.
     */
    private VolumeManager getVolumeManager()
    {
        return this.volumeManager;
    }

    public boolean isUseNewTaskIntent()
    {
        return this.useNewTaskIntent;
    }

    /**
     * Opens the volume activity.
     */
    public void openVolumeActivity()
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        Intent intent = new Intent(getContext(), VolumeActivity.class);

        // The caller decides this flag; Android requires a new task when an activity is started
        // from a context that is not itself an activity.
        if (isUseNewTaskIntent())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getContext().startActivity(intent);
    }

    @Override
    public boolean isSupported()
    {
        // Because this always returns true, the support guards in the other methods never throw
        // for this function.
        return true;
    }

    @Override
    public void execute()
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        openVolumeActivity();
        // Set only after the activity has been started, so a failing startActivity leaves the flag
        // unchanged.
        setOpensWindow(true);
    }

    @Override
    public VolumeState getState()
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        int currentVolume = getVolumeManager().getVolume();

        return calcVolumePercentage(currentVolume);
    }

    /**
     * Calculates the percentage of the passed volume.
     *
     * @param volume The volume.
     * @return The percentage.
     */
    private VolumeState calcVolumePercentage(double volume)
    {
        int maximalVolume = getVolumeManager().getMaxVolume();
        // The volume arrives as a double, so the division is not truncated: volume 3 with maximum
        // 7 gives about 0.43 rather than 0.
        double percentage = volume / maximalVolume;

        return new VolumeState(percentage);
    }

    @Override
    public void setState(VolumeState state)
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        // The passed state is ignored; the user picks the new volume in the activity instead.
        openVolumeActivity();
    }

    @Override
    public void registerListener(FunctionListener listener)
    {
        super.registerListener(listener);

        // The check keeps this object from being added to the volume manager twice when
        // registerListener is called repeatedly.
        if (!getVolumeManager().isListenerRegistered(this))
            getVolumeManager().addListener(this);
    }

    @Override
    public void unregisterListener()
    {
        super.unregisterListener();

        getVolumeManager().removeListener(this);
    }

    @Override
    public void onVolumeChanged(VolumeStreamType streamType, int volume)
    {
        // The int volume is widened to double here, reusing the same fraction calculation as
        // getState.
        VolumeState state = calcVolumePercentage(volume);

        raiseStateChangedEvent(state);
    }
}
