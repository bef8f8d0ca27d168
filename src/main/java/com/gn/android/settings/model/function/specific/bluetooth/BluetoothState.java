package com.gn.android.settings.model.function.specific.bluetooth;

import com.gn.android.common.model.network.bluetooth.BluetoothStateType;
import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;

/**
 * This class represents a state of a Bluetooth function.
 * 
 */
public class BluetoothState extends State<Boolean>
{
	/**
	 * Initializes a new instance of this class with the given values.<br/>
	 * 
	 * @param state
	 *            Indicates whether Bluetooth is enabled or disabled.
	 * @param stateType
	 *            The state type.
	 * @throws ArgumentNullException
	 *             if <code>stateType</code> is <code>null</code>.
	 */
	public BluetoothState(boolean state, BluetoothStateType stateType)
	{
		super(Boolean.valueOf(state), false);

		// Check parameters
		if (stateType == null)
		{
			throw new ArgumentNullException();
		}

		// Set values of properties
		this.stateType = stateType;
	}

	/**
	 * Represents the state type.
	 * 
	 * @see #getStateType()
	 */
	private final BluetoothStateType stateType;

	/**
	 * Gets the state type.
	 * 
	 * @return the state type.
	 */
	public BluetoothStateType getStateType()
	{
		return this.stateType;
	}

	@Override
	public boolean isIntermediate()
	{
		// Only the turning on and turning off types are intermediate. Every other type counts as
		// settled.
		return (this.getStateType() == BluetoothStateType.STATE_TURNING_OFF)
				|| (this.getStateType() == BluetoothStateType.STATE_TURNING_ON);
	}

	/**
	 * Only the enabled flag is compared, with false ordered before true. The state type is
	 * ignored, so states with different types can compare as 0.
	 */
	@Override
	public int compareTo(State<Boolean> another)
	{
		// Compare both states and return result
		return this.getState().compareTo(another.getState());
	}

	@Override
	public String toString()
	{
		// Return state type
		return this.getStateType().getName();
	}
}
