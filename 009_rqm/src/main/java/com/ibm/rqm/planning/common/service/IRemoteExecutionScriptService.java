package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;
import java.util.List;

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
     * Creates an execution script with the name and description and properties
     *
     * @param name
     * @param description
     * @param props
     * @param pahandle
     *
     * @return IVersionedExecutionScript that can be passed into the save method
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript createExecutionScript(String name,
            String description,
            List<IPropertyEntry> props,
            IProjectAreaHandle pahandle) throws TeamRepositoryException;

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
     * Retrieves all remote scripts for this projectArea.
     *
     * @param includeArchived
     *            - boolean
     * @param pa
     *            - IProjectArea
     *
     * @return IVersionedExecutionScript[]
     * @throws TeamRepositoryException
     */
    IVersionedExecutionScript[] findAllRemoteScript(boolean includeArchived, IProjectAreaHandle pa) throws TeamRepositoryException;

    /**
     * Returns handles only, ordered in descending order.
     */
    IVersionedExecutionScriptHandle[] findAllRemoteScriptHandlesSortDesc(boolean includeArchived, IProjectAreaHandle pa) throws TeamRepositoryException;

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

}
