/*
 * Declares REST operations for migrating ReqPro requirements to RRC. It checks whether migration
 * is under way for a project GUID, reads progress and the requirement count, validates the
 * project, and posts the migration.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IReqProRequirement2RRCMigrationRestService extends ITeamModelledRestService
{


    /**
     * One wrapper serves the progress, count, validation and migrate calls, carrying the QM
     * project area, ReqPro project GUID and server, plus the RM link and credentials.
     */
    public final static class ParametersMigrateReqProProject implements IParameterWrapper {
	public String qmProjectAreaItemId;
	public String reqProProjectGuid;
	public String rmProjectLink;
	public String rmUserId;
	public String rmPassword;
	public String reqProServerItemId;

    }

    public final static class ParametersReqProProjectGUID implements IParameterWrapper {
	public String reqProPrjGUID;
    }


    public boolean getMigrationInProgress(ParametersReqProProjectGUID params) throws TeamRepositoryException ;

    /**
     * Progress and count come back as strings.
     */
    public String getReqProProjRequirementMigProgress(ParametersMigrateReqProProject params) throws TeamRepositoryException;

    public String getReqProProjRequirementNum(ParametersMigrateReqProProject params) throws TeamRepositoryException;

    public boolean getValidateReqProProject(ParametersMigrateReqProProject params) throws TeamRepositoryException ;

    public void postMigrateRequirements(ParametersMigrateReqProProject params) throws TeamRepositoryException;

    
}
