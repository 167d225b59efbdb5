package com.ibm.rqm.oslc.internal.util;

import com.ibm.team.repository.common.utils.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Time helpers of the OSLC provider (xsd:dateTime, RFC 3339, in UTC).
 */
public final class TimeUtils {

	private TimeUtils() {
	}

	/**
	 * The time of RFC 3339 text (e.g. "2026-12-12T15:52:51.123Z"); a date alone is its midnight
	 * in UTC.
	 */
	public static Timestamp parseTime(String text) throws ParseException {
		// A bare date such as "2026-12-12" becomes "2026-12-12T00:00:00Z" before parsing. Null and
		// any other shape go to the parser unchanged.
		if (text != null && text.matches("\\d{4}-\\d{2}-\\d{2}")) { //$NON-NLS-1$
			text = text + "T00:00:00Z"; //$NON-NLS-1$
		}
		return DateUtils.parseTimeRFC3339(text);
	}

	/**
	 * The date as a calendar in UTC (a typed xsd:dateTime literal in RDF); null for null.
	 */
	public static Calendar resolveCalendar(Date date) {
		if (date == null) {
			return null;
		}
		// The fixed UTC zone keeps the literal's lexical form independent of the server's default
		// time zone.
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
		calendar.setTime(date);
		return calendar;
	}

	/**
	 * The current time as RFC 3339 text in UTC.
	 */
	public static String resolveCurrentTimestamp() {
		return DateUtils.formatTimeRFC3339(new Date());
	}
}
