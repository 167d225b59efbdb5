// Stand-in for the team-server platform's IWebUIRedirectService: the web UI page of a resource location.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IWebUIRedirectService {

    String getWebUIURI(Location location) throws TeamRepositoryException;

    boolean hasWebUI(Location location);
}
