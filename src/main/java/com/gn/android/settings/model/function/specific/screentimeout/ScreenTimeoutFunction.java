/*
 * Exposes the screen timeout as a time-based Function backed by a ScreenTimeout helper. Reads and
 * writes pass through getTimeMillis and setTimeMillis, which the state methods reuse. execute
 * opens ScreenTimeoutActivity so the user can pick a value. isSupported is constantly true, so the
 * support guards never throw.
 */
package com.gn.android.settings.model.function.specific.screentimeout;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.screen.ScreenTimeout;
import com.gn.android.settings.controller.switches.specific.screentimeout.ScreenTimeoutActivity;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.android.settings.model.function.generic.TimeFunction;
import com.gn.common.exception.ArgumentNullException;

public class ScreenTimeoutFunction extends TimeFunction<ScreenTimeoutState>
{
	private final Context context;
	private final ScreenTimeout screenTimeout;
	private final boolean useNewTaskIntent;
	
	public ScreenTimeoutFunction(boolean useNewTaskIntent, Context context)
	{
		if (context == null) throw new ArgumentNullException();
		this.context = context;
		this.screenTimeout = new ScreenTimeout(context);
		this.useNewTaskIntent = useNewTaskIntent;
	}
	
	private Context getContext()
	{
		return context;
	}
	
	private ScreenTimeout getScreenTimeout() 
	{
		return screenTimeout;
	}
	
	public boolean isUseNewTaskIntent()
	{
		return useNewTaskIntent;
	}
	
	public void openScreenTimeoutChooser()
	{
		Intent intent = new Intent(getContext(), ScreenTimeoutActivity.class);
		// Android needs the new-task flag to start an activity from a context that is not an
		// Activity.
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
		
		openScreenTimeoutChooser();
		setOpensWindow(true);
	}

	@Override
	public long getTimeMillis()
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		return getScreenTimeout().getMillis();
	}

	@Override
	public void setTimeMillis(long millis)
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		// The helper takes an int, so the value must fit in int range; the cast keeps only the low
		// 32 bits of larger values.
		getScreenTimeout().setMillis((int)millis);
	}
	
	@Override
	public ScreenTimeoutState getState()
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		// The state holds the same millisecond count, narrowed to int.
		return new ScreenTimeoutState((int)getTimeMillis()); 
	}
	
	@Override
	public void setState(ScreenTimeoutState state)
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		setTimeMillis(state.getState());
	}
}
