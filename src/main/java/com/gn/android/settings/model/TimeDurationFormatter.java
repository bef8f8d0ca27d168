/*
 * Turns a signed millisecond duration into text such as "1 day 2 hours 5 seconds". The whole days,
 * hours, minutes and seconds are taken from the magnitude, any part that is zero is left out, and
 * a leading minus marks negative input.
 */
package com.gn.android.settings.model;

import com.gn.common.exception.ArgumentNullException;

public class TimeDurationFormatter {

	private static final long MILLIS_IN_SECOND = 1000;

	private static final long MILLIS_IN_MINUTE = 60000;

	private static final long MILLIS_IN_HOUR = 3600000;

	private static final long MILLIS_IN_DAY = 86400000;

	public String format(long timeInMillis) {
		String result;
		// Any magnitude under one second reads "0 seconds"; sub-second remainders are dropped
		// everywhere, so 1999 gives "1 second".
		if (timeInMillis > -MILLIS_IN_SECOND && timeInMillis < MILLIS_IN_SECOND)
			result = "0 seconds";
		else {
			long editMillis = timeInMillis;
			if (editMillis < 0)
				editMillis = -editMillis;

			StringBuilder builder = new StringBuilder();

			if (timeInMillis < 0)
				builder.append("-");

			long duration;

			duration = getDaysPart(editMillis);
			// Days come first with no leading space, so later parts each add their own separating
			// space.
			if (duration > 0)
				builder.append(formatDays(duration));

			duration = getHoursPart(editMillis);
			if (duration > 0) {
				builder.append(" ");
				builder.append(formatHours(duration));
			}

			duration = getMinutesPart(editMillis);
			if (duration > 0) {
				builder.append(" ");
				builder.append(formatMinutes(duration));
			}

			duration = getSecondsPart(editMillis);
			if (duration > 0) {
				builder.append(" ");
				builder.append(formatSeconds(duration));
			}

			// Trimming removes the leading space left when the days part is zero, e.g. 61500
			// builds " 1 minute 1 second" and returns "1 minute 1 second".
			result = builder.toString().trim();
		}
		return result;
	}

	private long getDaysPart(long timeInMillis) {
		return timeInMillis / MILLIS_IN_DAY;
	}

	private long getHoursPart(long timeInMillis) {
		// Each part takes the remainder below the next larger unit, so 90061000 splits into 1 day,
		// 1 hour, 1 minute, 1 second.
		return (timeInMillis % MILLIS_IN_DAY) / MILLIS_IN_HOUR;
	}

	private long getMinutesPart(long timeInMillis) {
		return (timeInMillis % MILLIS_IN_HOUR) / MILLIS_IN_MINUTE;
	}

	private long getSecondsPart(long timeInMillis) {
		return (timeInMillis % MILLIS_IN_MINUTE) / MILLIS_IN_SECOND;
	}

	private String formatUnit(long value, String unitNameSingular, String unitNamePlural) {
		if (unitNameSingular == null)
			throw new ArgumentNullException();
		if (unitNamePlural == null)
			throw new ArgumentNullException();
		// Only 1 and -1 take the singular, so 0 and 2 read "0 hours" and "2 hours".
		String uniName = (value == 1 || value == -1) ? unitNameSingular : unitNamePlural;
		return value + " " + uniName;
	}

	private String formatSeconds(long value) {
		String base = "second";
		return formatUnit(value, base, base + "s");
	}

	private String formatMinutes(long value) {
		String base = "minute";
		return formatUnit(value, base, base + "s");
	}

	private String formatHours(long value) {
		String base = "hour";
		return formatUnit(value, base, base + "s");
	}

	private String formatDays(long value) {
		String base = "day";
		return formatUnit(value, base, base + "s");
	}
}
