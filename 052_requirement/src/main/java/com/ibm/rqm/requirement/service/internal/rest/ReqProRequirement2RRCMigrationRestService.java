/*
 * Exposes admin-only operations that move requirements from a RequisitePro project into an RM
 * project linked to a Quality Manager project area. Each public method first asserts the
 * "JazzAdmins" permission, then rejects blank string parameters through isEmpty, rebuilds item
 * handles from the request's ids and hands the work to the migration, project or requirement
 * services. Validation and migration both resolve the RM side through getRMProjectLinkHandle, a
 * query over project links. Apart from the logger, the class keeps no state, so every call starts
 * only from its parameters.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.rest.IReqProRequirement2RRCMigrationRestService;
import com.ibm.rqm.requirement.service.migration.IReqProRequirement2RRCMigrationService;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientAPIMessages;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.internal.common.query.BaseProjectLinkQueryModel;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IPermissionService;
import com.ibm.team.repository.common.service.IQueryService;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides services invoked to migrate requirement of RequisitePro to RRC.
 */
public class ReqProRequirement2RRCMigrationRestService extends TestArtifactRestCommon implements IReqProRequirement2RRCMigrationRestService {

	/*
 	 * Class Constants
 	 */
    private static final Log log = LogFactory.getLog(ReqProRequirement2RRCMigrationRestService.class);

	/**
	 * Returns the percentage that the migration service reports for the pair of project area item
	 * id and ReqPro project GUID, as a decimal string; for example 42 becomes "42".
	 */
	public String getReqProProjRequirementMigProgress(ParametersMigrateReqProProject params)  throws TeamRepositoryException {

		// The permission assertion runs before any parameter check, so a caller without the
		// permission fails before its input is inspected.
		getService(IPermissionService.class).assertPermission("JazzAdmins");

		if (isEmpty(params.reqProProjectGuid)) {
            throw new TeamRepositoryException("RequistePro Project GUID is empty, invalid request.");
		}

		if (isEmpty(params.qmProjectAreaItemId)) {
			throw new TeamRepositoryException("Quality Manager Project Area ItemId is empty, invalid request.");
		}

    	IReqProRequirement2RRCMigrationService migSrv = getService(IReqProRequirement2RRCMigrationService.class);

    	int percentage = migSrv.getRequirementMigrationProgress(params.qmProjectAreaItemId, params.reqProProjectGuid);

    	return new Integer(percentage).toString();

	}

