package com.gn.android.settings.model.function.specific.wifi;

import com.gn.android.common.model.network.wifi.WifiStateType;
import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;

import java.text.NumberFormat;

/**
 * Immutable snapshot of the wifi status. The State value is built from isEnabled, so compareTo
 * orders by it, with false before true.
 */
public class WifiState extends State<Boolean>
{
    private final boolean isEnabled;
    private final float signalStrength;
    private final String ssid;
    private final boolean isConnected;
    private final WifiStateType stateType;

    /**
     * Creates a new wifi state, that represents the passed arguments.
     *
     * @param isEnabled      True if the wifi is enabled, false otherwise.
     * @param signalStrength The signal strength between -1 and 1.
     * @param ssid           The ssid.
     * @param isConnected    True, if the phone is connected with a wifi network, false otherwise.
     * @param stateType      The detailed state type.
     * @throws ArgumentNullException if the state type is null.
     */
    public WifiState(boolean isEnabled, float signalStrength, String ssid, boolean isConnected, WifiStateType stateType)
    {
        this(isEnabled, signalStrength, ssid, isConnected, stateType, false);
    }

    /**
     * Creates a new wifi state, that represents the passed arguments.
     *
     * @param isEnabled      True if the wifi is enabled, false otherwise.
     * @param signalStrength The signal strength between -1 and 1.
     * @param ssid           The ssid.
     * @param isConnected    True, if the phone is connected with a wifi network, false otherwise.
     * @param stateType      The detailed state type.
     * @param isIntermediate True, if the state is intermediate, false otherwise.
     * @throws ArgumentNullException if the state type is null.
     */
    public WifiState(boolean isEnabled, float signalStrength, String ssid, boolean isConnected, WifiStateType stateType, boolean isIntermediate)
    {
        super(isEnabled, isIntermediate);

        // The bounds are inclusive. A value of exactly -1 makes toString leave the strength out.
        if (signalStrength < -1 || signalStrength > 1)
            throw new IllegalArgumentException("The wifi state could not been created, because the passed signal strength is invalid.");

        // A null SSID is stored as an empty string, so getSsid never returns null.
        if (ssid == null)
            ssid = "";

        // A state type is required because isIntermediate and toString dereference it.
        if (stateType == null)
            throw new ArgumentNullException();

        this.isEnabled = isEnabled;
        this.signalStrength = signalStrength;
        this.ssid = ssid;
        this.isConnected = isConnected;
        this.stateType = stateType;
    }

    /**
     * Returns true, if the wifi is enabled, false otherwise.
     *
     * @return True, if the wifi is enabled, false otherwise.
     */
    public boolean isEnabled()
    {
        return this.isEnabled;
    }

    /**
     * Returns the signal strength between -1 and 1.
     *
     * @return The signal strength between -1 and 1.
     */
    public float getSignalStrength()
    {
        return this.signalStrength;
    }

    /**
     * Returns the SSID.
     *
     * @return The SSID.
     */
    public String getSsid()
    {
        return this.ssid;
    }

    /**
     * Returns true, if the phone is connected with a wifi network, false otherwise.
     *
     * @return True, if the phone is connected with a wifi network, false otherwise.
     */
    public boolean isConnected()
    {
        return this.isConnected;
    }

    /**
     * Returns the detailed state type.
     *
     * @return The detailed state type.
     */
    public WifiStateType getStateType()
    {
        return this.stateType;
    }

    @Override
    public boolean isIntermediate()
    {
        // This is derived from the state type alone. The flag given to the constructor reaches
        // only the super constructor.
        return getStateType() == WifiStateType.CONNECTING ||
                getStateType() == WifiStateType.AUTHENTICATING ||
                getStateType() == WifiStateType.OBTAINING_IP_ADDRESS ||
                getStateType() == WifiStateType.DISCONNECTING;
    }

    @Override
    public String toString()
    {
        String stateString;

        if (isEnabled())
        {
            if (isConnected())
            {
                NumberFormat numberFormat = NumberFormat.getPercentInstance();

                numberFormat.setMaximumFractionDigits(0);
                // Formatted as a whole percent in the default locale. For example, 0.734 becomes
                // about "73%".
                String strength = (getSignalStrength() == -1) ? "" : numberFormat.format(getSignalStrength());
                stateString = getSsid() + " " + strength;
                // The trim drops the separating space when the SSID is empty or the strength is
                // left out. If both are missing, the text falls back to "connected".
                stateString = stateString.trim();

                if (stateString.length() == 0)
                    stateString = "connected";
            } else
                // The wifi is not connected -> return the name of the state type.
                stateString = getStateType().getName();
        } else
            stateString = "off";

        return stateString;
    }

    @Override
    public int compareTo(State<Boolean> another)
    {
        return this.getState().compareTo(another.getState());
    }
}
