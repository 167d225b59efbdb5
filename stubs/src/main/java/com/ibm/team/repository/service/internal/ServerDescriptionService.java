// Stand-in for the team-server platform's server description service: the server's public addresses.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IServerDescriptionService;

public class ServerDescriptionService extends AbstractService implements IServerDescriptionService {

    public String getJazzTeamServerURI() {
        return getPublicUriRoot();
    }

    public String getPublicUriRoot() {
        String url = getPublicRepositoryURL();
        return url.substring(0, url.length() - 1);
    }

    public String getJazzTeamServerDiscoveryService() {
        return getPublicUriRoot() + "/rootservices"; //$NON-NLS-1$
    }
}
