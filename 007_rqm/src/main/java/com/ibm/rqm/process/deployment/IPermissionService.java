package com.ibm.rqm.process.deployment;

import com.ibm.rqm.process.deployment.internal.Messages;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.model.Contributor;

/**
 * Used to perform any tests on the current user to validate whether an
 * operation can be performed on the given operation ID and action ID.
 */
public interface IPermissionService {


	/**
	 * Web UI read access operation.
	 */
	public static final String PA_WEBUI_READ_OP = "com.ibm.rqm.login"; //$NON-NLS-1$

	/**
	 * Action ids are passed alongside an operation id to the permission checks below.
	 */
	public static final String ACTION_ANY = "any"; //$NON-NLS-1$

	public static final String ACTION_CREATE = "create"; //$NON-NLS-1$

	public static final String ACTION_EDIT = "edit"; //$NON-NLS-1$

	public static final String ACTION_ARCHIVE = "archive"; //$NON-NLS-1$

	public static final String ACTION_EDIT_ACTUAL_RESULT = "edit actual result"; //$NON-NLS-1$

	/**
	 * Lacks the NON-NLS marker the other ids carry.
	 */
	public static final String ACTION_LOCK = "lock";
	
	public static final String ACTION_UNLOCK = "unlock";
	
	public static final String PROMOTE_TO_MENU = "promote2menu";
	
	/*
	 * Export/import operations
	 */
	public static final String OPERATION_EXPORT = "com.ibm.rqm.api.xml.export"; //$NON-NLS-1$

	public static final String OPERATION_IMPORT = "com.ibm.rqm.api.xml.import"; //$NON-NLS-1$

	/**
	 * A handle to the internal administrator contributor.
	 */
	public static final IContributorHandle INTERNAL_ADMIN = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(Contributor.ADMIN_UUID,null);

	/**
	 * Tests whether the operation ID and action ID can be performed on the
	 * project area described by a handle.
	 * 
	 * @param processArea
	 *            - a handle to the project area (should never be null)
	 * @param operationId
	 *            - which operation ID to test
	 * @param actionId
	 *            - which action ID to test
	 * @return whether the permission is granted
	 */
	public abstract boolean hasPermissionProcessAreaHandle(
			final IProcessAreaHandle processArea, final String operationId,
			final String actionId) throws TeamRepositoryException;

	/**
	 * Tests whether the operation ID and action ID can be performed on the
	 * project area based on the URI of that project area.
	 * 
	 * @param processAreaHref
	 *            - a URI to the project area (should never be null)
	 * @param operationId
	 *            - which operation ID to test
	 * @param actionId
	 *            - which action ID to test
	 * @return whether the permission is granted
	 */
	public abstract boolean hasPermissionProcessArea(String processAreaHref, final String operationId,
			final String actionId) throws TeamRepositoryException;

	/**
	 * Tests whether the operation ID and each action ID can be performed on the
	 * project area based on the URI of that project area.
	 * 
	 * @param processAreaHref
	 *            - a URI to the project area (should never be null)
	 * @param operationId
	 *            - which operation ID to test
	 * @param actionIds
	 *            - which action IDs to test
	 * @return whether the permission is granted, for each action ID
	 */
	public abstract boolean[] hasPermissionMultipleActions(String processAreaHref, final String operationId,
			final String[] actionIds) throws TeamRepositoryException;
	
	/**
	 * Asserts that operation ID and action ID can be performed on the project
	 * area described by a handle.
	 * 
	 * @param processArea
	 *            - a handle to the project area (should never be null)
	 * @param operationId
	 *            - which operation ID to test
	 * @param actionId
	 *            - which action ID to test
	 */
	/**
	 * Asserts that operation ID and action ID can be performed in the process area the REST
	 * parameters name (their "processArea" field, a UUID value).
	 */
	public abstract void assertPermissionProcessAreaParam(IParameterWrapper params, String operationId, String actionId)
			throws TeamRepositoryException;

	public abstract void assertPermissionProcessAreaHandle(
			final IProcessAreaHandle processArea, final String operationId,
			final String actionId) throws TeamRepositoryException;

