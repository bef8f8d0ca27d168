/*
 * Unchecked SideBarException raised for an operation that is rejected once the view has finished
 * its layout. It offers the four usual exception constructors, and the no-argument form supplies a
 * fixed message.
 */
package com.gn.android.sidebar;

@SuppressWarnings("serial")
public class InvalidOperationAfterLayoutDoneException extends SideBarException
{
	public InvalidOperationAfterLayoutDoneException()
	{
		super("An operation could not been executed, because it was executed after the view build it's layout.");
	}
	
	public InvalidOperationAfterLayoutDoneException(final String detailMessage)
	{
		super(detailMessage);
	}
	
	public InvalidOperationAfterLayoutDoneException(final String detailMessage, final Throwable throwable)
	{
		super(detailMessage, throwable);
	}
	
	public InvalidOperationAfterLayoutDoneException(final Throwable throwable)
	{
		super(throwable);
	}
}
