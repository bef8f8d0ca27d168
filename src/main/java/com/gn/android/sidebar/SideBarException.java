/*
 * Base unchecked exception for sidebar errors, offering the four usual RuntimeException
 * constructors.
 */
package com.gn.android.sidebar;

@SuppressWarnings("serial")
public class SideBarException extends RuntimeException
{
	public SideBarException()
	{
		super();
	}

	public SideBarException(final String detailMessage)
	{
		super(detailMessage);
	}

	public SideBarException(final String detailMessage, final Throwable throwable)
	{
		super(detailMessage, throwable);
	}

	public SideBarException(final Throwable throwable)
	{
		super(throwable);
	}
}
