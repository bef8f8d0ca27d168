/*
 * Unchecked exception that switch functions throw when asked for an operation the device cannot
 * perform. The constructor that takes a Function builds its message from the function's runtime
 * class name.
 */
package com.gn.android.settings.controller.switches;

import com.gn.android.settings.model.function.Function;
import com.gn.common.exception.ArgumentNullException;

public class FunctionNotSupportedException extends RuntimeException
{
	// Properties ////////////////////////////////////////////////////////////////////////////////
	
	private static final long serialVersionUID = -4505216906995864032L;
	
	// Constructor ///////////////////////////////////////////////////////////////////////////////
	
	public FunctionNotSupportedException(Function<?> function)
	{
		// createMessage runs before the superclass constructor, so a null function raises
		// ArgumentNullException instead of this exception.
		this(FunctionNotSupportedException.createMessage(function));
	}

	public FunctionNotSupportedException(String detailMessage)
	{
		super(detailMessage);
	}

	public FunctionNotSupportedException(String detailMessage, Throwable throwable)
	{
		super(detailMessage, throwable);
	}
	
	// Methods ///////////////////////////////////////////////////////////////////////////////////
	
	private static String createMessage(Function<?> function)
	{
		if(function == null)
		{
			throw new ArgumentNullException();
		}
		
		// For example, an AirplaneModeFunction gives: The switch function "AirplaneModeFunction"
		// is not supported on this device.
		return "The switch function \"" + function.getClass().getSimpleName() + "\" is not supported on this device.";
	}
}
