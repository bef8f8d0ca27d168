package com.gn.android.settings.model.function.specific.volume;

import com.gn.android.settings.model.function.generic.state.PercentageState;

/**
 * VolumeFunction passes a fraction of the maximum, such as 0.5 for half.
 */
public class VolumeState extends PercentageState
{
    /**
     * Creates a new volume state that represents the passed state.
     *
     * @param percentage The state (0% - 100%)
     */
    public VolumeState(double percentage)
    {
        super(percentage);
    }
}
