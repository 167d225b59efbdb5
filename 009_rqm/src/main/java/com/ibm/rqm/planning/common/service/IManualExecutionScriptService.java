package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.Date;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.process.common.IProcessAreaHandle;
import java.util.List;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.team.repository.service.ServiceRegistry;

/**
 * Service for manual scripts: it creates scripts and their steps, and snapshots and queries
 * scripts.
 */
public interface IManualExecutionScriptService extends ITestArtifactCommon
{



	
	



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
	

	public IVersionedExecutionScript createExecutionScript(String uniqueID, String description, IProcessAreaHandle processArea) throws TeamRepositoryException;

	public IExecutionElement createExecutionElement(String typeId, String displayName, String strContent, String expectedResult, String comment, String compare, UUID keywordItemId, UUID[] attachmentItemIds, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	public IVersionedExecutionScript save(IVersionedExecutionScript workingCopy, IManualExecutionScript workingManualScript,List<IExecutionElement2> sortedScriptElement2s) throws TeamRepositoryException;

	public ITemplate getTemplateFromScript(IManualExecutionScript script) throws TeamRepositoryException;

	public List<ISection> getSectionFromScriptTemplate(ITemplate template) throws TeamRepositoryException;

	public IVersionedExecutionScript createSaveExecutionScript(String uniqueID, String description, IProjectAreaHandle ph) throws TeamRepositoryException;

	/** The script of the versioned script: as the execution script service answers it. */
	public default IExecutionScript getExecutionScript(IVersionedExecutionScript vScript) throws TeamRepositoryException {
		return ((IExecutionScriptService) ServiceRegistry.getCurrent().getService(IExecutionScriptService.class.getName())).getExecutionScript(vScript);
	}

	/** The current versioned script of the script: as the execution script service answers it. */
	public default IVersionedExecutionScript findVersionedTestScriptCurrentState(IExecutionScriptHandle handle, boolean includeArchived) throws TeamRepositoryException {
		return ((IExecutionScriptService) ServiceRegistry.getCurrent().getService(IExecutionScriptService.class.getName())).findVersionedTestScriptCurrentState(handle, includeArchived);
	}

	/** The script of the versioned script handle: as the execution script service answers it. */
	public default IExecutionScript getExecutionScriptByHandle(IVersionedExecutionScriptHandle vScript) throws TeamRepositoryException {
		return ((IExecutionScriptService) ServiceRegistry.getCurrent().getService(IExecutionScriptService.class.getName())).getExecutionScriptByHandle(vScript);
	}

	/** A snapshot of the script (the flag of the older form is not used): as the execution script service makes it. */
	public default IVersionedExecutionScript createSnapshot(IVersionedExecutionScript vScript, String name, String description, IProjectAreaHandle projectArea, boolean flag) throws TeamRepositoryException {
		return ((IExecutionScriptService) ServiceRegistry.getCurrent().getService(IExecutionScriptService.class.getName())).createSnapshot(vScript, name, description, projectArea, null);
	}

	/** The manual scripts of the project area modified since the date. */
	public default IVersionedExecutionScript[] findAllExecutionScriptByModifiedSince(Date date, boolean includeArchived, IProjectAreaHandle pa) throws TeamRepositoryException {
		return fetchScripts(findAllManualScriptHandlesByModifiedSince(date, includeArchived, pa));
	}

	/** The manual scripts of the project area, newest first. */
	public default IVersionedExecutionScript[] findAllExecutionScriptSortDesc(boolean includeArchived, IProjectAreaHandle pa) throws TeamRepositoryException {
		return fetchScripts(findAllManualScriptHandlesSortDesc(includeArchived, pa));
	}

	/** The versioned scripts of the handles, in their order. */
	static IVersionedExecutionScript[] fetchScripts(IVersionedExecutionScriptHandle[] handles) throws TeamRepositoryException {
		com.ibm.team.repository.service.IRepositoryItemService itemService = (com.ibm.team.repository.service.IRepositoryItemService) ServiceRegistry.getCurrent().getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName());
		IVersionedExecutionScript[] scripts = new IVersionedExecutionScript[handles.length];
		for (int i = 0; i < handles.length; i++) {
			scripts[i] = (IVersionedExecutionScript) itemService.fetchItem(handles[i], null);
		}
		return scripts;
	}
}
