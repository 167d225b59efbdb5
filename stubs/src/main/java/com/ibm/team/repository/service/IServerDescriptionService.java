// Stand-in for the team-server platform's IServerDescriptionService: what the server tells about itself.
package com.ibm.team.repository.service;

public interface IServerDescriptionService {

    /** The URI of the team server that holds the users (this server). */
    String getJazzTeamServerURI();

    /** The URI the server is reached at, without a trailing '/'. */
    String getPublicUriRoot();

    /** The URI of the server's root services document (discovery). */
    String getJazzTeamServerDiscoveryService();
}
