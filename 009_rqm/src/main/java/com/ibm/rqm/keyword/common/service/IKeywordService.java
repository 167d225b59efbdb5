/*
 * Declares the keyword service contract: saving keywords and their versioned snapshots, finding
 * keywords by id, external id, name, tag, script or modification date within a project area, and
 * building the query predicate for filtered searches. Most finders take an includeArchived flag
 * and a project area handle. The id and external-id lookups also take a state id, and the two
 * default methods at the end call them with a null state id. Every method may throw
 * TeamRepositoryException.
 */
package com.ibm.rqm.keyword.common.service;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.ArrayList;
import java.util.Date;

/**
 * Extends ITestArtifactCommon, so an implementation must also provide the members declared there.
 */
public interface IKeywordService extends ITestArtifactCommon
{

    public static final String TAGS = "tags";

    /**
     * Shared prefix of the keyword preference keys; the limit key below appends its own suffix to
     * it.
     */
    public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.Keyword.";

    /**
     * Resolves to com.ibm.rqm.artifact.preferences.Keyword.searchResultLimit, the prefix plus
     * searchResultLimit.
     */
    public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit";

    /**
     * The default paired with the key above: 1000 results.
     */
    public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

    /**
     * Returns an IKeyword rather than void, so the caller gets the saved keyword back.
     */
    public IKeyword saveKeyword(IKeyword keyword) throws TeamRepositoryException;

    public IVersionedKeyword saveVersionedKeyword(IVersionedKeyword versionedKeyword) throws TeamRepositoryException;

    public IKeyword[] findAllKeyword(boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * The external id is a String and stateId a UUID; the default overload at the end passes null
     * for stateId.
     */
    public IKeyword findKeywordWithExternalId(String externalId, UUID stateId, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * The id is an int here, unlike the String external id; the default overload at the end passes
     * null for stateId.
     */
    public IKeyword findKeywordWithId(int id, UUID stateId, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Takes only the id, with no project area, state or archive filter, and returns a handle
     * rather than the full keyword.
     */
    public IKeywordHandle findKeywordHandleWithId(int id) throws TeamRepositoryException;

    public IKeyword[] findAllKeywordByName(String name, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Returns a single String, not an array, for either value of wantSortedArray.
     */
    public String findAllKeywordTags(IProjectAreaHandle projectAreaHandle, boolean wantSortedArray) throws TeamRepositoryException;

    public IKeyword[] findKeywordsByTag(String tag, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Takes both the name and the tags criteria in one lookup.
     */
    public IKeyword[] findKeywordsByNameAndTag(String name, String tags, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * Returns the query predicate to find all Keyword matching the given criterias. 
     * @param includeArchived if set to <code>false</code> excludes archived keywords from results.
     */
    public IPredicate getKeywordFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle projectArea,
            boolean includeArchived, boolean isArchived, boolean isPurged, int id, String name, String tags, String scriptName,
            String[] vScriptItemIds, String[] usedInScripts, String[] stateIds, String[] scriptTypes, Long modifiedFrom, Long modifiedTo,
            String modifiedBy, String[] categories, UUID[] owners, UUID[] originators, String[] channelIds) throws TeamRepositoryException;

    /**
     * Looks up keywords by a versioned execution script handle within the project area.
     */
    public IKeyword[] findAllKeywordsWithScript(IVersionedExecutionScriptHandle versionedExecutionScriptHandle, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * contextId and projectAreaId are raw UUIDs here, not handles as in the other finders.
     */
    public IVersionedKeyword findExistingKeywordSnapshot(IKeywordHandle keywordHandle, UUID contextId, UUID projectAreaId) throws TeamRepositoryException;

    public IVersionedKeyword findVersionedKeyword(IKeywordHandle handle, IVersionedExecutionScript keywordScriptRefSnapshot) throws TeamRepositoryException;

    /** The keywords of the project area modified since the date. */
    public IKeyword[] findAllKeywordsByModifiedSince(IProjectAreaHandle projectArea, Date date, boolean includeArchived) throws TeamRepositoryException;

    /** The script type of the given id or (localized) name. */
    public ExecutionScriptType getTypeByIdOrName(IProcessAreaHandle processArea, String idOrName) throws TeamRepositoryException;

    /**
     * The script type whose localized name contains the value: its key, or its name when
     * retTypeName is set.
     */
    public String getScriptTypeKeyByLocalizedValuePart(IProjectAreaHandle projectArea, String value, boolean retTypeName) throws TeamRepositoryException;

    /** The older form: the current keyword with the id. */
    public default IKeyword findKeywordWithId(int id, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
        // Passes null as stateId, so this form and the four-argument form share one
        // implementation.
        return findKeywordWithId(id, null, includeArchived, projectAreaHandle);
    }

    /** The older form: the current keyword with the external id. */
    public default IKeyword findKeywordWithExternalId(String externalId, boolean includeArchived, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
        // Passes null as stateId, like the id overload above.
        return findKeywordWithExternalId(externalId, null, includeArchived, projectAreaHandle);
    }
}
