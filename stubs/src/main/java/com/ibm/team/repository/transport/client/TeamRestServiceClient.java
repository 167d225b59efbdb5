// Stand-in for the team-server platform's TeamRestServiceClient: connects to a service location of a remote team server over HTTP.
package com.ibm.team.repository.transport.client;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

public class TeamRestServiceClient implements ITeamRestServiceClient {
    private final RemoteTeamServer server;

    private final String serviceName;

    /** The third argument (the platform's client options) is not used here. */
    public TeamRestServiceClient(RemoteTeamServer server, String serviceName, Object options) {
        this.server = server;
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public IRestClientConnection getConnection(Location location) throws TeamRepositoryException {
        return new Connection(location.toAbsoluteUri().toString());
    }

    private final class Connection implements IRestClientConnection {
        private final String uri;

        private final Map<String, String> headers = new LinkedHashMap<String, String>();

        private Response response;

        Connection(String uri) {
            this.uri = uri;
        }

        public String getServiceUri() {
            return this.uri;
        }

        public void addRequestHeader(String name, String value) {
            this.headers.put(name, value);
        }

        public Response getResponse() {
            return this.response;
        }

        public Response doGet() throws TeamRepositoryException {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(this.uri).openConnection();
                TeamRestServiceClient.this.server.opened(http);
                int timeout = TeamRestServiceClient.this.server.getConfiguration().getSocketTimeout();
                http.setReadTimeout(timeout);
                http.setConnectTimeout(timeout);
                for (Map.Entry<String, String> header : this.headers.entrySet()) {
                    http.setRequestProperty(header.getKey(), header.getValue());
                }
                String user = TeamRestServiceClient.this.server.getUserId();
                if (user != null) {
                    String pair = user + ":" + TeamRestServiceClient.this.server.getPassword(); //$NON-NLS-1$
                    http.setRequestProperty("Authorization", "Basic " //$NON-NLS-1$ //$NON-NLS-2$
                            + DatatypeConverter.printBase64Binary(pair.getBytes(StandardCharsets.UTF_8)));
                }
                final int status = http.getResponseCode();
                final InputStream stream = status >= 400 ? http.getErrorStream() : http.getInputStream();
                this.response = new Response() {
                    public int getStatusCode() {
                        return status;
                    }

                    public InputStream getResponseStream() {
                        return stream;
                    }
                };
                if (status >= 400) {
                    throw new TeamRepositoryException(TeamRestServiceClient.this, "GET " + this.uri + " answered " + status); //$NON-NLS-1$ //$NON-NLS-2$
                }
                return this.response;
            } catch (IOException e) {
                throw new TeamRepositoryException("GET " + this.uri + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }
}
