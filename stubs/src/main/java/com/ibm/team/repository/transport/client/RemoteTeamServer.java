// Stand-in for the team-server platform's RemoteTeamServer: another team server this one calls over HTTP (its URL, credentials, settings).
package com.ibm.team.repository.transport.client;

import com.ibm.team.repository.common.transport.ICertificateValidator;
import com.ibm.team.repository.common.transport.TeamServerConfiguration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class RemoteTeamServer {
    private final String repositoryUrl;

    private TeamServerConfiguration configuration = new TeamServerConfiguration();

    private String userId;

    private String password;

    private final List<HttpURLConnection> connections = new ArrayList<HttpURLConnection>();

    /** The certificate validator is not used: the JVM's default trust applies. */
    public RemoteTeamServer(String repositoryUrl, ICertificateValidator certificateValidator) {
        this.repositoryUrl = repositoryUrl;
    }

    public String getRepositoryUrl() {
        return this.repositoryUrl;
    }

    public void setConfiguration(TeamServerConfiguration configuration) {
        this.configuration = configuration;
    }

    public TeamServerConfiguration getConfiguration() {
        return this.configuration;
    }

    public void setCredentials(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    String getUserId() {
        return this.userId;
    }

    String getPassword() {
        return this.password;
    }

    synchronized void opened(HttpURLConnection connection) {
        this.connections.add(connection);
    }

    /** Closes every connection opened to this server. */
    public synchronized void closeConnections() {
        for (HttpURLConnection connection : this.connections) {
            connection.disconnect();
        }
        this.connections.clear();
    }
}
