package com.gn.android.settings.model.function.specific.brightness;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.screen.ScreenBrightnessManager;
import com.gn.android.settings.controller.switches.specific.brightness.BrightnessActivity;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * This class represents the brightness function and provides access to it.
 * 
 */
public class BrightnessFunction extends Function<BrightnessState>
{
	/**
	 * Initializes a new instance of this class with the given values.
	 * 
	 * @param useNewTaskIntent
	 *            Indicates whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * @param context
	 *            The context to use.
	 * @throws ArgumentNullException
	 *             if <code>context</code> is <code>null</code>.
	 */
	public BrightnessFunction(boolean useNewTaskIntent, Context context)
	{
		super();

		// Check parameters
		if (context == null)
		{
			throw new ArgumentNullException();
		}

		// Set values of properties
		this.context = context;
		this.useNewTaskIntent = useNewTaskIntent;

		// Set up screen brightness manager
		ContentResolver contentResolver = context.getContentResolver();
		this.screenBrightnessManager = new ScreenBrightnessManager(contentResolver);
	}

	/** The context to use. */
	private final Context context;

	/**
	 * Gets the context to use.
	 * 
	 * @return the context.
	 */
	private Context getContext()
	{
		return this.context;
	}

	/**
	 * Indicates whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * 
	 * @see #isUseNewTaskIntent()
	 */
	private final boolean useNewTaskIntent;

	/**
	 * Gets a value indicating whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * 
	 * @return <code>true</code> if a new task intent should be used, otherwise <code>false</code>.
	 */
	public boolean isUseNewTaskIntent()
	{
		return this.useNewTaskIntent;
	}

	/** Represents the screen brightness manager to use. */
	private final ScreenBrightnessManager screenBrightnessManager;

	/**
	 * Gets the screen brightness manager to use.
	 * 
	 * @return the screen brightness manager.
	 */
	private ScreenBrightnessManager getScreenBrightnessManager()
	{
		return this.screenBrightnessManager;
	}

	@Override
	public BrightnessState getState()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Get brightness state and return it
		BrightnessState result;
		if (this.getScreenBrightnessManager().isAutoBrightnessEnabled())
		{
			// Auto brightness is enabled
			result = new BrightnessState(BrightnessState.AUTO_BRIGHTNESS);
		}
		else
		{
			// Auto brightness is disabled
			int brightness = this.getScreenBrightnessManager().getBrightness();
			// The 0 to 255 setting becomes a 0 to 1 fraction; for example, 128 gives about 0.502.
			// A value above 255 would make BrightnessState throw.
			float brightnessPercentage = brightness / 255F;
			result = new BrightnessState(brightnessPercentage);
		}
		return result;

	}

	@Override
	public void setState(BrightnessState state)
	{
		// Check parameters
		if (state == null)
		{
			throw new ArgumentNullException();
		}

		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Auto brightness switches the automatic mode on; any level switches it off first
		float brightness = state.getState().floatValue();
		if (brightness == BrightnessState.AUTO_BRIGHTNESS)
		{
			this.getScreenBrightnessManager().setAutoBrightness(true);
			return;
		}
		this.getScreenBrightnessManager().setAutoBrightness(false);

		// Get brightness on a scale between 0 and 255 and set brightness
		// Converting back truncates, so 0.5 gives 127.5 and is stored as 127.
		this.getScreenBrightnessManager().setBrightness((int) (255F * brightness));
	}

	@Override
	public boolean isSupported()
	{
		// Return always true
		return true;
	}

	/** Opens the brightness activity. */
	public void openActivity()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Create intent
		Intent intent = new Intent(this.getContext(), BrightnessActivity.class);
		// Android requires FLAG_ACTIVITY_NEW_TASK when the context starting the activity is not an
		// Activity.
		if (this.isUseNewTaskIntent())
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		// Start activity
		this.getContext().startActivity(intent);
	}

	@Override
	public void execute()
	{
		// Open activity
		this.openActivity();

		// Set that a window is opened
		this.setOpensWindow(true);
	}
}
