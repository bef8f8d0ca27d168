/*
 * Unchecked exception that derives directly from RuntimeException, not from SideBarException, so
 * handlers for SideBarException do not catch it. It offers the four usual exception constructors.
 */
package com.gn.android.sidebar;

@SuppressWarnings("serial")
public class NotInitializedException extends RuntimeException
{
	public NotInitializedException()
	{
		super("An operation could not been executed, because it was executed after the view build it's layout.");
	}
	
	public NotInitializedException(final String detailMessage)
	{
		super(detailMessage);
	}
	
	public NotInitializedException(final String detailMessage, final Throwable throwable)
	{
		super(detailMessage, throwable);
	}
	
	public NotInitializedException(final Throwable throwable)
	{
		super(throwable);
	}
}
