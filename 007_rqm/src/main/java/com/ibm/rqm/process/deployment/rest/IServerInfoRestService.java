/*
 * Declares REST queries for the server's product version, installed bundle versions and
 * self-linked project check.
 */
package com.ibm.rqm.process.deployment.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IServerInfoRestService extends ITeamModelledRestService
{
    /**
     * Value placed in any slot of getRQMVersions that has no known value.
     */
    String UNKNOWN_VERSION = "UNKNOWN";

    String[] getRQMVersions();
    
    String[] getAllBundleVersions();

    boolean getIsSelfLinkedProject(ParamsGetIsSelfLinkedProject param) throws TeamRepositoryException;

    class ParamsGetIsSelfLinkedProject implements IParameterWrapper
    {
        /**
         * Project area id as a UUID string, which the implementation parses.
         */
        public String processArea;
    }
}
