/*
 * Formats timestamps and durations as display text and falls back to the raw input when formatting
 * fails. Both formatTimestamp overloads use a medium date and short time pattern in the given
 * locale; the String overload first parses its text with TimeUtils.parseTime. formatDuration
 * prints milliseconds as hours:minutes:seconds.
 */
package com.ibm.rqm.oslc.xslt.extension;

import com.ibm.rqm.oslc.internal.util.TimeUtils;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeUtilsExtension {

	private static final Log   logger      = LogFactory.getLog(TimeUtilsExtension.class);

	/**
	 * Any exception from building or applying the format is logged as a warning, and the Date's
	 * own toString is returned instead.
	 */
	public static String formatTimestamp(Date value, Locale locale) {
		try {
			FastDateFormat dateInstance = FastDateFormat.getDateTimeInstance(FastDateFormat.MEDIUM, FastDateFormat.SHORT, locale);
			return dateInstance.format(value);
		}
		catch (Exception e) {
			if (logger.isWarnEnabled()) {
				logger.warn("an error occurred while trying to format the given timestamp: " + value.toString(), e);
			}
			return value.toString();
		}
	}

	/**
	 * The locale arrives as Object and is cast here. Passing a non-Locale raises
	 * ClassCastException, which the catch turns into the original timestamp text. A parse failure
	 * is handled the same way.
	 */
	public static String formatTimestamp(String timestamp, Object locale) {
		try {
			FastDateFormat dateInstance = FastDateFormat.getDateTimeInstance(FastDateFormat.MEDIUM, FastDateFormat.SHORT, (Locale) locale);
			return dateInstance.format(TimeUtils.parseTime(timestamp));
		}
		catch (Exception e) {
			if (logger.isWarnEnabled()) {
				logger.warn("an error occurred while trying to format the given timestamp: " + timestamp, e);
			}
			return timestamp;
		}
	}

	public static String formatDuration(long duration, Object locale) {
		try {
			// "H:m:s" has no zero padding. For example, 3723000 ms prints as "1:2:3". The locale
			// argument plays no part in the result.
			String durationText = DurationFormatUtils.formatDuration(duration, "H:m:s");
			return durationText;
		}
		catch (Exception e) {
			if (logger.isWarnEnabled()) {
				logger.warn("an error occurred while trying to format the given duration: " + duration, e);
			}
			return String.valueOf(duration);
		}
	}
}
