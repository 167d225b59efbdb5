// Stand-in for the team-server platform's service-side StringUtils.
package com.ibm.team.repository.service.internal.util;

import java.util.Collection;

public final class StringUtils {

    private StringUtils() {
    }

    /** The elements' strings, separated by the separator. */
    public static String join(Collection<?> elements, String separator) {
        StringBuilder joined = new StringBuilder();
        for (Object element : elements) {
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(element);
        }
        return joined.toString();
    }

    public static String join(Object[] elements, String separator) {
        return join(java.util.Arrays.asList(elements), separator);
    }
}
