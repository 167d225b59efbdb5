package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.Date;
import java.util.HashMap;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.query.IQuery;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * Finds, saves, archives and versions execution scripts of all kinds within a project area.
 */
public interface IExecutionScriptService extends ITestArtifactCommon {

	/**
	 * Every test script preference key is built by appending a suffix to this prefix, so changing
	 * it changes every stored key.
	 */
	static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.ManualExecutionScript.";

	/**
	 * Editor type for creating new test scripts of all types.
	 */
	public static final String EDITOR_ID = "com.ibm.rqm.planning.editor.testScript";

	/**
	 * Test script preferences
	 */
	static final String PREF_LOCKING_ENABLED_KEY =
	PREFERENCES_PREFIX + "lockingEnabled";
	/**
	 * Locking is on unless a stored preference says otherwise.
	 */
	static final boolean PREF_LOCKING_ENABLED_DEFAULT = true;

	static final String PREF_SEARCH_RESULT_LIMIT_KEY =
	PREFERENCES_PREFIX + "searchResultLimit";
	/**
	 * This is the default cap on search results when no preference entry overrides it.
	 */
	static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
	
	/**
	 * Event Category for Execution Script Archive and Unarchive operations
	 */
	static public final String SCRIPT_ARCHIVE_EVENT_CATEGORY_ID = "com.ibm.rqm.planning.script.archive";

