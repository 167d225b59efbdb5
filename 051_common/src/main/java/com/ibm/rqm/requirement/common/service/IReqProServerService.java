/*
 * Declares the server registry: list all server handles, find one by name, host and port, create
 * one with a GUID and method, update, save and archive.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReqProServerService {

    IReqProServerHandle[] findAllServers() throws TeamRepositoryException;

    IReqProServerHandle findServer(String name, String host, int port) throws TeamRepositoryException;

    IReqProServer createServer(String guid, String name, String host, int port, String method)
            throws TeamRepositoryException;

    /**
     * The parameter order differs from createServer: method comes before port, and host comes
     * last, so positional callers must follow this order.
     */
    IReqProServer updateServer(IReqProServerHandle reqProServer, String guid, String name, String method, int port,
            String host) throws TeamRepositoryException;

    IReqProServer save(IReqProServer server) throws TeamRepositoryException;

    void archive(IReqProServerHandle server) throws TeamRepositoryException;

}
