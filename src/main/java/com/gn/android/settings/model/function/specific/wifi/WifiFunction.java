package com.gn.android.settings.model.function.specific.wifi;

import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.common.model.network.wifi.WifiListener;
import com.gn.android.common.model.network.wifi.WifiManagerExtended;
import com.gn.android.common.model.network.wifi.WifiStateType;
import com.gn.android.settings.controller.switches.specific.airplanemode.AirplaneModeWarningDialog;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * Toggles wifi and passes wifi manager events on as WifiState changes. When airplane mode is on,
 * it asks the user before turning wifi on.
 */
public class WifiFunction extends Function<WifiState> implements WifiListener
{
    private final Context context;
    private final WifiManagerExtended wifiManagerExtended;
    private final AirplaneModeManager airplaneModeManager;
    private final boolean useNewTaskIntent;

    /**
     * Creates a new wifi function.
     *
     * @param useNewTaskIntent True, if the intents for starting a new activity should result in new tasks, false otherwise.
     * @param context          The context.
     */
    public WifiFunction(boolean useNewTaskIntent, Context context)
    {
        super();

        if (context == null)
            throw new ArgumentNullException();

        this.context = context;
        this.wifiManagerExtended = new WifiManagerExtended(context);
        this.airplaneModeManager = new AirplaneModeManager(context);
        this.useNewTaskIntent = useNewTaskIntent;
    }

    /**
     * Returns the context.
     *
     * @return The context.
     */
    public Context getContext()
    {
        return this.context;
    }

    /**
     * Returns the extended wifi manager.
     *
     * @return The extended wifi manager.
     */
    private WifiManagerExtended getWifiManagerExtended()
    {
        return this.wifiManagerExtended;
    }

    /**
     * Returns the airplane mode manager.
     *
     * @return The airplane mode manager.
     */
    public AirplaneModeManager getAirplaneModeManager()
    {
        return this.airplaneModeManager;
    }

    public boolean isUseNewTaskIntent()
    {
        return this.useNewTaskIntent;
    }

    @Override
    public boolean isSupported()
    {
        // When this is false, getState and setState throw FunctionNotSupportedException. execute
        // reaches getState, so it throws as well.
        return WifiManagerExtended.isSupported(getContext());
    }

    @Override
    public void execute()
    {
        // Check if the airplane mode is on and the wifi should be enabled. If so, show a warning dialog first.
        AirplaneModeManager airplaneModeManager = getAirplaneModeManager();

        // The warning appears only when wifi would be switched on. Switching off while airplane
        // mode is on toggles directly.
        if (airplaneModeManager.isEnabled() && !getState().isEnabled())
        {
            AirplaneModeWarningDialog warningDialog = new AirplaneModeWarningDialog(getContext());

            // toggle re-reads the state when the button is clicked. If wifi changed while the
            // dialog was open, the click flips the current state, not the state the dialog was
            // shown for.
            warningDialog.setOnIgnoreClickListener(new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    toggle();
                }
            });
            // Both buttons end in the same toggle here.
            warningDialog.setOnDisableClickListener(new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    toggle();
                }
            });

            warningDialog.show();
            // The window flag is set only on the dialog path. A direct toggle leaves it unchanged.
            setOpensWindow(true);
        } else
            // There's no warning to show.
            toggle();
    }

    /**
     * Inverts only the enabled flag and copies the other fields from the current state. setState
     * reads nothing but the enabled flag.
     */
    private void toggle()
    {
        // Create a new state with the "opposite" enabled state (off when it's on).
        WifiState state = getState();
        boolean isEnabled = !state.isEnabled();

        state = new WifiState(isEnabled, state.getSignalStrength(), state.getSsid(), state.isConnected(), state.getStateType(), state.isIntermediate());

        // Set the state to change the wifi state.
        setState(state);
    }

    @Override
    public void registerListener(FunctionListener listener)
    {
        super.registerListener(listener);

        if (!getWifiManagerExtended().isListenerRegistered(this))
            getWifiManagerExtended().addListener(this);
    }

    @Override
    public void unregisterListener()
    {
        super.unregisterListener();

        getWifiManagerExtended().removeListener(this);
    }

    @Override
    public void setState(WifiState state)
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        // Only the enabled flag is applied. The SSID, signal strength and the other fields are
        // ignored.
        getWifiManagerExtended().setActive(state.isEnabled());
    }

    @Override
    public WifiState getState()
    {
        if (!isSupported())
            throw new FunctionNotSupportedException(this);

        WifiManagerExtended wifiManagerExtended = getWifiManagerExtended();
        boolean isEnabled = wifiManagerExtended.isEnabled();
        float signalStrength = wifiManagerExtended.getSignalStrength();
        String ssid = wifiManagerExtended.getSsid();
        boolean isConnected = wifiManagerExtended.isConnected();
        WifiStateType stateType = wifiManagerExtended.getDetailedState();

        // The five-argument constructor passes false as the intermediate flag.
        // WifiState.isIntermediate still derives the value from the state type.
        return new WifiState(isEnabled, signalStrength, ssid, isConnected, stateType);
    }

    @Override
    public void onWifiStateChanged(boolean isEnabled)
    {
        // Create a new wifi state and notify all listeners.
        WifiManagerExtended wifiManagerExtended = getWifiManagerExtended();
        float signalStrength = wifiManagerExtended.getSignalStrength();
        String ssid = wifiManagerExtended.getSsid();
        boolean isConnected = wifiManagerExtended.isConnected();
        WifiStateType stateType = wifiManagerExtended.getDetailedState();

        // isEnabled comes from the event. The other fields are re-read from the manager at the
        // time of the event, so they may lag behind the enable change.
        WifiState state = new WifiState(isEnabled, signalStrength, ssid, isConnected, stateType);

        raiseStateChangedEvent(state);
    }
}
