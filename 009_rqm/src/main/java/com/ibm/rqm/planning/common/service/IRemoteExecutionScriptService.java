package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;
import java.util.List;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Service for remote scripts. Besides name and id lookups, it finds scripts by path attributes.
 */
public interface IRemoteExecutionScriptService extends ITestArtifactCommon
{

    /**
     * Searches for remote scripts with the provided path attributes.
     *
     * @param pathToken
     * @param pathStr
     * @param pathTokenPredicate - how the tokens are combined in the resultant query predicate
     * @param includeArchived
     * @param projectArea
     * @return
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript[] findAllRemoteScriptByPathAttributes(String pathToken,
            String pathStr,
            String pathTokenPredicate,
            boolean includeArchived,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;


    /**
     * This method will save the IVersionedExecutionScript.
     *
     * @param executionScript
     *
     * @return the save'd IVersionedExecutionScript.
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript save(IVersionedExecutionScript executionScript) throws TeamRepositoryException;



    /**
     * 
     * @param name
     * @param includeArchived
     * @param pa
     * @return
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript[] findAllRemoteScriptWithName(String name, boolean includeArchived, IProjectAreaHandle pa)
            throws TeamRepositoryException;

    /**
     * Find a RemoteScript with the given ExternalId
     * 
     * @param externalId
     *            The externalId to check for.
     * @return The RemoteScript object or null.
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript findRemoteScriptByExternalId(String externalId, boolean includeArchived, IProjectAreaHandle pa)
            throws TeamRepositoryException;

    /**
     * 
     * @param creator
     * @return
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript[] findAllRemoteScriptByContributor(IContributorHandle creator, boolean includeArchived, IProjectAreaHandle pa)
            throws TeamRepositoryException;

    /**
     * 
     * @param timestamp
     * @param includeArchived
     * @param pa
     * @return
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScriptHandle[] findAllRemoteScriptHandlesByModifiedSince(Date timestamp, boolean includeArchived, IProjectAreaHandle pa)
            throws TeamRepositoryException;

	public IVersionedExecutionScript createExecutionScript(String name, String type, List<IPropertyEntry> props, IProcessAreaHandle processArea) throws TeamRepositoryException;

	public String nameUniquenessConstraint(IProjectAreaHandle projectAreaHandle, IItem artifact, String newName, boolean buildUniqueName) throws TeamRepositoryException;

	/** The script of the versioned script: as the execution script service answers it. */
	public default IExecutionScript getExecutionScript(IVersionedExecutionScript vScript) throws TeamRepositoryException {
		return ((IExecutionScriptService) ServiceRegistry.getCurrent().getService(IExecutionScriptService.class.getName())).getExecutionScript(vScript);
	}

	/** The remote scripts of the project area modified since the date (no snapshots). */
	public default IExecutionScript[] findAllExecutionScriptByModifiedSince(Date date, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IVersionedExecutionScriptHandle[] handles = findAllRemoteScriptHandlesByModifiedSince(date, includeArchived, projectArea);
		IRepositoryItemService itemService = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
		IExecutionScript[] scripts = new IExecutionScript[handles.length];
		for (int i = 0; i < handles.length; i++) {
			scripts[i] = getExecutionScript((IVersionedExecutionScript) itemService.fetchItem(handles[i], null));
		}
		return scripts;
	}
}
