// Stand-in for the team-server platform's DateUtils: date formatting helpers.
package com.ibm.team.repository.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private DateUtils() {
    }

    /** The date as RFC 822 text in GMT, e.g. "Sat, 12 Dec 2026 15:52:51 GMT". */
    public static String formatTimeRFC822(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US); //$NON-NLS-1$
        format.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        return format.format(date);
    }
}
