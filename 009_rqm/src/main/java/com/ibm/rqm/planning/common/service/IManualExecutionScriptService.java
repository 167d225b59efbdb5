package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.Date;

/**
 * Service for manual scripts: it creates scripts and their steps, and snapshots and queries
 * scripts.
 */
public interface IManualExecutionScriptService extends ITestArtifactCommon
{

	/**
	 * Creates an execution script with the name and description
	 *
	 * @param name
	 * @param description
	 * @param pahandle
	 *
	 * @return IVersionedExecutionScript that can be passed into the save method
	 * @throws TeamRepositoryException
	 */
	IVersionedExecutionScript createExecutionScript(String name,
			String description,IProjectAreaHandle pahandle)
			throws TeamRepositoryException;

	/**
	 * Creates an IExecutionElement with the input parameters.
	 *
	 * @param body
	 * @param expectedResults
	 * @param label
	 * @param estimatedDuration
	 * @param actualDuration
	 * @param preCondition
	 * @param keyword
	 * @param keywordData
	 * @param projectAreaId
	 *
	 * @return an IExecutionElement that can be passed into the addExecutionElement method
	 * of IExecutionScript.
	 *
	 * @throws TeamRepositoryException
	 */
	IExecutionElement createExecutionElement(String body,
			String expectedResults, String label, String estimatedDuration,
			String actualDuration, String preCondition, UUID keyword,
			UUID[] keywordData, IProjectAreaHandle projectAreaId)
	throws TeamRepositoryException;

	/**
	 * Updates the ExecutionElement with the input parameters.
	 */
	IExecutionElement updateExecutionElement(IExecutionElement executionElement,
			String body, String expectedResults, String label,
			String estimatedDuration, UUID keyword,
			UUID[] keywordData) throws TeamRepositoryException;
	
	

	/**
	 * This method will save the IVersionedExecutionScript.
	 *
	 * @param executionScript
	 *
	 * @return the save'd IVersionedExecutionScript.
	 * @throws TeamRepositoryException
	 */
	IVersionedExecutionScript save(IVersionedExecutionScript executionScript)
	throws TeamRepositoryException;

	/**
	 * Copies the script into a new snapshot with the given name and description. The addPrefix
	 * flag controls whether the name gets a prefix.
	 */
	IVersionedExecutionScript createSnapshot(IVersionedExecutionScript executionScript, String name, String description,IProjectAreaHandle pahandle, boolean addPrefix)
	throws TeamRepositoryException;

	/**
	 * Find the latest version of IExecutionScript with the given
	 * External ID.
	 *
	 * @param externalId
	 * @return The Script or null if none.
	 * @throws TeamRepositoryException
	 */
	IVersionedExecutionScript findManualScriptByExternalId(String externalId,boolean includeArchived,IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * @param includeArchived 
	 * @param pa 
	 * @return
	 * @throws TeamRepositoryException
	 */
	IVersionedExecutionScriptHandle[] findAllManualScriptHandlesSortDesc(boolean includeArchived,IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * @param timestamp date/timestamp
	 * @param includeArchived 
	 * @param pa 
	 * @return
	 * @throws TeamRepositoryException
	 */
	IVersionedExecutionScriptHandle[] findAllManualScriptHandlesByModifiedSince(Date timestamp,boolean includeArchived,IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * Returns the manual scripts that reference any of the given keywords.
	 */
	public IVersionedExecutionScriptHandle[] findAllManualScriptsUsingKeywords(boolean includeArchived, IProjectAreaHandle pa, IKeywordHandle[] keywords) 
	throws TeamRepositoryException;
	
}
