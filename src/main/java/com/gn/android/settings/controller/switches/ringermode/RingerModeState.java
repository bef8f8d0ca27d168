/*
 * Wraps a RingerMode as an enum state for the switch framework, and displays it by the mode's
 * label.
 */
package com.gn.android.settings.controller.switches.ringermode;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.model.function.state.EnumState;
import com.gn.android.settings.model.function.state.State;

public class RingerModeState
    extends EnumState<RingerMode>
{
    public RingerModeState(RingerMode ringerMode)
    {
        super(ringerMode);
    }

    public String toString()
    {
        return this.getState().getLabel();
    }

    /**
     * Orders states by comparing the toString text of each mode, so sorting is alphabetical by
     * that string rather than by declaration order.
     */
    public int compareTo(State<RingerMode> another)
    {
        return this.getState().toString().compareTo(
            another.getState().toString());
    }
}
