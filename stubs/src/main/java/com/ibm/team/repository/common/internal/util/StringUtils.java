// Stand-in for the team-server platform's StringUtils: string helpers (joining, truncating).
package com.ibm.team.repository.common.internal.util;

import java.util.Arrays;
import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static String join(String[] parts, String separator) {
        return createDelimitedList(Arrays.asList(parts), separator);
    }

    public static String createDelimitedList(String[] parts, String separator) {
        return join(parts, separator);
    }

    /** The items' strings separated by the separator. */
    public static String createDelimitedList(List<?> items, String separator) {
        StringBuilder result = new StringBuilder();
        for (Object item : items) {
            if (result.length() > 0) {
                result.append(separator);
            }
            result.append(item);
        }
        return result.toString();
    }

    /** The text cut to at most maxBytes bytes of UTF-8 (whole characters). */
    public static String truncate2(String text, long maxBytes) {
        if (text == null) {
            return null;
        }
        int bytes = 0;
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            int cp = text.codePointAt(i);
            bytes += cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            if (bytes > maxBytes) {
                return text.substring(0, i);
            }
        }
        return text;
    }
}
