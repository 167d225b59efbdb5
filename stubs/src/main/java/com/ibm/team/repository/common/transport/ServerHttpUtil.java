// Stand-in for the team-server platform's ServerHttpUtil: server-side HTTP helpers.
package com.ibm.team.repository.common.transport;

import javax.servlet.http.HttpServletRequest;

public class ServerHttpUtil extends HttpUtil {

    /** The charset the request names, UTF-8 when it names none. */
    public static CharsetEncoding getCharset(HttpServletRequest request) {
        return CharsetEncoding.fromName(request.getCharacterEncoding());
    }

    /** Whether an If-None-Match/If-Match header value names the entity tag (or is "*"); quotes and weak prefixes are ignored. */
    public static boolean eTagsMatch(String headerValue, String eTag) {
        if (headerValue == null || eTag == null) {
            return false;
        }
        String tag = eTag.replaceFirst("^W/", "").replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        for (String entry : splitHashRuleHeader(headerValue)) {
            if ("*".equals(entry) || tag.equals(entry.replaceFirst("^W/", "").replace("\"", ""))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                return true;
            }
        }
        return false;
    }
}
