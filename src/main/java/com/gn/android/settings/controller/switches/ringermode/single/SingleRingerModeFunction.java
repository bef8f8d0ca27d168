/*
 * Presents one fixed ringer mode as an on/off BooleanFunction. It reads as on while the device's
 * current mode equals that mode, and turning it on sets the device to that mode. The current mode
 * comes from a RingerModeManager built from the context. Support is judged against the list that
 * RingerMode.getDefaultAndSupportedModes returns for the context. Registering a listener also
 * subscribes the function to the manager, and the manager's callbacks are forwarded as
 * state-changed events.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.Context;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.common.model.sound.ringermode.RingerModeManager;
import com.gn.android.settings.controller.switches.ringermode.RingerModeState;
import com.gn.android.settings.model.function.BooleanFunction;
import com.gn.android.settings.model.function.FunctionListener;
import com.gn.common.exception.ArgumentNullException;

public class SingleRingerModeFunction
    extends BooleanFunction
    implements RingerModeInterface
{
    private final Context      context;
    private final RingerModeManager ringerModeManager;
    private final RingerMode ringerMode;
    private final RingerMode[] supportedModes;

    public SingleRingerModeFunction(RingerMode ringerMode, Context context)
    {
        if (context == null)
            throw new ArgumentNullException();

        this.context = context;
        this.ringerModeManager = new RingerModeManager(this.context);

        this.ringerMode = ringerMode;

        // The list is fetched once here, so isSupported reflects the modes reported when this
        // function was built.
        this.supportedModes = RingerMode.getDefaultAndSupportedModes(context);
    }

    private RingerModeManager getRingerModeManager()
    {
        return this.ringerModeManager;
    }

    public RingerMode getRingerMode()
    {
        return this.ringerMode;
    }

    public Context getContext()
    {
        return this.context;
    }

    private RingerMode[] getSupportedModes()
    {
        return this.supportedModes;
    }

    public boolean getBooleanState()
    {
        return this.getRingerModeManager().getRingerMode() == this.getRingerMode();
    }

    public void setBooleanState(boolean value)
    {
        // Passing false does nothing: the device stays in its current mode, and only turning on
        // another mode's switch moves it away from this one.
        if (value)
            this.getRingerModeManager().setRingerMode(
                this.getRingerMode());
    }

    public boolean isSupported()
    {
        boolean result = false;

        // This is a linear search of the supported list. For example, if the list holds SILENT and
        // VIBRATE and this function's mode is RINGTONE, the loop finds no match and false is
        // returned.
        for (RingerMode mode : this.getSupportedModes())
        {
            if (mode == this.getRingerMode())
            {
                result = true;
                break;
            }
        }

        return result;
    }

    public void registerListener(FunctionListener listener)
    {
        super.registerListener(listener);

        // The guard prevents a second subscription to the manager when registerListener is called
        // again.
        if (!this.getRingerModeManager().isListenerRegistered(this))
            this.getRingerModeManager().addListener(this);
    }

    public void unregisterListener()
    {
        super.unregisterListener();

        this.getRingerModeManager().removeListener(this);
    }

    public void onRingerModeChanged(RingerMode ringerMode)
    {
        // The event carries a RingerModeState holding the new mode, not the boolean that
        // getBooleanState would report.
        this.raiseStateChangedEvent(new RingerModeState(ringerMode));
    }
}