	/**
	 * Finds the ReqPro project by GUID, project area and server, then counts the requirements the
	 * requirement service finds with a GUID in that project, and returns the count as a string.
	 */
	public String getReqProProjRequirementNum(ParametersMigrateReqProProject params) throws TeamRepositoryException{
		getService(IPermissionService.class).assertPermission("JazzAdmins");

		if (isEmpty(params.reqProProjectGuid)) {
            throw new TeamRepositoryException("RequistePro Project GUID is empty, invalid request.");
		}

		if (isEmpty(params.qmProjectAreaItemId)) {
			throw new TeamRepositoryException("Quality Manager Project Area ItemId is empty, invalid request.");
		}

		if (isEmpty(params.reqProServerItemId)) {
			throw new TeamRepositoryException("RequistePro Server ItemId is empty, invalid request.");
		}

		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(params.qmProjectAreaItemId);

		// The server handle is built straight from its item id with the second argument left null,
		// so no stored server item is fetched here.
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProServerItemId),null);

		// get the ReqProj with the GUID
	    IReqProProjectService reqProjSvc = getService(IReqProProjectService.class);

		IReqProProjectHandle reqproProjHandle =  reqProjSvc.findReqProProjectByGUID(projectAreaHandle, params.reqProProjectGuid, serverHandle);

		IReqProRequirementService reqProSvc = getService(IReqProRequirementService.class);

		IReqProRequirementHandle[] reqHandles  = reqProSvc.findRequirementWithGUIDInReqProProject(reqproProjHandle, projectAreaHandle);

		// No matching requirements gives null rather than "0", so callers must treat null as a
		// count of zero.
		if (reqHandles.length < 1){
		    return null;
		}

		String result = new Integer(reqHandles.length).toString();

		return result;
	}

	/**
	 * Returns false without throwing when a migration for the GUID is already running; otherwise
	 * it asks the migration service whether an RRC project corresponds to the GUID through the RM
	 * project link, using the RM credentials.
	 */
	public boolean getValidateReqProProject(ParametersMigrateReqProProject params) throws TeamRepositoryException{

		getService(IPermissionService.class).assertPermission("JazzAdmins");

		if (isEmpty(params.reqProProjectGuid) ) {
            throw new TeamRepositoryException("RequistePro Project GUID is empty, invalid request.");
		}

	    IReqProRequirement2RRCMigrationService migSrv = getService(IReqProRequirement2RRCMigrationService.class);

	    // The in-progress check comes before the link check, so a request with only a GUID can
	    // still be answered for a running migration.
	    if (migSrv.isMigrationInProgress( params.reqProProjectGuid)) {
			log.info(MessageFormat.format(ClientAPIMessages.ReqPro2RRC_MigrationInProgress_Info, params.reqProProjectGuid));
			return false;
		}

		if (isEmpty(params.rmProjectLink)) {
			throw new TeamRepositoryException("Associated RM project link is empty, invalid request.");
		}

		// The link handle is null when no link matches, and it is passed to the service as is.
		IProjectLinkHandle projectHandle = getRMProjectLinkHandle(params.rmProjectLink, createProjectAreaHandle(params.qmProjectAreaItemId));

		return migSrv.hasCorrespondingRRCproject( params.reqProProjectGuid, projectHandle, params.rmUserId, params.rmPassword);

	}

	/**
	 * Starts the migration of the located ReqPro project's requirements into the RM project
	 * reached through the matching link, using the given RM credentials.
	 */
	public void postMigrateRequirements(ParametersMigrateReqProProject params) throws TeamRepositoryException{

		getService(IPermissionService.class).assertPermission("JazzAdmins");

		if (isEmpty(params.qmProjectAreaItemId)) {
			throw new TeamRepositoryException("Quality Manager Project Area ItemId is empty, invalid request.");
		}

		if (isEmpty(params.reqProServerItemId)) {
			throw new TeamRepositoryException("RequistePro Server ItemId is empty, invalid request.");
		}

		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(params.qmProjectAreaItemId);

		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProServerItemId),null);

		// get the ReqProj with the GUID
	    IReqProProjectService reqProjSvc = getService(IReqProProjectService.class);

		IReqProProjectHandle reqproProjHandle =  reqProjSvc.findReqProProjectByGUID(projectAreaHandle, params.reqProProjectGuid, serverHandle);

		// A GUID that matches no project for this area and server stops the request here, and the
		// message names the GUID.
		if (reqproProjHandle == null){
			throw new TeamRepositoryException("Can not find the ReqPro Project with the GUID: " + params.reqProProjectGuid);
		}

		IProjectLinkHandle projectLinkHandle = getRMProjectLinkHandle(params.rmProjectLink, projectAreaHandle);

		IReqProRequirement2RRCMigrationService migSrv = getService(IReqProRequirement2RRCMigrationService.class);

		migSrv.migrateRequirements(reqproProjHandle, projectAreaHandle, projectLinkHandle, params.rmUserId, params.rmPassword);

	}

	/**
	 * Finds a project link whose target URL equals rmProjectLink, which belongs to the given
	 * project area and has link type "validates". Only the first match is returned; with none it
	 * logs a warning and returns null.
	 */
	private IProjectLinkHandle getRMProjectLinkHandle(String rmProjectLink, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {

		IQueryService qSvc = getService(IQueryService.class);

		// query to find the project link with the Target URL == projectLink
		// and with project Area id equal to input project area id.
		BaseProjectLinkQueryModel.ProjectLinkQueryModel projectLinkModel = BaseProjectLinkQueryModel.ProjectLinkQueryModel.ROOT;
		IItemQuery projectLinkQuery = IItemQuery.FACTORY.newInstance(projectLinkModel);
		// The two placeholder arguments are bound by position, the string first and the item
		// handle second, matching the order of the Object array passed to queryItems.
		projectLinkQuery.filter(
			projectLinkModel.targetUrl()._eq(projectLinkQuery.newStringArg())
			._and(projectLinkModel.projectArea()._eq(projectLinkQuery.newItemHandleArg()))
			._and(projectLinkModel.linkType()._eq("validates"))
			);
		projectLinkQuery.distinct();

		// The last argument asks for a page of one item, which is enough because only the first
		// handle is used.
		IItemQueryPage projectLinkPage = qSvc.queryItems(projectLinkQuery,
				new Object[] {rmProjectLink, projectAreaHandle },
				1);

		if( projectLinkPage.getResultSize() == 0) {

			log.warn(ClientAPIMessages.ReqPro2RRC_No_RMProjectLink_Found);

			return null;
		}

		return (IProjectLinkHandle) projectLinkPage.getItemHandles().get(0);
	}

	/**
	 * Determine if the input string is empty.
	 */
	private boolean isEmpty(String param){
		// Whitespace-only input counts as empty: "  " trims to "" and yields true, as does null.
		if (param == null || param.trim().equals("")){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reports whether a migration for the given GUID is running. Unlike the other operations it
	 * checks no parameter before asking the migration service.
	 */
	public boolean getMigrationInProgress(ParametersReqProProjectGUID params) throws TeamRepositoryException {
		getService(IPermissionService.class).assertPermission("JazzAdmins");

		IReqProRequirement2RRCMigrationService migSrv = getService(IReqProRequirement2RRCMigrationService.class);

		return migSrv.isMigrationInProgress(params.reqProPrjGUID);
	}

}
