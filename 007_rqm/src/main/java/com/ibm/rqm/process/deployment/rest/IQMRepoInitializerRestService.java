/*
 * Declares REST operations that create a default project area with a given name and fetch the
 * default one.
 */
package com.ibm.rqm.process.deployment.rest;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IQMRepoInitializerRestService extends ITeamModelledRestService
{
    /**
     * Returns the created project area item itself, not a DTO.
     */
    public IProjectArea postCreateDefaultProjectArea(ParamsCreateProjectArea param) throws TeamRepositoryException;
    
    public IProjectArea getDefaultProjectArea() throws TeamRepositoryException;
    
    /**
     * Carries the name given to the new default project area.
     */
    class ParamsCreateProjectArea implements IParameterWrapper
    {
        public String projectAreaName;
    }
}
