// Stand-in for the team-server platform's TeamServerConfiguration: connection settings of a client of another server.
package com.ibm.team.repository.common.transport;

public class TeamServerConfiguration {

    private int socketTimeout;

    /** The socket timeout in milliseconds (0: none). */
    public int getSocketTimeout() {
        return socketTimeout;
    }

    public TeamServerConfiguration setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }
}
