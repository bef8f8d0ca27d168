/*
 * Boolean switch function that reads and writes the system-wide automatic sync setting through
 * ContentResolver's static master-sync methods, so it needs no context.
 */
package com.gn.android.settings.controller.switches.autosync;

import android.content.ContentResolver;

import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.BooleanFunction;

public class AutoSyncFunction extends BooleanFunction
{
	// Methods ///////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public boolean getBooleanState()
	{
		if(this.isSupported() == false)
		{
			throw new FunctionNotSupportedException(this);
		}
		
		return ContentResolver.getMasterSyncAutomatically();
	}
	
	@Override
	public void setBooleanState(boolean active)
	{
		if(this.isSupported() == false)
		{
			throw new FunctionNotSupportedException(this);
		}
		
		ContentResolver.setMasterSyncAutomatically(active);
		
		// After the write, the current state from getState is passed to onAfterStateChanged, so
		// the change is reported only once the setting has been written.
		this.onAfterStateChanged(this.getState());
	}

	@Override
	public boolean isSupported()
	{
		// Always true, so the FunctionNotSupportedException branches above are never taken.
		return true;
	}
}
