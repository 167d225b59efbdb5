// Stand-in for the team-server platform's ITeamRestServiceClient: a client of a REST service of another team server.
package com.ibm.team.repository.transport.client;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.InputStream;

public interface ITeamRestServiceClient {
    IRestClientConnection getConnection(Location location) throws TeamRepositoryException;

    interface IRestClientConnection {
        String getServiceUri();

        void addRequestHeader(String name, String value);

        /** Sends a GET; a status of 400 or above throws (the response stays readable through getResponse()). */
        Response doGet() throws TeamRepositoryException;

        /** The response of the last request, or null. */
        Response getResponse();

        interface Response {
            int getStatusCode();

            InputStream getResponseStream();
        }
    }
}
