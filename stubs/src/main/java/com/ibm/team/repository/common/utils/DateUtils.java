// Stand-in for the team-server platform's DateUtils: date formatting helpers.
package com.ibm.team.repository.common.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.bind.DatatypeConverter;

public final class DateUtils {
    private DateUtils() {
    }

    /** The time of RFC 3339 text, e.g. "2026-12-12T15:52:51.123Z" or with an offset. */
    public static Timestamp parseTimeRFC3339(String text) {
        return new Timestamp(DatatypeConverter.parseDateTime(text).getTimeInMillis());
    }

    /** The time of ISO 8601 date-time text. */
    public static Timestamp parseTimeISO8601(String text) {
        return parseTimeRFC3339(text);
    }

    /** The date as RFC 822 text in GMT, e.g. "Sat, 12 Dec 2026 15:52:51 GMT". */
    public static String formatTimeRFC822(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US); //$NON-NLS-1$
        format.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        return format.format(date);
    }
}
