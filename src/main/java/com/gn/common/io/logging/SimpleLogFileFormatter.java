/*
 * Formats log records as multi-line blocks for a log file. Each block holds a timestamp and level,
 * then the message, then the thrown exception's class, message and stack trace, and each section
 * appears only when its data is present. Every block ends with a fixed dash separator line and a
 * newline, which keeps consecutive records apart. The message is the record's raw text, without
 * parameter substitution.
 */
package com.gn.common.io.logging;

import com.gn.common.utility.ExceptionUtilities;
import com.gn.common.utility.StringUtilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class SimpleLogFileFormatter extends Formatter
{
	/**
	 * Indent width in spaces for the message and exception text; StringUtilities.indentString adds
	 * it once, before the first line only.
	 */
	private final int TAB_SIZE = 4;

	@Override
	public String format(LogRecord record)
	{
		Date eventDate = new Date(record.getMillis());
		// "HH" is the 24-hour hour. A new formatter is built
		// for every call because SimpleDateFormat instances are not thread-safe.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy 'at' HH:mm:ss");
		StringBuilder logTextBuilder = new StringBuilder();

		// Erzeuge die Ausgabe.
		logTextBuilder.append(dateFormatter.format(eventDate));
		logTextBuilder.append(": ");

		// With a level, the header line becomes the timestamp, a colon and the level name, for
		// example ...: WARNING; without a level, the message follows on that same line.
		if(record.getLevel() != null)
		{
			logTextBuilder.append(record.getLevel());
			logTextBuilder.append("\n");
		}

		// Erzeuge die Message des Fehlers.
		if(record.getMessage() != null)
		{
			logTextBuilder.append(createErrorMessageString(record.getMessage()));
			logTextBuilder.append("\n");
		}

		// Erzeuge den Fehlertext.
		if(record.getThrown() != null)
		{
			logTextBuilder.append(createExceptionString(record.getThrown()));
			logTextBuilder.append("\n");
			logTextBuilder.append(createStackTraceString(record.getThrown().getStackTrace()));
			logTextBuilder.append("\n");
		}

		// Erzeuge eine Trennlinie.
		logTextBuilder.append(createSepLine());
		logTextBuilder.append("\n");

		// Der String wird zurückgegeben.
		String result = logTextBuilder.toString();
		return result;
	}

	private String createErrorMessageString(String message)
	{
		String result = ("Message:\n" + StringUtilities.indentString(message, TAB_SIZE));
		return result;
	}

	/**
	 * Returns an empty string for null; otherwise it returns the class name and a colon, followed
	 * by the message indented 4 spaces when there is one.
	 */
	private String createExceptionString(Throwable throwable)
	{
		String result;

		// Wenn eine Fehlermeldung besteht, dann wird sie bereitgestellt.
		if(throwable == null)
		{
			result = "";
		}
		else
		{
			StringBuilder exceptionStringBuilder = new StringBuilder();

			// Exception.
			exceptionStringBuilder.append(throwable.getClass().getName() + ":\n");

			// Exception attributes.
			if(throwable.getMessage() != null)
			{
				exceptionStringBuilder.append(StringUtilities.indentString(throwable.getMessage(), TAB_SIZE));
			}

			result = exceptionStringBuilder.toString();
		}

		return result;
	}

	private String createStackTraceString(StackTraceElement[] stackTraceElements)
	{
		String result = ExceptionUtilities.createStackTraceString(stackTraceElements);
		return result;
	}

	private String createSepLine()
	{
		String result = "----------------------------------------------------------------------------------------------------------------------------";
		return result;
	}
}
