package com.gn.android.settings.model.function.specific.ringermode;

import android.content.Context;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.common.model.sound.ringermode.RingerModeManager;
import com.gn.android.settings.model.function.generic.BooleanFunction;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.state.BooleanState;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

/**
 * A function for setting a specific ringer mode.
 * <p>
 * The state is a boolean value that tells whether this specific ringer mode
 * is the currently active one.
 * </p>
 * <p>
 * It listens to ringer mode changes through the ringer mode manager while
 * listeners are registered.
 * </p>
 * @see BooleanFunction
 */
public class SingleRingerModeFunction extends BooleanFunction implements RingerModeInterface 
{
	private final Context context;
	private final RingerModeManager ringerModeManager;
	private final RingerMode ringerMode;
	private final List<RingerMode> supportedModes;
	
	public SingleRingerModeFunction(RingerMode ringerMode, Context context)
	{
		if (context == null) throw new ArgumentNullException();
		this.context = context;
		this.ringerModeManager = new RingerModeManager(context);
		this.ringerMode = ringerMode;
		// Read once at construction, so later changes to the device's supported modes are not
		// reflected.
		this.supportedModes = RingerMode.getDefaultAndSupportedModes(context);
	}
	
	private RingerModeManager getRingerModeManager()
	{
		return ringerModeManager;
	}
	
	public RingerMode getRingerMode()
	{
		return ringerMode;
	}
	
	public Context getContext()
	{
		return context;
	}
	
	private List<RingerMode> getSupportedModes()
	{
		return supportedModes;
	}
	
	@Override
	public boolean getBooleanState()
	{
		// Identity comparison, so the state is true only while the device's current mode is
		// exactly this function's mode.
		return getRingerModeManager().getRingerMode() == getRingerMode();
	}
	
	/**
	 * @param newState Only if true, then the specific ringer mode will be set.
	 * Otherwise, nothing is done, because there is always exactly one ringer
	 * mode active.
	 */
	@Override
	public void setBooleanState(boolean newState)
	{
		if (newState)
			getRingerModeManager().setRingerMode(getRingerMode());
	}

	@Override
	public boolean isSupported()
	{
		// Support depends on the chosen mode, so a device may support some
		// SingleRingerModeFunction instances and not others.
		return getRingerMode().isSupported(getContext());
	}
	
	@Override
	public void registerListener(FunctionListener listener)
	{
		super.registerListener(listener);
		// The guard keeps the manager from holding this function twice. unregisterListener removes
		// it unconditionally.
		if (!getRingerModeManager().isListenerRegistered(this))
			getRingerModeManager().addListener(this);
	}

	@Override
	public void unregisterListener()
	{
		super.unregisterListener();
		getRingerModeManager().removeListener(this);
	}

	@Override
	public void onRingerModeChanged(RingerMode mode)
	{
		// Built from the reported mode without a fresh query. Listeners hear about every mode
		// change, both when this mode becomes active and when it stops being active.
		raiseStateChangedEvent(new BooleanState(mode == getRingerMode()));
	}
}
