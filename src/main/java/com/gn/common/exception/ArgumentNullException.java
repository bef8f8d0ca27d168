/*
 * Signals a null argument; as a subclass of IllegalArgumentException, handlers for that type also
 * catch it.
 */
package com.gn.common.exception;

/**
 * Thrown when a method gets null for an argument that must not be null.
 */
public class ArgumentNullException extends IllegalArgumentException
{
	private static final long serialVersionUID = 1L;

	public ArgumentNullException()
	{
		// This default message is used by every no-argument throw in this code.
		super("An argument is null.");
	}

	public ArgumentNullException(String message)
	{
		super(message);
	}
}
