/*
 * Formats millisecond durations and writes progress, debug and info messages to a commons-logging
 * Log, using MessageFormat patterns.
 */
package com.ibm.rqm.service.util;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;

public class LogUtil {

    /**
     * Placeholders in order: items done, total, percent, elapsed time, average milliseconds per
     * item, and estimated time remaining.
     */
    public final static String MSG_PROGRESS = "Processed {0} of {1} items. {2,number,#.##}% complete in {3} ==> Avg {4} ms/item. Estimate {5} remaining.";

    private LogUtil() {}

    /**
     * Returns a reasonable exact duration string based on the length of the interval.
     */
    public static String asDuration(long millis) {
        // Examples: 999 gives "999 ms", 1500 gives "1.5 sec", 125000 gives "2 min 5 sec", and
        // 3725000 gives "1 hrs 2 min". Negative values fall through to the milliseconds branch.
        if (millis >= 1000 && millis < 60000) {
          float result = ((float)millis) / 1000f;
          return MessageFormat.format("{0,number,#.##}", result) + " sec";
        } else if (millis >= 60000 && millis < 3600000) {
          long minutes = (millis / 1000l) / 60l;
          long seconds = (millis % 60000) / 1000l;
          return MessageFormat.format("{0} min {1} sec", minutes, seconds);
        } else if (millis >= 3600000) {
          long hrs = (millis / 1000l) / 3600l;
          long min = ((millis % 3600000) / 1000) / 60;
          return MessageFormat.format("{0} hrs {1} min", hrs, min);
        } else {
          return Long.toString(millis) + " ms";
        }
    }

    public static String elapsed(long since) {
        return asDuration(System.currentTimeMillis() - since);
    }

    public static void maybeLogProgress(Log log, long started, long updated, long total, long interval) {
        maybeLogProgress(log, MSG_PROGRESS, started, updated, total, interval);
    }

    public static void maybeLogProgress(Log log, String pattern, long started, long updated, long total, long interval) {
        // Logs on the first item, the last item and every interval-th item. An interval of zero
        // throws ArithmeticException unless one of the first two checks already matched.
        if (updated == 1 || updated == total || updated % interval == 0) {
            float pct = (float)updated / (float)total;
            pct = 100 * pct;
            long   elapsed = System.currentTimeMillis() - started;
            // Example: 50 of 200 items after 10000 ms gives 25%, an average of 200 ms/item and
            // 30000 ms remaining, shown as "30 sec".
            float  avg = (updated == 0 ? 0 : ((float)elapsed / (float)updated));
            long   remain = (long) ((total - updated) * avg);
            String message = MessageFormat.format(pattern, updated, total, pct, asDuration(elapsed), avg, asDuration(remain));
            log.info(message);
        }
    }

    public static void debug(Log log, String pattern, Object...params) {
      // The message is formatted only when the level is enabled, so disabled levels skip the
      // formatting work.
      if (log.isDebugEnabled()) {
        log.debug(MessageFormat.format(pattern, params));
      }
    }

    public static void info(Log log, String pattern, Object...params) {
      if (log.isInfoEnabled()) {
        log.info(MessageFormat.format(pattern, params));
      }
    }
}
