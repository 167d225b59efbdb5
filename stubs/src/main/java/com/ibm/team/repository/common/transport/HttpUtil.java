// Stand-in for the team-server platform's HttpUtil: HTTP helpers shared by client and server.
package com.ibm.team.repository.common.transport;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class HttpUtil {

    /** The time rounded down to whole seconds (HTTP dates carry seconds only). */
    public static long roundToSeconds(long millis) {
        return millis / 1000 * 1000;
    }

    /**
     * The trimmed entries of a comma separated header value such as If-Match; refuses
     * (IllegalArgumentException) a list of fewer than min or more than max entries.
     */
    public static List<String> splitHashRuleHeader(String header, int min, int max) {
        List<String> entries = new ArrayList<String>();
        for (String entry : header.split(",")) { //$NON-NLS-1$
            if (entry.trim().length() > 0) {
                entries.add(entry.trim());
            }
        }
        if (entries.size() < min || entries.size() > max) {
            throw new IllegalArgumentException("Expected " + min + " to " + max + " entries: " + header); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return entries;
    }

    public enum MediaType {
        HTML("text/html"), XML("text/xml"), JSON("application/json"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        private final String mimeType;

        MediaType(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public String toString() {
            return mimeType;
        }
    }

    public enum CharsetEncoding {
        UTF8("UTF-8"), ISO_8859_1("ISO-8859-1");

        private final String charsetName;

        CharsetEncoding(String charsetName) {
            this.charsetName = charsetName;
        }

        public Charset toCharset() {
            return Charset.forName(charsetName);
        }

        /** The encoding named by a Content-Type charset, UTF-8 when none or unknown. */
        public static CharsetEncoding fromName(String name) {
            if ("ISO-8859-1".equalsIgnoreCase(name)) {
                return ISO_8859_1;
            }
            return UTF8;
        }
    }

    /** The comma separated entries of a header, any number of them. */
    public static List<String> splitHashRuleHeader(String header) {
        return splitHashRuleHeader(header, 0, Integer.MAX_VALUE);
    }
}
