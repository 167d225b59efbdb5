/*
 * Declares the lifecycle of requirements-project items, each bound to a server handle and a
 * project path. Operations cover create, full update, name-only update, save and archive. Lookups
 * find projects by owning project area, by server, by key within a server, by GUID within a
 * project area and server, and by name within a project area.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReqProProjectService {

    IReqProProject createProject(String guid, String name, String key, IReqProServerHandle server,
            String reqProPrjPath) throws TeamRepositoryException;

    /**
     * Takes a method string where createProject takes a key, so the key is not among the
     * attributes this call replaces.
     */
    IReqProProject updateProject(IReqProProjectHandle reqProPrj, String guid, String name, String method,
            IReqProServerHandle server, String reqProPrjPath) throws TeamRepositoryException;

    IReqProProject updateProjectName(IReqProProjectHandle reqProPrj, String name) throws TeamRepositoryException;

    IReqProProject save(IReqProProject project) throws TeamRepositoryException;

    void archive(IReqProProjectHandle project) throws TeamRepositoryException;

    IReqProProjectHandle[] findReqProProjectsForRqmProject(IProjectAreaHandle project) throws TeamRepositoryException;

    IReqProProjectHandle[] findReqProProjectsForReqProServer(IReqProServerHandle server)
            throws TeamRepositoryException;

    /**
     * The key lookup is scoped to one server and returns a single handle.
     */
    IReqProProjectHandle findReqProProject(String reqProKey, IReqProServerHandle server)
            throws TeamRepositoryException;

    IReqProProjectHandle findReqProProjectByGUID(IProjectAreaHandle projectArea, String guidString,
            IReqProServerHandle reqProServer) throws TeamRepositoryException;

    /**
     * Returns an array of handles, whereas the key and GUID lookups return a single handle.
     */
    IReqProProjectHandle[] findReqProProjectByName(IProjectAreaHandle projectArea, String name)
            throws TeamRepositoryException;

}
