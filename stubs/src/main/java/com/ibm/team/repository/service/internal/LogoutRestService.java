// Stand-in for the team-server platform's logout service: GET or POST ends the caller's session.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LogoutRestService extends TeamRawService implements ILogoutRestService {

    @Override
    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.getSession().invalidate();
        response.setStatus(HttpServletResponse.SC_OK);
    }

    @Override
    public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        perform_GET(uri, request, response);
    }
}
