/*
 * Declares a REST lookup that returns the alias string of a project area.
 */
package com.ibm.rqm.process.deployment.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IProjectAliasRestService extends ITeamModelledRestService
{
    String getProjectAreaAlias(ParamGetProjectAlias param) throws TeamRepositoryException;
    
    class ParamGetProjectAlias implements IParameterWrapper
    {
        /**
         * The project area's UUID, passed as text.
         */
        public String processAreaUUID;
    }
}
