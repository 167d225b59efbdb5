/*
 * Declares the keyword REST contract: parameter wrapper classes carry the fields of each request,
 * and the methods return either IKeyword model objects or KeywordDTO transfer objects.
 * ParametersKeywordToDTO holds the flags for building DTOs. toDTO and toDTOs take it directly, and
 * the get and post wrappers extend it, so a request carries its own fields and these flags
 * together. The bulk-change, archive and search wrappers stand alone.
 */
package com.ibm.rqm.keyword.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Combines the team modelled REST service and paged search contracts with the keyword operations
 * below.
 */
public interface IKeywordRestService extends ITeamModelledRestService, IPagedSearchRestService {

    public static final String KEYWORD_OPERATION_ID = "com.ibm.rqm.keyword.save";

    /**
     * Tags travel as one String in the wrappers and in KeywordDTO; a comma is the separator this
     * interface declares.
     */
    public static final String TAG_SEPARATOR = ",";

    /**
     * Base wrapper of the DTO flags shared by toDTO, toDTOs and the get and post wrappers.
     */
    class ParametersKeywordToDTO implements IParameterWrapper {

        /**
         * Starts true, so a DTO is a summary unless the caller clears it; every other flag starts
         * false, the Java default.
         */
        public boolean summaryDTO = true;
        public boolean includeScriptElementInKeyword;
        public boolean isPrintCmd;
        public boolean resolveCategories;
        public boolean resolveSections;
        public boolean resolveSupportedChannel;
        public boolean resolveUsedInScripts;
    }

    public class ParamsGetKeyword extends ParametersKeywordToDTO {

        public String externalId;
        /**
         * An int, so a request that leaves it out reads as 0; ParamsPostKeyword uses an Integer,
         * which can be null instead.
         */
        public int id;
        public UUID itemId;
        public String name;
        public String manualScript;
        public boolean includeArchived;
        /**
         * The state id is a String in these wrappers, while IKeywordService takes a UUID stateId.
         */
        public String stateId;
        public String keywordScriptRefSnapshotItemId;
        public String keywordDefaultScriptRefSnapshotItemId;
        public String tags;
        public String projectAreaItemId;
    }

    public class ParamsPostKeyword extends ParametersKeywordToDTO {

        public String name;
        public String externalId;
        /**
         * Boxed, so a missing id can be null rather than 0.
         */
        public Integer id;
        public String manualScript;
        public String defaultScript;
        public boolean newKeyword;
        public String tags;
        public boolean includeArchived;
        public boolean archive;
        public String stateId;
        public String projectAreaItemId;
        /**
         * Added, removed and updated scripts each travel as one String, apart from the scripts
         * array further down.
         */
        public String addedScriptArray;
        public String removedScriptArray;
        public String updatededScriptArray;
        public String categories;
        public String sortableCategories;
        public boolean copyReferences;
        public String description;
        public boolean isBulkUpdate;
        /**
         * The item id is a String here but a UUID in ParamsGetKeyword.
         */
        public String itemId;
        public UUID mergedFromConfigItemId;
        public String originatorId;
        public String ownerId;
        public String processArea;
        public String projectArea;
        public String[] scripts;
        public String sectionJsonString;
        public String sectionsOrder;
        public String templateItemId;
        public String templateStateId;
        /** The category types whose categories a bulk update sets (the others are kept). */
        public UUID[] categoryTypeIds;
        public String sectionsRemoved;
        /** The configuration component the keyword is saved in. */
        public UUID componentUUID;
    }

    /**
     * Applies one set of changes (owner, categories) to every keyword listed in ids.
     */
    final public class ParamsPostBulkChangeKeyword implements IParameterWrapper {

        /**
         * The keyword ids are Strings; the changes below apply to each of them, and an empty array
         * names no keyword.
         */
        public String[] ids;
        public String projectArea;
        public String ownerId;
        public String categories;
        public String sortableCategories;
        /**
         * Same type as categoryTypeIds in ParamsPostKeyword.
         */
        public UUID[] categoryTypeIds;
    }

    final public class ParamsKeywordArchive implements IParameterWrapper {

        /**
         * Boxed, so it may be null, unlike the int id of ParamsGetKeyword.
         */
        public Integer id;
        public String stateId;
        public String projectAreaItemId;
        public boolean archive;
    }

    final public class ParamsSearchKeyword implements IParameterWrapper {

        public String projectArea;
        public String name;
        public String tags;
        public String scriptName;
        public String[] scriptTypeIds;
        public String[] stateIds;
        /**
         * Boxed Longs, so either bound may be null.
         */
        public Long modifiedFrom;
        public Long modifiedTo;
        /**
         * Set to false explicitly, which equals the Java default.
         */
        public boolean includeArchived = false;
        public String policy;
    }

    /**
     * Takes the same parameters as getKeywordDTO but returns model objects instead of DTOs.
     */
    public IKeyword[] getKeywords(ParamsGetKeyword parameters) throws TeamRepositoryException;

    public KeywordDTO[] getKeywordDTO(ParamsGetKeyword parameters) throws TeamRepositoryException;

    /**
     * Takes the same parameters as postKeywordDTO but returns the model object.
     */
    public IKeyword postKeyword(ParamsPostKeyword parameters) throws TeamRepositoryException;

    public KeywordDTO postKeywordDTO(ParamsPostKeyword parameters) throws TeamRepositoryException;

    /**
     * Converts many keywords at once with one set of flags; toDTO below converts a single keyword.
     */
    public KeywordDTO[] toDTOs(IKeyword[] keywords, ParametersKeywordToDTO parameters) throws TeamRepositoryException;

    public KeywordDTO toDTO(IKeyword keyword, ParametersKeywordToDTO parameters) throws TeamRepositoryException;

    /**
     * Declared void, so the archive change returns no keyword or DTO.
     */
    public void postArchiveKeyword(ParamsKeywordArchive parameters) throws TeamRepositoryException;

    /**
     * Returns an array of DTOs for the keywords named in ids.
     */
    public KeywordDTO[] postBulkChangeKeywordDTO(ParamsPostBulkChangeKeyword parameters) throws TeamRepositoryException;

    /**
     * Reuses ParamsGetKeyword and returns the tags as one String.
     */
    public String getKeywordTags(ParamsGetKeyword parameters) throws TeamRepositoryException;
}
