package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * Formats a time duration (ms) to a string that represents the time lapse
 * (days, hours, minutes, seconds).
 * 
 * <p>
 * Examples:
 * </p>
 * <ul>
 * <li>30000ms equals 30seconds.</li>
 * <li>68629001, equals 19hours 3minutes 49seconds</li>
 * </ul>
 * 
 * 
 */
public class TimeDurationFormatter {
	/**
	 * The number of milliseconds in a second.
	 */
	private static final long MILLIS_IN_SECOND = 1000;

	/**
	 * The number of milliseconds in a minute.
	 */
	private static final long MILLIS_IN_MINUTE = 60 * MILLIS_IN_SECOND;

	/**
	 * The number of milliseconds in an hour.
	 */
	private static final long MILLIS_IN_HOUR = 60 * MILLIS_IN_MINUTE;

	/**
	 * The number of milliseconds in a day.
	 */
	private static final long MILLIS_IN_DAY = 24 * MILLIS_IN_HOUR;

	/**
	 * Formats a duration.
	 * 
	 * @param timeMilliseconds
	 *            the time milliseconds.
	 * @return the formatted duration.
	 */
	public String format(final long timeMilliseconds) {
		String result;
		// A duration under one second yields "0 seconds". Any other duration leaves out its
		// zero-valued units.
		if (timeMilliseconds > -MILLIS_IN_SECOND && timeMilliseconds < MILLIS_IN_SECOND) {
			result = "0 seconds";
		} else {
			// Absolute value (accept negative durations)
			long editMillis = timeMilliseconds;
			// The parts are computed from the magnitude, and the sign is added once in front.
			if (editMillis < 0) {
				editMillis = -editMillis;
			}

			StringBuilder builder = new StringBuilder(50);
			if (timeMilliseconds < 0) {
				builder.append("-");
			}

			// Append days
			long days = this.getDaysPart(editMillis);
			if (days > 0) {
				builder.append(this.formatDays(days));
			}

			// Append hours
			long hours = this.getHoursPart(editMillis);
			if (hours > 0) {
				// Each unit after days gets a leading space. Zero units are skipped entirely, so
				// 3,600,000 ms gives "1 hour".
				builder.append(" ");
				builder.append(this.formatHours(hours));
			}

			// Append minutes
			long minutes = this.getMinutesPart(editMillis);
			if (minutes > 0) {
				builder.append(" ");
				builder.append(this.formatMinutes(minutes));
			}

			// Append seconds
			long seconds = this.getSecondsPart(editMillis);
			if (seconds > 0) {
				builder.append(" ");
				builder.append(this.formatSeconds(seconds));
			}

			// Trimming removes the leading space left when the days part is zero.
			result = builder.toString().trim();
		}

		return result;
	}

	/**
	 * Returns the part of days in the duration.
	 * 
	 * @param allMillis
	 *            all milliseconds.
	 * @return the days.
	 */
	private long getDaysPart(final long allMillis) {
		return allMillis / MILLIS_IN_DAY;
	}

	/**
	 * Returns the part of hours in the duration.
	 * 
	 * @param allMillis
	 *            all milliseconds.
	 * @return the hours.
	 */
	private long getHoursPart(final long allMillis) {
		// Taking the remainder after whole days keeps hours within 0 to 23. Minutes and seconds
		// are kept within 0 to 59 the same way.
		return (allMillis % MILLIS_IN_DAY) / MILLIS_IN_HOUR;
	}

	/**
	 * Returns the part of minutes in the duration.
	 * 
	 * @param allMillis
	 *            all milliseconds.
	 * @return the minutes.
	 */
	private long getMinutesPart(final long allMillis) {
		return (allMillis % MILLIS_IN_HOUR) / MILLIS_IN_MINUTE;
	}

	/**
	 * Returns the part of seconds in the duration.
	 * 
	 * @param allMillis
	 *            all milliseconds.
	 * @return the seconds.
	 */
	private long getSecondsPart(final long allMillis) {
		return (allMillis % MILLIS_IN_MINUTE) / MILLIS_IN_SECOND;
	}

	/**
	 * Formats a unit.
	 * 
	 * @param value
	 *            the value.
	 * @param unitNameSingular
	 *            the unit name, if the value is singular.
	 * @param unitNamePlural
	 *            the unit name, if the value is in plural.
	 * @return the unit name.
	 */
	private String formatUnit(final long value, final String unitNameSingular, final String unitNamePlural) {
		if (unitNameSingular == null) {
			throw new ArgumentNullException();
		}
		if (unitNamePlural == null) {
			throw new ArgumentNullException();
		}

		// Only a value of one takes the singular name, so the output is "1 day" but "2 days".
		String uniName = (value == 1) || (value == -1) ? unitNameSingular : unitNamePlural;
		return value + " " + uniName;
	}

	/**
	 * Formats the seconds.
	 * 
	 * @param seconds
	 *            the seconds.
	 * @return the formatted unit.
	 */
	private String formatSeconds(final long seconds) {
		return this.formatUnit(seconds, "second", "seconds");
	}

	/**
	 * Formats the minutes.
	 * 
	 * @param minutes
	 *            the minutes.
	 * @return the formatted unit.
	 */
	private String formatMinutes(final long minutes) {
		return this.formatUnit(minutes, "minute", "minutes");
	}

	/**
	 * Formats the hours.
	 * 
	 * @param hours
	 *            the hours.
	 * @return the formatted unit.
	 */
	private String formatHours(final long hours) {
		return this.formatUnit(hours, "hour", "hours");
	}

	/**
	 * Formats the days.
	 * 
	 * @param days
	 *            the days.
	 * @return the formatted unit.
	 */
	private String formatDays(final long days) {
		return this.formatUnit(days, "day", "days");
	}
}
