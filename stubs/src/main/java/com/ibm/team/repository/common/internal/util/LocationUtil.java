// Stand-in for the team-server platform's LocationUtil: URL encoding of path segments.
package com.ibm.team.repository.common.internal.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class LocationUtil {
    private LocationUtil() {
    }

    /** The text encoded for a URL path segment (UTF-8; spaces as %20). */
    /** The text of an encoded path segment. */
    public static String decode(String text) throws UnsupportedEncodingException {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String segment) throws UnsupportedEncodingException {
        return URLEncoder.encode(segment, "UTF-8").replace("+", "%20"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
