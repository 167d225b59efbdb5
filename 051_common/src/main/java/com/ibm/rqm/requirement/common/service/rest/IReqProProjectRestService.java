/*
 * Declares REST operations for ReqPro projects. It posts, archives, tests and syncs projects, and
 * lists them by RQM project or by ReqPro server. It also looks a project up by name, associates it
 * with RQM process areas or removes that association, and reads its info and types. Requests
 * travel in parameter wrappers, and most of their fields are strings. One wrapper serves several
 * read calls, so a field added to it reaches all of them.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IReqProProjectRestService extends ITeamModelledRestService {
    public final static class ParametersPostArchiveProject implements IParameterWrapper {
	public String itemId;
    }

    /**
     * Shared by three reads that list ReqPro projects, with or without servers, for one RQM
     * project.
     */
    public final static class ParametersGetReqProProjectsForRqmProject implements IParameterWrapper {
	public String rqmProjectItemId;
    }

    /**
     * Shared by five reads: the server's projects, all project names on the server, sync results,
     * whether sync is needed, and the sync GUID check.
     */
    public final static class ParametersGetReqProProjectsForReqProServer implements
	    IParameterWrapper {
	public String serverItemId;
    }
    
    /**
     * The only wrapper here that holds a server handle rather than an item id string.
     */
    public final static class ParametersGetReqProProjectByNameInReqProServer implements
    IParameterWrapper {
	public IReqProServerHandle serverHandle;
	public String reqproPrjName;
    }


    /**
     * Carries the login name and password as strings along with the server item id, project item
     * id and project key.
     */
    public final static class ParametersPostReqProProject implements IParameterWrapper {
	public String name;
	public String username;
	public String password;
	public String serverItemId;
	public String itemId;
	public String reqProProjectKey;
    }
    
    /**
     * Holds both the current name and a newName, plus a status string, for postSyncProjects.
     */
    public final static class ParametersSyncReqProProject implements IParameterWrapper {
    public String name;
    public String newName;
    public String status;
    public String serverItemId;
    public String itemId;
    public String reqProProjectKey;
    }
    
    public final static class ParamtersGetRequirementTypesByReqProProjects implements
    IParameterWrapper {
    public String serverItemId;
    public String projectItemId;
    }
    
    /**
     * Used both for associating and for removing the association; rqmProcssAreaId lists the
     * process areas, and isMigrated is the only boolean field in this file.
     */
    public final static class ParametersPostAssociateReqProProjectToRQMProjectAreas implements
    IParameterWrapper {
    public String projectItemId;
    public String[] rqmProcssAreaId;
    public boolean isMigrated;
    }
        
    public final static class ParametersGetReqProProjectInfo implements IParameterWrapper {
	public String projectItemId;
    }
    
    /**
     * Names, user names and passwords arrive as three arrays against a single server item id, and
     * postTestReqProProjects returns its results as an array.
     */
    public final static class ParametersPostTestReqProProjects implements IParameterWrapper {
    public String[] reqproPrjNames;
    public String serverItemId;
    public String[] usernames;
    public String[] passwords;
    }

    public ReqProProjectDTO postReqProProject(ParametersPostReqProProject param)
	    throws TeamRepositoryException;

    public void postArchiveProject(ParametersPostArchiveProject param)
	    throws TeamRepositoryException;

    public ReqProProjectDTO[] getReqProProjectsForRqmProject(
	    ParametersGetReqProProjectsForRqmProject itemId) throws TeamRepositoryException;

    public ReqProProjectsAndServerDTO[] getReqProProjectsInRQMProject(
        ParametersGetReqProProjectsForRqmProject itemId) throws TeamRepositoryException;
    
    public ReqProProjectDTO[] getReqProProjectsForReqProServer(
	    ParametersGetReqProProjectsForReqProServer itemId) throws TeamRepositoryException;
    
    /**
     * Returns a handle, not a DTO, unlike the other project reads here.
     */
    public IReqProProjectHandle getReqProProjectByNameInReqproServer(
            ParametersGetReqProProjectByNameInReqProServer param) throws TeamRepositoryException;

    public ReqProProjectInfoDTO postAssociatedReqProProjectToRQMProjectAreas(
	    ParametersPostAssociateReqProProjectToRQMProjectAreas itemId) throws TeamRepositoryException;
    
    public ReqProProjectInfoDTO postDeleteAssociatedReqProProjectToRQMProjectAreas(            
        ParametersPostAssociateReqProProjectToRQMProjectAreas itemId) throws TeamRepositoryException;
    
    public ReqProProjectInfoDTO getReqProProjectInfo(
	    ParametersGetReqProProjectInfo itemId) throws TeamRepositoryException;

    public ReqProProjectDTO[] getAllReqProProjectNameFromReqProServer(ParametersGetReqProProjectsForReqProServer param)
	    throws TeamRepositoryException;
    
    public ReqProProjectTestResultDTO[] postTestReqProProjects(ParametersPostTestReqProProjects param)
    throws TeamRepositoryException;
    
    public ReqProProjectSyncResultDTO[] getSyncProjectsResult(ParametersGetReqProProjectsForReqProServer param)
    throws TeamRepositoryException;
    
    /**
     * Answers as a String rather than a boolean; getIsNeedReqProServerSyncGUID below does the
     * same.
     */
    public String getIfNeedSync(ParametersGetReqProProjectsForReqProServer param)
    throws TeamRepositoryException;
    
    public void postSyncProjects(ParametersSyncReqProProject param)
	    throws TeamRepositoryException;
    
    public ReqProTypeDTO[] getRequirementTypesByReqProProjects(
        ParamtersGetRequirementTypesByReqProProjects itemId) throws TeamRepositoryException;
    
    public ReqProServerAndProjectsDTO[] getReqProServersAssociatedProjectsAndProjArea(ParametersGetReqProProjectsForRqmProject params) throws TeamRepositoryException;
    
    public String getIsNeedReqProServerSyncGUID(ParametersGetReqProProjectsForReqProServer param) throws TeamRepositoryException;
}
