// Stand-in for the team-server platform's DateUtils: date formatting helpers.
package com.ibm.team.repository.common.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.bind.DatatypeConverter;

public final class DateUtils {
    private DateUtils() {
    }

    /** The time of RFC 3339 text, e.g. "2026-12-12T15:52:51.123Z" or with an offset "+01:00". */
    public static Timestamp parseTimeRFC3339(String text) throws ParseException {
        try {
            return new Timestamp(DatatypeConverter.parseDateTime(text).getTimeInMillis());
        } catch (IllegalArgumentException e) {
            throw new ParseException("Not an RFC 3339 time: " + text, 0); //$NON-NLS-1$
        }
    }

    /** The time of ISO 8601 date-time text; the offset may also be written without a colon ("+0100"). */
    public static Timestamp parseTimeISO8601(String text) throws ParseException {
        return parseTimeRFC3339(text == null ? null : text.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The date as ISO 8601 text in UTC, e.g. "2026-12-12T15:52:51.123Z". */
    public static String formatTimeISO8601(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US); //$NON-NLS-1$
        format.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
        return format.format(date);
    }

    /** The date as RFC 822 text in GMT, e.g. "Sat, 12 Dec 2026 15:52:51 GMT". */
    public static String formatTimeRFC822(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US); //$NON-NLS-1$
        format.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        return format.format(date);
    }

    /** The date as RFC 3339 text in UTC, e.g. "2026-12-12T15:52:51.123Z". */
    public static String formatTimeRFC3339(Date date) {
        return formatTimeISO8601(date);
    }
}
