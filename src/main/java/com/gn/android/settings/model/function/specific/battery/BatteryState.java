package com.gn.android.settings.model.function.specific.battery;

import com.gn.android.common.model.battery.BatteryStateType;
import com.gn.android.settings.model.function.generic.state.PercentageState;

import java.util.Locale;

/**
 * This class represents a state of the battery function.
 * 
 */
public class BatteryState extends PercentageState
{
	/**
	 * Initializes a new instance of this class with the given values.
	 * 
	 * @param level
	 *            the battery state.
	 * @param status
	 *            the battery status type.
	 */
	public BatteryState(double level, BatteryStateType status)
	{
		// The status type is not checked, so it may be null; hashCode handles that case.
		super(level);

		// Set values of properties
		this.statusType = status;
	}

	/** The battery status type. */
	private final BatteryStateType statusType;

	/**
	 * Gets the battery status type.
	 * 
	 * @return the battery status type.
	 */
	public BatteryStateType getStatusType()
	{
		return this.statusType;
	}

	@Override
	public String toString()
	{
		// Generate output and return it
		BatteryStateType status = this.getStatusType();
		// Discharging, not charging and fully charged show only the level. Any other type, such as
		// UNKNOWN, is prefixed by its name in upper case.
		if ((status == BatteryStateType.DISCHARGING) || (status == BatteryStateType.NOT_CHARGING)
				|| (status == BatteryStateType.FULLY_CHARGED))
		{
			return super.toString();
		}
		else
		{
			// Locale.US keeps the upper-casing independent of the device language.
			return status.getTypeName().toUpperCase(Locale.US) + " " + super.toString();
		}
	}

	@Override
	public boolean equals(Object o)
	{
		// Check if the given object is identical to this object
		if (this == o)
		{
			return true;
		}

		// Check if the given object is not null
		if (o == null)
		{
			return false;
		}

		// Check if the given object is from another class
		if (BatteryState.class != o.getClass())
		{
			return false;
		}

		// Check equals method of base class
		if (!super.equals(o))
		{
			return false;
		}

		// Check if the state type is equal
		final BatteryState that = (BatteryState) o;
		if (this.statusType != that.statusType)
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// A null type maps to 0. This matches equals, where two null types count as equal.
		result = (31 * result) + ((this.statusType != null) ? this.statusType.hashCode() : 0);
		return result;
	}
}
