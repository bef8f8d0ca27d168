/*
 * Exposes the device ringer mode as a multi-state Function whose state is a RingerModeState
 * wrapping a RingerMode. Reads and writes go through a RingerModeManager built from the context.
 * Executing the function does not change the mode; it opens RingerModeActivity instead. When a
 * listener registers, the function subscribes itself to the manager, and the manager's callbacks
 * arrive in onRingerModeChanged, which raises them again as state-changed events for the base
 * class's listeners.
 */
package com.gn.android.settings.controller.switches.ringermode;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.common.model.sound.ringermode.RingerModeManager;
import com.gn.android.settings.controller.activity.RingerModeActivity;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.FunctionListener;
import com.gn.common.exception.ArgumentNullException;

public class RingerModeFunction
    extends Function<RingerModeState>
    implements RingerModeInterface
{
    private final Context      context;
    private final RingerModeManager ringerModeManager;

    public RingerModeFunction(Context context)
    {
        if (context == null)
            throw new ArgumentNullException();

        this.context = context;
        this.ringerModeManager = new RingerModeManager(context);
    }

    private Context getContext()
    {
        return this.context;
    }

    private RingerModeManager getRingerModeManager()
    {
        return this.ringerModeManager;
    }

    public RingerModeState getState()
    {
        // As written, isSupported returns true, so this guard only matters if that method is
        // overridden.
        if (!this.isSupported())
            throw new FunctionNotSupportedException(this);

        return new RingerModeState(
            this.getRingerModeManager().getRingerMode());
    }

    public void setState(RingerModeState ringerMode)
    {
        if (ringerMode == null)
            throw new ArgumentNullException();

        if (!this.isSupported())
            throw new RuntimeException(
                "The ringer mode could not been set, because it is not supported.");

        // The wrapper is unwrapped so the manager receives the plain RingerMode.
        RingerMode mode = ringerMode.getState();
        this.getRingerModeManager().setRingerMode(mode);
    }

    public void openRingerModeActivity()
    {
        Intent intent = new Intent(
            this.getContext(), RingerModeActivity.class);
        this.getContext().startActivity(intent);
    }

    public boolean isSupported()
    {
        return true;
    }

    public void execute()
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        // The mode is changed by the user in the opened activity, not here.
        this.openRingerModeActivity();
    }

    public void registerListener(FunctionListener listener)
    {
        super.registerListener(listener);

        // The guard keeps the function from being added to the manager a second time when
        // registerListener is called again, so each ringer change raises one event rather than
        // several.
        if (!this.getRingerModeManager().isListenerRegistered(this))
            this.getRingerModeManager().addListener(this);
    }

    public void unregisterListener()
    {
        super.unregisterListener();

        // The manager subscription is dropped after the base listener is cleared, so later ringer
        // changes no longer reach raiseStateChangedEvent.
        this.getRingerModeManager().removeListener(this);
    }

    public void onRingerModeChanged(RingerMode ringerMode)
    {
        if (ringerMode == null)
            throw new ArgumentNullException();

        // The mode is wrapped in the same state type that getState returns, so listeners see
        // consistent values.
        this.raiseStateChangedEvent(new RingerModeState(ringerMode));
    }
}
