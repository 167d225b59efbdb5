// Stand-in for the team-server platform's ILocationService: resolves a resource location to its item.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ILocationService {

    /** The item the location names, with the given properties (null: all). */
    IItem resolveItem(Location location, String[] properties) throws TeamRepositoryException;
}
