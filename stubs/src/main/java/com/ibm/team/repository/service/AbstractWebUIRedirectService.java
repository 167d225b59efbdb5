// Stand-in for the team-server platform's AbstractWebUIRedirectService: base of the services that redirect a location to its web UI page.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.IItem;

public abstract class AbstractWebUIRedirectService extends AbstractService {

    /** The item the location names. */
    protected IItem getItem(Location location) throws TeamRepositoryException {
        return getService(ILocationService.class).resolveItem(location, null);
    }
}
