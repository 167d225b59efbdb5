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
}
