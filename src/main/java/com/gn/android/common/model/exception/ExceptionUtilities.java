package com.gn.android.common.model.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public final class ExceptionUtilities {
	// CONSTRUCTOR
	private ExceptionUtilities(){
	}

	// METHODS
	/**
	 * @param throwable is the throwable for which the text should been created.
	 * @return the text for this specific throwable.
	 */
	public static String createExceptionText(final Throwable throwable){
		// Never returns null: a null throwable or a blank trace both yield the literal text
		// "null"; otherwise the trace is trimmed of leading and trailing whitespace, such as the
		// final line break.
		String exceptionText;
		// check if a exception has been passed
		if(throwable == null){
			exceptionText =  "null";
		}else{
			// the text has to been created
			exceptionText = ExceptionUtilities.createStackTrace(throwable);
			// check if the text has been retrieved successfully
			if(exceptionText == null || exceptionText.equals("null") || exceptionText.trim().isEmpty()){
				exceptionText = "null";
			}else{
				exceptionText = exceptionText.trim();
			}
		}

		return exceptionText;
	}

	/**
	 * @param throwable is the throwable for which the stack trace should been created.
	 * @return the corresponding stack trace for the passed throwable.
	 */
	public static String createStackTrace(final Throwable throwable){
		String stackTraceText;
		// check if a exception has been passed
		if(throwable == null){
			stackTraceText = "null";
		}else{
			// get the exception as string
			StringWriter writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			throwable.printStackTrace(printWriter);
			stackTraceText = writer.toString();
		}
		return stackTraceText;
	}

}
