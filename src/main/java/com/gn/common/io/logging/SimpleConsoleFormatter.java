/*
 * Formats each log record as its raw, unformatted message followed by a newline.
 */
package com.gn.common.io.logging;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class SimpleConsoleFormatter extends Formatter
{

	@Override
	public String format(LogRecord record)
	{
		String result = (record.getMessage() + "\n");
		return result;
	}
}