	/**
	 * Asserts that operation ID and action ID can be performed on the project
	 * area based on the URI of that project area.
	 * 
	 * @param processAreaHref
	 *            - a URI to the project area (should never be null)
	 * @param operationId
	 *            - which operation ID to test
	 * @param actionId
	 *            - which action ID to test
	 */
	public abstract void assertPermissionProcessArea(String processAreaHref, final String operationId,
			final String actionId) throws TeamRepositoryException;

	/*
	 * Asserts that the user has project admin rights on the given project area.
	 * 
	 * @param processArea
	 *            - the processArea used to validate if the user can perform the
	 *            task
	 */
	public abstract void assertProjectAreaAdmin(
			final IProjectAreaHandle processArea, final String operationId)
			throws TeamRepositoryException;

	/**
	 * Asserts that the context user can perform the COM.IBM.RQM.LOGIN on the
	 * given project
	 * 
	 * @param projectArea
	 *            - the project area to test
	 * @throws TeamRepositoryException
	 */
	public abstract void assertIsAllowedProjectAreaWebUIReadAccess(
			String projectArea) throws TeamRepositoryException;

	/**
	 * Test whether the user is a member of the project area
	 * 
	 * @param projectAreaHandle
	 * @return
	 */
	public abstract boolean isMemberOfProjectArea(IProjectArea projectAreaHandle)
			throws TeamRepositoryException;

	/**
	 * Test whether the user is a project area administrator
	 * 
	 * @return true if they are, false if they are not
	 */
	public abstract boolean isProjectAreaAdmin(IProjectAreaHandle pa)
			throws TeamRepositoryException;

	/**
	 * Used by callers to log the license denial scenario when the user is not
	 * allowed to perform some operation.
	 * 
	 * @param licensedOperationId
	 *            the parent operation ID which dictates why the user is not
	 *            allowed to perform some action
	 * @throws TeamRepositoryException
	 *             if they can't log the incident
	 */
	public abstract void logLicenseDenial(String licensedOperationId)
			throws TeamRepositoryException;

	/**
	 * Asserts whether the user has a license conflict
	 * 
	 * @throws TeamRepositoryException
	 *             if the operation is not allowed
	 */
	public abstract void assertHasLicenseConflict()
			throws TeamRepositoryException;
	/**
	 * Tests whether the user has the project admin role in the repository
	 * 
	 * @return true if it does, false otherwise
	 */
	public boolean isJazzProjectAdminRole();
	/**
	 * Tests whether the user has the admin role in the repository
	 * 
	 * @return true if it does, false otherwise
	 */
	public boolean isJazzAdminRole();

	/**
	 * Interface to a callback used by iterator methods to process items of
	 * type: {@link IProjectArea}
	 */
	public static interface IProjectAreaCallback {
		public void handle(IProjectArea areahandle)
				throws TeamRepositoryException;
	}

	/**
	 * Visits all project areas that are possible for the context user to view
	 * and invokes a callback method for each
	 * 
	 * @param areacallback
	 *            callback object to use
	 * @throws TeamRepositoryException
	 */
	public void forEachProjectArea(IProjectAreaCallback areacallback)
			throws TeamRepositoryException;

	/**
	 * Callback of {@link IPermissionService#forEachProjectArea2}: gets the id and name of each
	 * project area.
	 */
	public static interface IProjectAreaCallback2 {
		public void handle(UUID projectAreaUuid, String projectAreaName)
				throws TeamRepositoryException;
	}

	/**
	 * Visits all project areas as {@link #forEachProjectArea} does, handing the callback the id
	 * and name of each.
	 */
	public void forEachProjectArea2(IProjectAreaCallback2 areacallback)
			throws TeamRepositoryException;

	/**
	 * Error used when permission is denied
	 */
	public static class PermissonNotGrantedException extends
			TeamRepositoryException {

		private static final long serialVersionUID = 3346622923214367087L;

		public PermissonNotGrantedException(String operationId, String actionId) {
			// Message shows the denied pair as "[operation/action]" after the localized text.
			super(
					Messages.getClientString("No_Permission") + "  [" + operationId + "/" + actionId + "]");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		public PermissonNotGrantedException(String message) {
			super(message);
		}
	}
}
