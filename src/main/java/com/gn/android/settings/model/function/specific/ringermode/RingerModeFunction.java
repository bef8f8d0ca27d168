/*
 * Exposes the device ringer mode as a Function whose state is a RingerModeState wrapping a
 * RingerMode. Reading and writing the state go straight through a RingerModeManager, while execute
 * opens RingerModeActivity instead of changing anything. isSupported is constantly true, so the
 * support guards never throw. Registering a listener also subscribes this object to the manager,
 * and its ringer mode callbacks are turned into state-changed events.
 */
package com.gn.android.settings.model.function.specific.ringermode;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.common.model.sound.ringermode.RingerModeManager;
import com.gn.android.settings.controller.switches.specific.ringermode.RingerModeActivity;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

public class RingerModeFunction extends Function<RingerModeState> implements RingerModeInterface
{
	private final Context context;
	private final RingerModeManager ringerModeManager;
	private final boolean useNewTaskIntent;
	
	public RingerModeFunction(boolean useNewTaskIntent, Context context)
	{
		if (context == null) throw new ArgumentNullException();
		this.context = context;
		this.ringerModeManager = new RingerModeManager(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}
	
	private Context getContext()
	{
		return context;
	}
	private RingerModeManager getRingerModeManager()
	{
		return ringerModeManager;
	}
	public boolean isUseNewTaskIntent()
	{
		return useNewTaskIntent;
	}
	
	@Override
	public RingerModeState getState()
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		return new RingerModeState(getRingerModeManager().getRingerMode());
	}
	
	@Override
	public void setState(RingerModeState state)
	{
		if (state == null) throw new ArgumentNullException();
		if (!isSupported()) throw new RuntimeException("The ringer mode could not been set, because it is not supported.");
		
		RingerMode mode = state.getState();
		getRingerModeManager().setRingerMode(mode);
	}
	
	public void openRingerModeActivity()
	{
		Intent intent = new Intent(getContext(), RingerModeActivity.class);
		// Android needs the new-task flag to start an activity from a Context that is not an
		// Activity, so callers with such a context should construct this with useNewTaskIntent
		// set.
		if (isUseNewTaskIntent()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}

	@Override
	public boolean isSupported()
	{
		// Should be supported on every Android version and device.
		return true;
	}
	
	@Override
	public void execute()
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		openRingerModeActivity();
		// Marks that executing this function leaves the user in a separate window.
		setOpensWindow(true);
	}

	@Override
	public void registerListener(FunctionListener listener)
	{
		super.registerListener(listener);
		// Guards against adding this object to the manager twice when listeners are registered
		// repeatedly.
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
		// A null mode is rejected instead of being wrapped into a state.
		if (mode == null) throw new ArgumentNullException();
		raiseStateChangedEvent(new RingerModeState(mode));
	}
}
