package com.gn.android.common.model;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.gn.android.common.model.setting.Settings;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Logger;

/**
 * 
 * Wraps the android log. Errors are additionally reported to the analytics services enabled in the settings.
 * 
 */
public final class Log {
	
	/**
	 * Only static helpers, so the class is never instantiated.
	 */
	private Log() {
		// do nothing		
	}

	public static int debug(String className, String message) {		
		return android.util.Log.d(className, message);		
	}

	public static int debug(String className, String message, Throwable throwable) {		
		return android.util.Log.d(className, message, throwable);
	}
	
	/**
	 * 
	 * Indicate in your log that an error has occurred in the source code. If a
	 * throwable is passed then a stack trace of the throwable is printed after the
	 * message in the log.
	 * 
	 * @param className The name of the class that is responsible for this error.
	 * @param exceptionMessage The throwed exception message. If null, "exception message is null" is used as the message text.
	 * @param throwable The throwable that was thrown.
	 * @param context The android context. The context is required to read the settings and to access the analytics services. 
	 * @return The result of the android log call.
	 * 
	 */
	public static int error(String className, String exceptionMessage, Throwable throwable, Context context) {		
		// Only the analytics copy is normalized here. The raw message is passed on and normalized
		// again for the local log.
		String errorMessage = convertToNonNull(exceptionMessage, "exception message is null");
		// Analytics reporting runs before the local log line is written.
		logErrorToAnalyticsService(errorMessage, throwable, context);	
		
		return errorWithoutAnalyticsServices(className, exceptionMessage, throwable);
	}	

	/**
	 * Used for failures inside the analytics reporting itself. Such an error is therefore never
	 * reported to the analytics services again, and cannot recurse.
	 */
	private static int errorWithoutAnalyticsServices(String className, String exceptionMessage, Throwable throwable) {
		// handle null values
		className = convertToNonNull(className, "edit tag is null");
		exceptionMessage = convertToNonNull(exceptionMessage, "exception message is null");
		
		// The stack trace is appended only when a throwable is given.
		return throwable == null ? android.util.Log.e(className, exceptionMessage) : android.util.Log.e(className, exceptionMessage, throwable);		
	}

	public static int info(String className, String message) {
		return android.util.Log.i(className, message);
	}

	public static int info(String className, String message, Throwable throwable) {
		return android.util.Log.i(className, message, throwable);
	}

	public static int println(int priority, String className, String message) {
		return android.util.Log.println(priority, className, message);
	}

	public static int verbose(String className, String message) {
		return android.util.Log.v(className, message);
	}

	public static int verbose(String className, String message, Throwable throwable) {
		return android.util.Log.v(className, message, throwable);
	}

	public static int warning(String className, Throwable throwable) {
		return android.util.Log.w(className, throwable);
	}

	public static int warning(String className, String message, Throwable throwable) {
		return android.util.Log.w(className, message, throwable);
	}

	public static int warning(String className, String message) {
		return android.util.Log.w(className, message);
	}		
	
	/**
	 * Builds an id from the throwable class and its top stack frame, e.g.
	 * java.lang.IllegalStateException:com.foo.Bar.run(42). Without a throwable, both the id and
	 * the class text are "unknown exception".
	 */
	private static void logErrorToAnalyticsService(String message, Throwable throwable, Context context) {
		// catch throwable text
		String throwableText = "unknown exception";
		String id = throwableText;
		if(throwable != null) {
			// catch the class name of the throwable (for exception analysis)
			throwableText = throwable.getClass().getName(); 
			id = throwableText;
			
			// exception source location
			if(throwable.getStackTrace().length > 0) {
				// Frame 0 is the innermost frame, where the throwable was raised.
				StackTraceElement location = throwable.getStackTrace()[0];			
				String className = convertToNonNull(location.getClassName(), "unknown class");
				String methodName = convertToNonNull(location.getMethodName(), "unknown method");
				// Can be negative when no line number is known, and is then written as is, e.g.
				// (-1).
				int lineNumber = location.getLineNumber();
				id += ":" + className + "." + methodName + "(" + lineNumber + ")";
			}
		}
		
		String ex = message;
		ex = convertToNonNull(ex, "no message");	
		
		// Settings are read on every call, so switching a service on or off applies to the next
		// error.
		Settings settings = new Settings(context.getApplicationContext());
		// do Flurry tracking
		if(settings.getIsFlurryEnabled().read()) {
			// Each service is wrapped on its own, so a failure in one neither stops the other nor
			// reaches the caller.
			try {
				FlurryAgent.onError(id, ex, throwableText);
			}
			catch (Exception e) {
				Log.errorWithoutAnalyticsServices(Log.class.getName(), e.getMessage(), e);
			}
		}
		// do Google analytics tracking
		if(settings.getIsGoogleAnalyticsEnabled().read()) {
			try {
				GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);		
				Logger logger = analytics.getLogger();
				// Exceptions are passed as objects. Other throwables such as Error, and a null
				// throwable, fall back to the message text.
				if(throwable instanceof Exception)
					logger.error((Exception)throwable);					
				else
					logger.error(ex);			
			}
			catch (Exception e) {
				Log.errorWithoutAnalyticsServices(Log.class.getName(), e.getMessage(), e);
			}
		}
	}

	private static String convertToNonNull(String value, String nullReplacementValue) {
		return value == null ? nullReplacementValue : value;
	}
	
}
