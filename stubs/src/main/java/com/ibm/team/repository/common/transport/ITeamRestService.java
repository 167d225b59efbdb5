// Stand-in for the team-server platform's ITeamRestService: a raw HTTP service, handed the request per verb.
package com.ibm.team.repository.common.transport;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ITeamRestService {

    void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException;

    void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException;

    void perform_PUT(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException;

    void perform_DELETE(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException;

    /** Hands the request to the perform_ method of its verb (a TeamRawService also takes HEAD and other verbs). */
    default void service(String method, String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        if ("GET".equals(method)) { //$NON-NLS-1$
            perform_GET(uri, request, response);
        } else if ("POST".equals(method)) { //$NON-NLS-1$
            perform_POST(uri, request, response);
        } else if ("PUT".equals(method)) { //$NON-NLS-1$
            perform_PUT(uri, request, response);
        } else if ("DELETE".equals(method)) { //$NON-NLS-1$
            perform_DELETE(uri, request, response);
        } else if (this instanceof com.ibm.team.repository.service.TeamRawService) {
            com.ibm.team.repository.service.TeamRawService raw = (com.ibm.team.repository.service.TeamRawService) this;
            if ("HEAD".equals(method)) { //$NON-NLS-1$
                raw.perform_HEAD(uri, request, response);
            } else {
                raw.perform_other(method, uri, request, response);
            }
        } else {
            response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
        }
    }
}
