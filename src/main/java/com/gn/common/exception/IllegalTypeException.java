/*
 * An unchecked exception for an object of an unexpected type, carrying only the caller's message.
 */
package com.gn.common.exception;

/**
 * Thrown when an object is not of the type that the caller expects.
 */
public class IllegalTypeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public IllegalTypeException(String message)
	{
		super(message);
	}
}
