package com.gn.android.settings.model.function.specific.brightness;

import android.content.Context;

import com.gn.android.common.model.screen.ScreenBrightnessManager;
import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * This class represents a single brightness function and provides access to it.
 * 
 */
public class SingleBrightnessFunction extends BooleanFunction
{
	/**
	 * Initializes a new instance of this class with the given values.
	 * 
	 * @param switchBrightnessLevel
	 *            The brightness level to switch on and off the single brightness function. If the level is
	 *            {@link BrightnessState#AUTO_BRIGHTNESS -1} the function will switch to auto brightness.
	 * @param context
	 *            The context to use.
	 * @throws ArgumentNullException
	 *             if <code>context</code> is <code>null</code>.
	 */
	public SingleBrightnessFunction(float switchBrightnessLevel, Context context)
	{
		super();

		// Check parameters
		if (context == null)
		{
			throw new ArgumentNullException();
		}

		// Set values of properties
		this.switchBrightnessLevel = switchBrightnessLevel;
		this.context = context;
		this.manager = new ScreenBrightnessManager(context.getContentResolver());
	}

	/**
	 * Gets the brightness level to switch on and off the single brightness function.
	 * 
	 * @return the brightness level to switch on and off the single brightness function. If the level is
	 *         {@link BrightnessState#AUTO_BRIGHTNESS -1} the function will switch to auto brightness.
	 */
	public float getSwitchBrightnessLevel()
	{
		return this.switchBrightnessLevel;
	}

	/** Represents the brightness level to switch on and off the single brightness function. */
	private final float switchBrightnessLevel;

	/**
	 * Gets the context to use.
	 * 
	 * @return the context.
	 */
	private Context getContext()
	{
		return this.context;
	}

	/** The context to use. */
	private final Context context;

	/**
	 * Gets the screen brightness manager.
	 * 
	 * @return the screen brightness manager.
	 */
	private ScreenBrightnessManager getScreenBrightnessManager()
	{
		return this.manager;
	}

	/** Manages the screen brightness. */
	private final ScreenBrightnessManager manager;

	@Override
	public boolean getBooleanState()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Get values
		boolean result = false;
		float switchBrightnessLevel = this.getSwitchBrightnessLevel();
		ScreenBrightnessManager manager = this.getScreenBrightnessManager();

		// Check if auto brightness is enabled
		if (manager.isAutoBrightnessEnabled())
		{
			// With auto brightness on, the function reads as on only when its target is auto
			// brightness.
			if (switchBrightnessLevel == BrightnessState.AUTO_BRIGHTNESS)
			{
				result = true;
			}
			else
			{
				result = false;
			}
		}
		else
		{
			// Get current brightness
			int brightness = manager.getBrightness();
			// Stored levels are whole numbers from 0 to 255, so an exact comparison with the
			// target would usually fail. Both sides are therefore rounded to two decimals. For
			// example, target 0.5 is stored as 127, and 127/255 is about 0.498; both round to
			// 0.50.
			double brightnessPercentage = brightness / 255F;

			// Round brightness percentage to the next 2 digits
			brightnessPercentage = (Math.round(brightnessPercentage * 100)) / 100.0;

			// Check if switch brightness level is equals brightness percentage
			if (brightnessPercentage == (Math.round(switchBrightnessLevel * 100.0)) / 100.0)
			{
				result = true;
			}
		}

		return result;
	}

	@Override
	public void setBooleanState(boolean state)
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Get values
		float switchBrightnessLevel = this.getSwitchBrightnessLevel();
		ScreenBrightnessManager manager = this.getScreenBrightnessManager();

		// Check if to switch on or of
		if (switchBrightnessLevel == BrightnessState.AUTO_BRIGHTNESS)
		{
			// For an auto target the state argument is ignored, and every call flips auto
			// brightness.
			if (manager.isAutoBrightnessEnabled())
			{
				manager.setAutoBrightness(false);
			}
			else
			{
				manager.setAutoBrightness(true);
			}
		}
		else
		{
			// Check if switch on or off; switching off changes nothing
			if (state)
			{
				// Check if brightness is still auto brightness
				if (manager.isAutoBrightnessEnabled())
				{
					// Disable auto brightness
					manager.setAutoBrightness(false);
				}

				// Set switch brightness level
				int brightness = (int) (255 * switchBrightnessLevel);
				manager.setBrightness(brightness);
			}
		}
	}

	@Override
	public boolean isSupported()
	{
		// Return always true
		return true;
	}
}
