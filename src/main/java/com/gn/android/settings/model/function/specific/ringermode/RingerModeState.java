/*
 * Enum-backed state holding a RingerMode, shown by the mode's label.
 */
package com.gn.android.settings.model.function.specific.ringermode;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.model.function.generic.state.EnumState;
import com.gn.android.settings.model.function.generic.state.State;

public class RingerModeState extends EnumState<RingerMode>
{
	public RingerModeState(RingerMode state)
	{
		super(state);
	}
	
	@Override
	public String toString()
	{
		return getState().getLabel();
	}

	@Override
	public int compareTo(State<RingerMode> another)
	{
		// Orders by the string form of each mode, so sorting is textual rather than by enum
		// declaration order.
		return getState().toString().compareTo(another.getState().toString());
	}
}
