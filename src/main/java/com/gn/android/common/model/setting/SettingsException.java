/*
 * Unchecked exception for failures in the settings entries, with an optional cause, such as a
 * NumberFormatException from parsing a resource value.
 */
package com.gn.android.common.model.setting;

/**
 * Thrown when a settings value could not been read, written or validated. Unchecked, so the
 * entries may throw it without a throws clause.
 */
public class SettingsException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public SettingsException(String message)
    {
        super(message);
    }

    public SettingsException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