	/////////////////////////////////
	// GET_ALL_X style methods.
	/////////////////////////////////
	/**
	 * Returns all items as a kind of script.
	 * @return Collection of IVersionedExecutionScripts
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript[] findAllExecutionScript(boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;
	/**
	 * Returns handles only, ordered in descending order, which is cheaper than fetching full
	 * items.
	 */
	public IVersionedExecutionScriptHandle[] findAllExecutionScriptHandlesSortDesc(boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * Name lookup can match several scripts, so an array is returned.
	 */
	public IVersionedExecutionScript[] findAllExecutionScriptWithName(String name, boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * Saves the given execution script.
	 */
	public IVersionedExecutionScript saveExecutionScript(IVersionedExecutionScript item)
	throws TeamRepositoryException;

	/**
	 * Archives the given versionedExecutionScript object.
	 * @param item The item to archive.
	 * @return The resulting versioned execution script.
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript archive(IVersionedExecutionScript item) throws TeamRepositoryException;

	/**
	 * Unarchives the given versionedExecutionScript object.
	 * @param item The item to unarchive.
	 * @return The resulting versioned execution script.
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript unarchive(IVersionedExecutionScript item) throws TeamRepositoryException;

	/**
	 * Looks up by numeric id and returns the versionable form of the script.
	 */
	public IVersionedExecutionScript findExecutionScriptWithIdAsVersionable(int id, boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/** Given an externalID, returns all test case scripts in the project area.
	 * @param id
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript[] findAllExecutionScriptByExternalId(String id, boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * This method will fetch all test script of a specific type.
	 * 
	 * @param type - manual, qtp, remote etc..
	 * @param includeArchived
	 * @param pa
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript[] findAllExecutionScriptByType(String type, boolean includeArchived, IProjectAreaHandle pa) throws TeamRepositoryException;
	
	/**
	 *
	 * @param creator
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript[] findAllExecutionScriptByContributor(IContributorHandle creator, boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 * Returns only scripts whose modification time is at or after the timestamp, as handles.
	 */
	public IVersionedExecutionScriptHandle[] findAllExecutionScriptHandlesByModifiedSince(Date timestamp, boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	/**
	 *
	 * @param itemId
	 * @param quoteAccessStateId
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript findExecutionScriptByItemIdByStateId(String itemId,
			String quoteAccessStateId,IProjectAreaHandle pa)
	throws TeamRepositoryException;



	/**
	 * Returns every stored version of the script, not just the current one.
	 */
	public IVersionedExecutionScript[] findAllVersions(IManualExecutionScriptHandle script, boolean includeArchived, IProjectAreaHandle pa)
	throws TeamRepositoryException;

	public IVersionedExecutionScript findTestScriptVersion(IManualExecutionScriptHandle script, int version, boolean includeArchived,  IProjectAreaHandle pa) 
	throws TeamRepositoryException;

	
	/**
	 * Converts the versioned wrapper into the underlying auditable script.
	 */
	public IExecutionScript getExecutionScript(IVersionedExecutionScript versionedItem)
	throws TeamRepositoryException;

	/**
	 * Same as getExecutionScript, but fetches only the named properties.
	 */
	public IExecutionScript getExecutionScriptByProperty(IVersionedExecutionScript versionedItem,String[] properties)
	throws TeamRepositoryException;

	public IExecutionScript getExecutionScriptByHandle(IVersionedExecutionScriptHandle versionedItem)
	throws TeamRepositoryException;

	/**
	 * Use this to gather all versions of a Test Script, and return the one
	 * matching the current state.
	 * @param script
	 * @param includeArchived
	 * @return handle, null
	 * @throws TeamRepositoryException
	 */
	public IVersionedExecutionScript findVersionedTestScriptCurrentState(
			IExecutionScriptHandle script, boolean includeArchived)
	throws TeamRepositoryException;


	/**
	 * This method returns all Keyword data associated with the ExecutionScript.
	 * @param includeArchived
	 * @param pa
	 * @param script
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IKeyword[] findAllKeywordsAssociatedWithScript(
			boolean includeArchived, IProjectAreaHandle pa, IVersionedExecutionScriptHandle script)
	throws TeamRepositoryException;

	public ExecutionScriptType getTypeByIdOrName(IProcessAreaHandle processAreaH, String idOrName) throws TeamRepositoryException;

	public ExecutionScriptType[] getAllScriptTypes(IProcessAreaHandle processAreaH) throws TeamRepositoryException;

	public IContent marshalDraftItem(IVersionedExecutionScript vScript, Set<ILink> auditableLinks) throws TeamRepositoryException;

	public IVersionedExecutionScript unmarshalDraftItem(IContent draftContent) throws TeamRepositoryException;

	public IPredicate getExecutionScriptFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle projectArea, IProcessAreaHandle[] teamAreas, boolean includeArchived, boolean isArchived, boolean isPurged, boolean includeSnapshots, int id, String name, UUID[] originators, UUID[] owners, String[] categories, String[] stateIds, String[] scriptTypes, Long modifiedFrom, Long modifiedTo, String modifiedBy, UUID parentVTestPlan, UUID parentTestCase, Boolean includeParentVTestCase, String[] parentVTestCases, String[] parentKeywords, String[] usedKeywords, ParamsCustomAttributes customAttrParams, String approval, String[] copiedRoot, String[] copiedFrom, String locked, String reqlLink) throws TeamRepositoryException;

	public IVersionedExecutionScript createExecutionScript(IExecutionScript script, String name, String type, IProcessAreaHandle processArea) throws TeamRepositoryException;

	public IVersionedExecutionScript createSnapshot(IVersionedExecutionScript vScript, String name, String description, IProjectAreaHandle projectArea, Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException;

	public IVersionedExecutionScript fullSaveManualExecutionScript(IVersionedExecutionScript workingCopy, List<IExecutionElement2> sortedScriptElement2s) throws TeamRepositoryException;

	public IVersionedExecutionScriptHandle[] findAllExecutionScriptsByUsedKeyword(UUID keywordId, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	public IVersionedTestCase[] findContainingTestCases(IVersionedExecutionScriptHandle handle, boolean includeSnapshots) throws TeamRepositoryException;

	public void updateLinkCommentsForArchive(IVersionedExecutionScript current) throws TeamRepositoryException;

	public String nameUniquenessConstraint(IProjectAreaHandle projectAreaHandle, IItem artifact, String newName, boolean buildUniqueName) throws TeamRepositoryException;
}
