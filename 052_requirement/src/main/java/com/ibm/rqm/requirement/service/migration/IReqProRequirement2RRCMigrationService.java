package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Service for migrating ReqPro project requirements to RRC, with a per-project registration that
 * keeps the same project from being migrated twice at once.
 */
public interface IReqProRequirement2RRCMigrationService {

	/**
	 * To start the migration from ReqPro requirement to RRC, try to regist it as one migration project.
	 * If it is already on migration progress, return false; otherwise add it and return true.
	 * @param rmProjectId
	 * @throws TeamRepositoryException
	 */
	public boolean registReqProProj2Migration(final String rmProjectId) throws TeamRepositoryException;

	/**
	 * return true if the requirement migration of the specified ReqPro project is already in progress locally
	 * @param rmProjectId
	 */
	public boolean isMigrationInProgress(final String rmProjectId) throws TeamRepositoryException;

	/**
	 * To migrate the specified ReqPro requirements to RRC specified by the parameters
	 * @param rmProjectHandle
	 * - It is used to get all legacy data.
	 * @param destProjectArea
	 * - It is the specified target RRC project area handle.
	 * @param projectLink
	 * - It is used to update external requirements in RQM.
	 * @param userId
	 * - The user used to connect ReqPro server.
	 * @param password
	 * - The user password used to connect ReqPro server.
	 * @throws TeamRepositoryException
	 */
	public void migrateRequirements(IReqProProjectHandle rmProjectHandle, IProjectAreaHandle destProjectArea,
			IProjectLinkHandle projectLink,	String userId, String password) throws TeamRepositoryException;

	/**
	 * return true if there is already one RRC project area associated to 
	 * the legacy data (identified by the specified RMPA project item is)
	 *
	 * @param assocRMpaItemId
	 * @param projectLink
	 * @param rmUserId
	 * @param rmPassword
	 */
	public boolean hasCorrespondingRRCproject(String assocRMpaItemId, IProjectLinkHandle projectLink, String rmUserId,	String rmPassword) throws TeamRepositoryException;


	/**
	 * return the progress percent of requirement migration for the specified project.
	 * @param rmProjectId
	 */
	public int getRequirementMigrationProgress(String rmProjectId, String userId);


	/*
	 * classes and enums used by the service interfaces
	 */

	public static final class ParamtersGetAssociatedRMPAbyQMPA implements IParameterWrapper {
		/**
		 * item id of the specified RRC project area
		 */
		public String projectAreaItemId;

		/**
		 * Public no-argument constructor, so the parameter wrapper can be created empty and then
		 * have its public field filled in.
		 */
		public ParamtersGetAssociatedRMPAbyQMPA() {};
	}
}
