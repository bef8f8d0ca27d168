package com.gn.android.settings.model.function.specific.brightness;

import com.gn.android.settings.model.function.generic.state.FloatState;

import java.text.NumberFormat;

/**
 * This class represents a state of the brightness function.
 * 
 */
public class BrightnessState extends FloatState
{
	/**
	 * Initializes a new instance of this class with the given values.
	 * 
	 * @param state
	 *            The state to set.
	 * @throws IllegalArgumentException
	 *             if <code>state</code> is smaller 0, but is not {@link #AUTO_BRIGHTNESS} or if <code>state</code> is greater than 1.
	 */
	public BrightnessState(float state)
	{
		// Validation goes through a static helper because the base constructor call must come
		// first.
		super(testState(state));
	}

	/**
	 * Tests the state which should be set.
	 * 
	 * @param state
	 *            The state to test.
	 * @return <code>state</code> if the state is valid.
	 * @throws IllegalArgumentException
	 *             if <code>state</code> is smaller 0, but is not {@link #AUTO_BRIGHTNESS} or if <code>state</code> is greater than 1.
	 */
	private static float testState(float state)
	{
		// Valid values are 0 to 1 inclusive, or exactly AUTO_BRIGHTNESS. For example, -0.5 and 1.2
		// both throw.
		if (state < 0)
		{
			// Check for auto brightness
			if (state != AUTO_BRIGHTNESS)
			{
				throw new IllegalArgumentException(
						"The validation of the brightness state failed, because the state is invalid.");
			}
		}
		else if (state > 1)
		{
			// State is not valid
			throw new IllegalArgumentException("The validation of the brightness state failed, because the state is invalid.");
		}

		return state;
	}

	/** The value indicating that auto brightness is enabled. */
	public static final float AUTO_BRIGHTNESS = -1;

	/**
	 * Indicates whether auto brightness is enabled or not.
	 * 
	 * @return <code>true</code> if auto brightness is enabled, otherwise <code>false</code>.
	 */
	public boolean isAutoBrightnessEnabled()
	{
		return (this.getState() == AUTO_BRIGHTNESS);
	}

	@Override
	public String toString()
	{
		// Initialize result
		String result;

		// Check for auto brightness
		if (this.getState() == AUTO_BRIGHTNESS)
		{
			result = "auto";
		}
		else
		{
			// Format state and return it
			NumberFormat formatter = NumberFormat.getPercentInstance();
			formatter.setMaximumFractionDigits(0);
			result = formatter.format(this.getState());
		}

		return result;
	}
}
