// Stand-in for the team-server platform's ServerHttpUtil: server-side HTTP helpers.
package com.ibm.team.repository.common.transport;

import javax.servlet.http.HttpServletRequest;

public class ServerHttpUtil extends HttpUtil {

    /** The charset the request names, UTF-8 when it names none. */
    public static CharsetEncoding getCharset(HttpServletRequest request) {
        return CharsetEncoding.fromName(request.getCharacterEncoding());
    }
}
