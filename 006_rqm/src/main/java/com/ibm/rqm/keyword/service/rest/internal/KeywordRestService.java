/*
 * Serves keyword requests over REST: paged search, lookup by item id, external id, numeric id,
 * name or tag, conversion to DTOs, create and update, archive, bulk owner and category changes,
 * and tag listing. A save runs postKeywordDTO, then postKeyword, then modifyKeyword, then toDTO.
 * postKeyword checks permissions, finds a working copy and retries on lock collisions.
 * modifyKeyword applies the request fields, reconciles the keyword's channel-script associations,
 * then sets categories, template and sections. Inside one bucket-locked transaction it saves the
 * keyword first and then each changed association, stamped with the keyword's new state id. The
 * class keeps no instance state; the association lists live only for a single modifyKeyword call.
 */
package com.ibm.rqm.keyword.service.rest.internal;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IDiffService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.keyword.common.service.rest.IKeywordScriptRestService;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.model.DefaultModel;
import com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Many helpers called here are inherited rather than defined in this class, including
 * createProjectAreaHandle, getItemHandle, processSections, sortSections, acceptItems,
 * categoriesToDTO and isModifyingAnySectionHeader.
 */
public class KeywordRestService extends TestArtifactRestCommon implements IKeywordRestService	{

	/**
	 * JSON key that names the versioned script's item UUID in each entry of the added, removed and
	 * updated script arrays.
	 */
	private static final String VSCRIPTITEMID = "vScriptItemId"; //$NON-NLS-1$
	/**
	 * JSON key for the channel's item UUID. An entry that lacks it, or holds null, refers to the
	 * unassigned channel, which is modelled as an association with a null channel.
	 */
	private static final String CHANNELITEMID = "channelItemId"; //$NON-NLS-1$
	/**
	 * JSON key for an optional Boolean default flag. Only the added and updated script arrays read
	 * it.
	 */
	private static final String ISDEFAULT = "isDefault"; //$NON-NLS-1$
	/**
	 * The constant names are pasted into getResult's regular expression as literal text. They must
	 * therefore spell the labels exactly as they appear in a stale-data message; renaming either
	 * constant breaks the parsing.
	 */
	private enum ItemIdType {
		itemId,
		stateId
	};
    /**
     * The keyword service doubles as the paged search backend. Queries built by
     * buildQueryPredicate are therefore run against it.
     */
    @Override
    public IPagedSearchService getPagedSearchService() {
        return getKeywordService();
    }


    /**
     * Turns the paged search parameters into a keyword filter predicate. A project area is
     * mandatory. Blank single values become null and blank array elements are dropped, so unset
     * filters do not narrow the result. Everything is then passed to the keyword service in one
     * call.
     */
    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
                                       IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException
    {
        if (!RestUtils.isParameterSet(params.projectArea))
            throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_5")); //$NON-NLS-1$

        IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);

        String       name = RestUtils.isParameterSet(params.name) ? params.name : null;
        String scriptName = RestUtils.isParameterSet(params.scriptName) ? params.scriptName : null;
        String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);
        String tags = RestUtils.isParameterSet(params.tags) ? params.tags : null;
        String[] categories = RestUtils.removeEmptyElements(params.categories);
        UUID[] owners = parseContributorsUUID(params.ownerUUIDs);
        UUID[] originators = parseContributorsUUID(params.originatorUUIDs);
        String[] vScriptItemIds  = RestUtils.removeEmptyElements(params.vScriptUUIDs);
        String[] usedInScripts = RestUtils.removeEmptyElements(params.usedInVScriptUUIDs);
        // Stays null when no script type values were sent, which leaves script type out of the
        // filter entirely.
        String[] scriptTypeIds = RestUtils.containsValues(params.scriptTypeIds) ? RestUtils.removeEmptyElements(params.scriptTypeIds) : null;
        // resolve the scriptType id/names into both their ids and names
        IKeywordService keySvc = getService(IKeywordService.class);
        // Each given type is resolved by id or by name and replaced by both forms. For example,
        // ["manual"] resolving to a type with id X and name Y becomes [X, Y], so the predicate
        // matches either form. An unresolvable value throws instead of being ignored.
        if (scriptTypeIds != null) {
        	ArrayList<String> scriptTypeIdsAndNames = new ArrayList<String>() ;
	        for(int i=0; i<scriptTypeIds.length; i++) {
	        	SimpleExtensionType type = keySvc.getTypeByIdOrName(paHandle, scriptTypeIds[i]);
	        	if (type == null) {
		            throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_5", new Object[] { scriptTypeIds[i] })); //$NON-NLS-1$
	        	}
	       		scriptTypeIdsAndNames.add(type.getId());
	       		scriptTypeIdsAndNames.add(type.getName());
	        }
	        // The list is empty only if the cleaned array was empty. In that case the original
	        // empty array is kept rather than replaced.
	        if (scriptTypeIdsAndNames.size()>0) {
	        	scriptTypeIds = scriptTypeIdsAndNames.toArray(new String[scriptTypeIdsAndNames.size()]);
	        }
        }

        Long modifiedFrom = params.modifiedFrom;
        Long modifiedTo   = params.modifiedTo;
        // The range is validated only when both bounds are given. Equal bounds pass, because
        // compareTo returns 0; only a "to" bound earlier than the "from" bound is rejected.
        if (modifiedFrom != null && modifiedTo != null) {
            if (modifiedTo.compareTo(modifiedFrom) < 0)
                throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_8")); //$NON-NLS-1$
        }
        String modifiedBy = params.modifiedBy;

        // Finally call the service helper method
        return getKeywordService().getKeywordFilterPredicate(
                searchQuery, queryParamList, paHandle, 
                params.includeArchived, params.isArchived, params.isPurged, 
                params.id, name, tags, scriptName, vScriptItemIds, usedInScripts, stateIds, scriptTypeIds, modifiedFrom, 
                modifiedTo, modifiedBy, 
                categories, owners, originators, params.channelIds);
    }


    
	/**
	 * Builds summary DTOs for search hits. Sections are skipped, while supported channels are
	 * resolved. The handles are copied into an IKeyword array, so every element must be a fetched
	 * keyword item, not just a handle; otherwise the array copy fails.
	 */
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		ParametersKeywordToDTO dtoParam = new ParametersKeywordToDTO();
		dtoParam.summaryDTO = true;
		dtoParam.resolveSections = false;		
		dtoParam.resolveSupportedChannel = true;
		dtoParam.resolveUsedInScripts = params.resolveUsedInScripts;
		dtoParam.includeScriptElementInKeyword = params.includeScriptElementInKeyword;
		dtoParam.isPrintCmd = params.isPrintCmd;
		return Arrays.asList(toDTOs(results.toArray(new IKeyword[results.size()]), dtoParam));
	}

	/**
	 * getKeywords may return null when nothing matched. toDTOs turns that into an empty array, so
	 * callers never receive null here.
	 */
	public KeywordDTO[] getKeywordDTO(ParamsGetKeyword paramsGetKeyword)
			throws TeamRepositoryException {
		IKeyword[] scripts = getKeywords(paramsGetKeyword);
		return toDTOs(scripts, paramsGetKeyword);
	}

	/**
	 * Lookup order is itemId first, then externalId, then numeric id. An id of 0 means "no id" and
	 * switches to a name/tag search. A single-item lookup that finds nothing returns null, while a
	 * search returns whatever array the service gives.
	 */
	public IKeyword[] getKeywords(ParamsGetKeyword paramsGetKeyword) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(paramsGetKeyword.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_5")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = createProjectAreaHandle(paramsGetKeyword.projectAreaItemId);
		// The optional state id applies to the itemId, externalId and numeric id lookups, but not
		// to the name/tag searches.
		UUID stateId = paramsGetKeyword.stateId != null ? UUID.valueOf(paramsGetKeyword.stateId) : null;
		if (paramsGetKeyword.itemId != null) {
			IKeywordHandle keywordH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(paramsGetKeyword.itemId, stateId);
			// With a state id, the handle names one historical state, so fetchState returns that
			// version. Without one, fetchItem returns the current state.
			if (keywordH.getStateId() != null) {
				IKeyword keywordState = (IKeyword) getItemService().fetchState(keywordH, IRepositoryItemService.COMPLETE);
				return new IKeyword[] {keywordState};
			}
			IKeyword keyword= (IKeyword) getItemService().fetchItem(keywordH, IRepositoryItemService.COMPLETE);
			return new IKeyword[] {keyword};
		} else if (RestUtils.isParameterSet(paramsGetKeyword.externalId)) {
			IKeyword keyword = getKeywordService().findKeywordWithExternalId(paramsGetKeyword.externalId, stateId, paramsGetKeyword.includeArchived, projectArea);
			if (keyword != null) {
				return new IKeyword[] {keyword};
			}
		} else if (paramsGetKeyword.id == 0) {
			// Name without tags, name with tags, tags only, or neither. The last case returns
			// every keyword in the project area, honouring includeArchived.
			if (RestUtils.isParameterSet(paramsGetKeyword.name) && !RestUtils.isParameterSet(paramsGetKeyword.tags)) {
				return getKeywordService().findAllKeywordByName(paramsGetKeyword.name,paramsGetKeyword.includeArchived, projectArea);
			} else if (RestUtils.isParameterSet(paramsGetKeyword.name) && RestUtils.isParameterSet(paramsGetKeyword.tags)) {
				return getKeywordService().findKeywordsByNameAndTag(paramsGetKeyword.name,paramsGetKeyword.tags, paramsGetKeyword.includeArchived, projectArea);
			} else if (!RestUtils.isParameterSet(paramsGetKeyword.name) && RestUtils.isParameterSet(paramsGetKeyword.tags)) {
				return getKeywordService().findKeywordsByTag(paramsGetKeyword.tags, paramsGetKeyword.includeArchived, projectArea);
			} else {
				return getKeywordService().findAllKeyword(paramsGetKeyword.includeArchived, projectArea);
			}
		} else {
			IKeyword keyword = getKeywordService().findKeywordWithId(paramsGetKeyword.id, stateId, paramsGetKeyword.includeArchived, projectArea);
			if (keyword != null) {
				return new IKeyword[] {keyword};
			}
		}
		return null;
	}

	/**
	 * Entry point for transactional saves. modifyKeyword sets wrapper.sectionsOrder to null when
	 * the section order was not changed. The sectionsOrder attribute is then dropped from the
	 * transaction item, so the response does not echo an order that was not applied.
	 */
	public ITransactionStatus save(TransactionItem item, ParamsPostKeyword wrapper) throws TeamRepositoryException
    {
        KeywordDTO result = postKeywordDTO(wrapper);

        if(wrapper.sectionsOrder == null)
        	item.getItemDetail().getAttributes().remove("sectionsOrder"); //$NON-NLS-1$
        return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject) result);
    }

	
	/**
	 * A null or empty input gives an empty array. Otherwise the output has one DTO per keyword, in
	 * input order; a null keyword yields a null entry, because toDTO returns null for it.
	 */
	public KeywordDTO[] toDTOs(IKeyword[] keywords,ParametersKeywordToDTO paramToDto) throws TeamRepositoryException {
    	if (keywords == null || keywords.length == 0) {
			return new KeywordDTO[] {};
		}
        List<KeywordDTO> dtos = new ArrayList<KeywordDTO>();
        KeywordDTO keywordDTO = null;
        for (IKeyword keyword: keywords) {
        	keywordDTO = toDTO(keyword, paramToDto);
        	dtos.add(keywordDTO);
        }
		return dtos.toArray(new KeywordDTO[dtos.size()]);
	}

	/**
	 * Resolves the keyword to change, or creates a new one, then applies the request through
	 * modifyKeyword. An update needs the "edit" permission and a create needs "create". Returns
	 * null when an update's locator (itemId, externalId or id, checked in that order) finds
	 * nothing, or when none is given.
	 */
	public IKeyword postKeyword(ParamsPostKeyword params) throws TeamRepositoryException
	{
		IKeyword keyword = null;
		boolean isNew = params.newKeyword;
		// Obtained before the project area check. modifyKeyword reads its UUID for template
		// lookups, so it must not be null.
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
    
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_5")); //$NON-NLS-1$
		}
		
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);

		if (!params.newKeyword) {
			getService(IPermissionService.class).assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.keyword.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
		
			if (params.itemId != null) {
				keyword = (IKeyword) getItemService().fetchItem(IKeyword.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null), IRepositoryItemService.COMPLETE);
				if (keyword != null) {
					// Optimistic concurrency check. If the client sent a state id that no longer
					// matches the stored one, processStaleDataException throws with a message
					// naming who changed the item and how long ago. Only after this check is a
					// working copy taken for editing.
					if (params.stateId != null && !keyword.getStateId().getUuidValue().equals(params.stateId)) {
						processStaleDataException(keyword, null);
					}
					keyword = (IKeyword) keyword.getWorkingCopy();
				}
			} else if (params.externalId != null) {
				keyword = getKeywordService().findKeywordWithExternalId(params.externalId, null, params.includeArchived, projectArea);
				if (keyword != null) {
					if (params.stateId != null && !keyword.getStateId().getUuidValue().equals(params.stateId)) {
						processStaleDataException(keyword, null);
					}
					keyword = (IKeyword) keyword.getWorkingCopy();
				}
				
			} else if (params.id != null) {
				keyword = getKeywordService().findKeywordWithId(params.id, null, params.includeArchived, projectArea);
				if (keyword != null) {
					if (params.stateId != null && !keyword.getStateId().getUuidValue().equals(params.stateId)) {
						processStaleDataException(keyword, null);
					}
					keyword = (IKeyword) keyword.getWorkingCopy();
				}
			}
		} else {
			getService(IPermissionService.class).assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.keyword.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$
			keyword = (IKeyword)IKeyword.ITEM_TYPE.createItem();
		}
		
		if (keyword == null) {
			return null;
		}
		// Changing a section header needs a third permission, on top of create or edit.
		if (isModifyingAnySectionHeader(projectArea, params.sectionJsonString, keyword)) {
			getService(IPermissionService.class).assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.keyword.save", "edit section header"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// A StaleDataException does not loop, because processStaleDataException always throws.
		// Only BucketLockCollisionException is retried. exceptionCount is pre-incremented, so the
		// tenth collision throws, which allows at most ten attempts in all.
		boolean done = false;
		int exceptionCount = 0;
		do
		{
			try
			{
				keyword = modifyKeyword(keyword, isNew, processContextHandle,params);
				done = true;
			}
			catch (StaleDataException e)
			{
				exceptionCount++;
				processStaleDataException(keyword, null);
			}
			catch (BucketLockCollisionException e)
			{
				if (++exceptionCount >= 10) throw new TeamRepositoryException("Exceeded BucketLockService retry threshold", e.getLocalizedMessage()); //$NON-NLS-1$
			}
		}while (!done);
		
		// After a successful save, a keyword coming from a merge records the source configuration
		// as its predecessor.
		if(RestUtils.isParameterSet(params.mergedFromConfigItemId)){
			setPredecessorConfiguration(keyword, params.mergedFromConfigItemId,
					getService(IRepositoryItemService.class), 
					getService(IConfigurationAwareRepositoryItemService.class));
		}

		return keyword;
	}

	/**
	 * Applies every request field to the working copy. It then rebuilds the channel-script
	 * associations, either from the older single-script parameters or from the added, removed and
	 * updated JSON arrays. Next it derives the keyword's manual and default scripts, sets
	 * categories, template, sections and the archived flag, and saves the keyword with its changed
	 * associations in one locked transaction. It returns the saved keyword.
	 */
	protected IKeyword modifyKeyword(IKeyword keyword, final boolean isNew,
			IProcessAreaHandle processContextHandle,
			final ParamsPostKeyword params) throws TeamRepositoryException {
		ITemplateRestService templateRestService =
                getService(ITemplateRestService.class);
		final String processContextUUID = processContextHandle.getItemId().getUuidValue();
		final IQualityManagerConfigurationExecutionService qmConfigExeSvc =getService(IQualityManagerConfigurationExecutionService.class);
		String processArea;
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_5")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);

		if (RestUtils.isParameterSet(params.projectArea)) {
			processArea = params.projectArea;
		} else {
			processArea = params.processArea;
		}
		if (RestUtils.isParameterSet(params.externalId)) {
			keyword.setExternalId(params.externalId);
		}
		if (RestUtils.isParameterSet(params.name)) {
			keyword.setName(params.name);
		}
		
		// Collapses ", " to "," so "smoke, ui" is stored as "smoke,ui". params.tags is rewritten
		// too. An empty string is still applied, because only null skips the update.
		if (params.tags != null) {
			params.tags = params.tags.replaceAll(", ", ",");  //$NON-NLS-1$//$NON-NLS-2$
			keyword.setTags(params.tags);
		}

		// Originator stuff
		if (isNew) {
			if (RestUtils.isParameterSet(params.originatorId)) {
				keyword.setOriginator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			} else if (isNew) {
				keyword.setOriginator(getAuthenticatedContributor());
			}
		}
		
		// An existing keyword keeps its owner unless ownerId is given. A new keyword without one
		// gets the placeholder handle from DefaultModel.NULL_CONTRIBUTOR_ITEM_ID.
		if (params.ownerId != null && params.ownerId.length() > 0) {
			keyword.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		} else if(keyword.isNewItem()){
			keyword.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}
		
		
		if (params.description != null) {
			keyword.setDescription(params.description.trim());
		}
		
	    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// handles is the list returned by getChannelScriptRelation. Later steps add and remove
		// entries in it directly, with no setter call afterwards, to change the keyword's
		// relation.
		List<IKeywordChannelScriptAssociationHandle> handles = keyword.getChannelScriptRelation();
		List<IKeywordChannelScriptAssociation> associationList = new ArrayList<IKeywordChannelScriptAssociation>();
		// Only unarchived associations take part in the rules below. Archived ones were removed
		// earlier and are ignored when checking for duplicates or defaults.
		for(IKeywordChannelScriptAssociationHandle handle: handles) {
			IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) rSvc.fetchItem(handle, null);
			if(!association.isArchived())
				associationList.add(association);
		}
		// Only the associations collected here are saved in the transaction. Each must be a new
		// item or a working copy, which is why existing associations are swapped for working
		// copies before being changed.
		final List<IKeywordChannelScriptAssociation> modifiedAssociationList = new ArrayList<IKeywordChannelScriptAssociation>();
		// Once manualScript or defaultScript is given, the JSON add, remove and update arrays are
		// skipped for the whole request.
		boolean isOldWayOfKeywordSave = false;
		if (params.manualScript != null) {
			isOldWayOfKeywordSave = true;
			IVersionedExecutionScriptHandle vManualScriptH = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.manualScript); 
			IVersionedExecutionScriptHandle oldManScriptHandle = keyword.getVManualScript();
			// The manual script is processed only for a new keyword, a keyword without one, or a
			// different script. Sending the same manual script again changes nothing.
			if (params.newKeyword || oldManScriptHandle==null || (oldManScriptHandle != null && !oldManScriptHandle.sameItemId(vManualScriptH))) {
				IManualExecutionScriptRestService manualSvc = getService(IManualExecutionScriptRestService.class);
				// A manual script that itself contains a keyword step cannot be attached as the
				// keyword's manual script.
				if (manualSvc.doesScriptHaveKeywordStep(vManualScriptH)) {
	    			throw new TeamRepositoryException(Messages.getClientString("KeywordRestService.2")); //$NON-NLS-1$
	    		}
				keyword.setVManualScript(vManualScriptH);
				boolean exist = false;
				for(IKeywordChannelScriptAssociation association: associationList) {
					// An association counts as existing only if it uses the same script on the
					// unassigned channel. The same script on a named channel does not prevent a
					// new unassigned association.
					if(association.getVScript().sameItemId(vManualScriptH) && association.getChannel() == null) {
						exist = true;
						break;
					}
				}
				if(!exist) {
					validateScriptKeyword(keyword,vManualScriptH, rSvc);
					IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation)IKeywordChannelScriptAssociation.ITEM_TYPE.createItem();
					association.setKeyword(keyword);
					association.setProjectArea(projectArea);
					association.setVScript(vManualScriptH);
					// The new unassigned association becomes default only when the unassigned
					// channel has no default yet.
					List<IKeywordChannelScriptAssociation> defaultAssociations = getDefaultScripts(associationList, null);
					if(defaultAssociations.size() == 0) 
						association.setDefaultScript(true);
					handles.add((IKeywordChannelScriptAssociationHandle) association.getItemHandle());
					associationList.add(association);
					modifiedAssociationList.add(association);
				}
			}
		}
		if (RestUtils.isParameterSet(params.defaultScript)) {
			isOldWayOfKeywordSave = true;
			IVersionedExecutionScriptHandle vDefaultScriptH = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.defaultScript);
			// Runs only for a new keyword or a change of default script. Resending the current
			// default leaves the associations untouched.
			if (params.newKeyword || !vDefaultScriptH.sameItemId(keyword.getVDefaultScript()))  {
				keyword.setVDefaultScript(vDefaultScriptH);  
				IKeywordChannelScriptAssociation association = null;
				for(IKeywordChannelScriptAssociation kAssociation: associationList) {
					if(kAssociation.getVScript().sameItemId(vDefaultScriptH) && kAssociation.getChannel() == null) {
						association = kAssociation;
						break;
					}
				}
				if(association != null) {
					associationList.remove(association);
					modifiedAssociationList.remove(association);
					// The association is removed from both lists before its working copy is added
					// back. This way each list holds exactly one object per association, and the
					// working copy is what gets saved.
					association = (IKeywordChannelScriptAssociation)(association.isWorkingCopy()?association:association.getWorkingCopy());
					association.setDefaultScript(true);
					associationList.add(association);
					modifiedAssociationList.add(association);
				} else {
					validateScriptKeyword(keyword,vDefaultScriptH, rSvc);
					association = (IKeywordChannelScriptAssociation)IKeywordChannelScriptAssociation.ITEM_TYPE.createItem();
					association.setKeyword(keyword);
					association.setProjectArea(projectArea);
					association.setVScript(vDefaultScriptH);
					association.setDefaultScript(true);
					handles.add((IKeywordChannelScriptAssociationHandle) association.getItemHandle());
					associationList.add(association);
					modifiedAssociationList.add(association);
				}
				//only one default script per channel: unmark the other defaults of the unassigned channel
				List<IKeywordChannelScriptAssociation> defaultAssociations = getDefaultScripts(associationList, null);
				for(IKeywordChannelScriptAssociation defaultAssociation: defaultAssociations) {
					if(!association.sameItemId(defaultAssociation)) {
						associationList.remove(defaultAssociation);
						modifiedAssociationList.remove(defaultAssociation);
						defaultAssociation = (IKeywordChannelScriptAssociation)(defaultAssociation.isWorkingCopy()?defaultAssociation:defaultAssociation.getWorkingCopy());
		       			defaultAssociation.setDefaultScript(false);				
		       			associationList.add(defaultAssociation);
		       			modifiedAssociationList.add(defaultAssociation);
					}
				}
			}
		}
		if(!isOldWayOfKeywordSave) {
			// The added array looks like [{"vScriptItemId":..., "channelItemId":...,
			// "isDefault":true}], with the channel and default keys optional.
			if(params.addedScriptArray != null && RestUtils.isParameterSet(params.addedScriptArray)) {
				try {
					JSONArray addedScriptsJSON = JSONArray.parse(new StringReader(params.addedScriptArray));
					Object[] addedScripts = addedScriptsJSON.toArray();
					for (int i =0,length = addedScripts.length; i < length; i ++) {
						JSONObject jsonScript = (JSONObject)addedScriptsJSON.get(i);
						String vScriptItemId = (String) jsonScript.get(VSCRIPTITEMID);
						VersionedExecutionScriptHandle handle = (VersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(vScriptItemId), null);
						// During a merge, a script missing from the current configuration is
						// skipped unless copyReferences is set. When it is set, the script is
						// first accepted into this configuration before being linked.
						if((params.mergedFromConfigItemId != null) && !rSvc.itemExists(handle)){
	        				if(!params.copyReferences)
	        					continue;
	        				acceptItems(keyword, Arrays.asList(new IItemHandle[]{handle}), 
	        						projectArea, params, rSvc, 
	        						getService(IDiffService.class), true);
	        			}
						String channelItemId = (String) jsonScript.get(CHANNELITEMID);
						ChannelHandle channel = null;
						if(channelItemId != null) {
							channel = (ChannelHandle) ModeledItemTypes.CHANNEL_ITEM_TYPE.createItemHandle(UUID.valueOf(channelItemId), null);
						}
						boolean isExist = false;
						for(IKeywordChannelScriptAssociation existingAssociation: associationList) {
							// Two associations are duplicates when they share the script, the
							// keyword and the channel, where both channels being null counts as
							// the same. A duplicate entry is silently ignored.
							if(existingAssociation.getVScript().sameItemId(handle) && existingAssociation.getKeyword().sameItemId(keyword)
									&& ((channel != null && channel.sameItemId(existingAssociation.getChannel())) 
											|| (channel==null && existingAssociation.getChannel() == null))) {
								isExist = true;
								break;
							}
						}
						if(!isExist) { 
							Boolean isDefault = (Boolean) jsonScript.get(ISDEFAULT);
							validateScriptKeyword(keyword,(IVersionedExecutionScriptHandle) handle, rSvc);
							IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation)IKeywordChannelScriptAssociation.ITEM_TYPE.createItem();
							association.setKeyword(keyword);
							association.setProjectArea(projectArea);
							association.setVScript((IVersionedExecutionScriptHandle)handle);
							if(channel != null)
								association.setChannel(channel);
			 				
							List<IKeywordChannelScriptAssociation> defaultScripts = getDefaultScripts(associationList, channelItemId);
			       			// The new association becomes default when it asks to or when its
			       			// channel has no default yet, and any existing defaults of that
			       			// channel are then unmarked. For example, if channel C has default A:
			       			// adding B with isDefault false leaves A as default, while adding B
			       			// with isDefault true makes B default and clears A.
			       			if((isDefault != null && isDefault) || (defaultScripts == null || defaultScripts.size() == 0)) {
		        				association.setDefaultScript(true);
		        				for(IKeywordChannelScriptAssociation defaultScript:defaultScripts) {
		        					associationList.remove(defaultScript);
		        					modifiedAssociationList.remove(defaultScript);
		        					defaultScript = (IKeywordChannelScriptAssociation) (defaultScript.isWorkingCopy()?defaultScript:defaultScript.getWorkingCopy());
		        					defaultScript.setDefaultScript(false);
		        					modifiedAssociationList.add(defaultScript);
		        					associationList.add(defaultScript);
		        				}
		        			}
			       			associationList.add(association);
		        			modifiedAssociationList.add(association);
			       			handles.add((IKeywordChannelScriptAssociationHandle) association.getItemHandle());
						}
					}
				} catch (IOException e) {
					throw new TeamRepositoryException(e);
				}
			}
			// Removal applies only to existing keywords. Each matching association is taken out of
			// the relation and saved as archived, not deleted.
			if(params.removedScriptArray !=null && !params.newKeyword && RestUtils.isParameterSet(params.removedScriptArray)) {
				try {
					JSONArray addedScriptsJSON = JSONArray.parse(new StringReader(params.removedScriptArray));
					Object[] addedScripts = addedScriptsJSON.toArray();
					for (int i=0,length = addedScripts.length; i < length; i ++) {
						JSONObject jsonScript = (JSONObject)addedScriptsJSON.get(i);
						String vScriptItemId = (String) jsonScript.get(VSCRIPTITEMID);
						String channelItemId = (String) jsonScript.get(CHANNELITEMID);
		        		for(int j=0,size = associationList.size(); j<size; j++) {
		        			IKeywordChannelScriptAssociation association = associationList.get(j);
		        			ChannelHandle channel = association.getChannel();
		        			if(association.getVScript().getItemId().getUuidValue().equals(vScriptItemId) 
		        					&& ((channel == null && channelItemId == null)||(channelItemId != null && channel!=null && channelItemId.equals(channel.getItemId().getUuidValue())))) {
			        			associationList.remove(association);
			        			// Stepping j and size back keeps the index loop correct after
			        			// removal, because the next element has moved into slot j.
			        			j--;
			        			size--;
			        			modifiedAssociationList.remove(association);
			        			// The loop breaks right after removing from handles. Continuing to
			        			// iterate the list it just changed would fail.
			        			for(IKeywordChannelScriptAssociationHandle handle: handles) {
			        				if(association.sameItemId(handle)) {
			        					handles.remove(handle);    
			        					break;
			        				}
			        			}
			    				association = (IKeywordChannelScriptAssociation)(association.isWorkingCopy()?association:association.getWorkingCopy());
			        			association.setArchived(true);	
			    				modifiedAssociationList.add(association);
		        			} 
						}
	        			// If the removal left the channel without a default, the first remaining
	        			// association of that channel is promoted. For example, removing default A
	        			// while B remains makes B the default; if none remain, nothing is
	        			// promoted.
	        			List<IKeywordChannelScriptAssociation> defaultScripts = getDefaultScripts(associationList,channelItemId);
		        		if(defaultScripts.size() == 0) {
		        			IKeywordChannelScriptAssociation singleAssociation =  getSingleScriptForChannel(associationList,channelItemId, null);
		        			if(singleAssociation != null) {
		        				associationList.remove(singleAssociation);
		        				modifiedAssociationList.remove(singleAssociation);
		        				singleAssociation = (IKeywordChannelScriptAssociation)(singleAssociation.isWorkingCopy()?singleAssociation:singleAssociation.getWorkingCopy());
		        				singleAssociation.setDefaultScript(true);
		        				modifiedAssociationList.add(singleAssociation);
		        				associationList.add(singleAssociation);
		        			}
		        		}
					}
				} catch (IOException e) {
					throw new TeamRepositoryException(e);
				}
			}
			// Updated entries change only the default flag of associations matched by script and
			// channel. New keywords skip this step.
			if(params.updatededScriptArray !=null && !params.newKeyword && RestUtils.isParameterSet(params.updatededScriptArray)) {
				try {
					JSONArray addedScriptsJSON = 
		        			JSONArray.parse(new StringReader(params.updatededScriptArray));
					Object[] addedScripts = addedScriptsJSON.toArray();
					for (int i = 0, length = addedScripts.length; i < length; i ++) { 
						JSONObject jsonScript = (JSONObject)addedScriptsJSON.get(i);
						String vScriptItemId = (String) jsonScript.get(VSCRIPTITEMID);
						String channelItemId = (String) jsonScript.get(CHANNELITEMID);
						Boolean isDefault = (Boolean) jsonScript.get(ISDEFAULT);
						// The channel's defaults are captured once per entry, before any changes,
						// and drive both branches below.
						List<IKeywordChannelScriptAssociation> defaultScripts = getDefaultScripts(associationList,channelItemId);
		        		// The loop iterates over a copy, because matched associations are removed
		        		// from and re-added to associationList inside it.
		        		List<IKeywordChannelScriptAssociation> cpList = new ArrayList<IKeywordChannelScriptAssociation>();
		        		for(IKeywordChannelScriptAssociation association: associationList) {
		        			cpList.add(association);
		        		}
		        		for(IKeywordChannelScriptAssociation association: cpList) {
		        			ChannelHandle channel = association.getChannel();
		        			if(association.getVScript().getItemId().getUuidValue().equals(vScriptItemId) 
		        					&& ((channel == null && channelItemId == null)||(channelItemId != null && channel!=null && channelItemId.equals(channel.getItemId().getUuidValue())))) {
			        			associationList.remove(association);
			        			modifiedAssociationList.remove(association);
		        				association = (IKeywordChannelScriptAssociation)(association.isWorkingCopy()?association:association.getWorkingCopy());
		        				if(isDefault != null && isDefault) {
		        					for(IKeywordChannelScriptAssociation defaultScript:defaultScripts) {
		        						if(!defaultScript.sameItemId(association)) {
		        							associationList.remove(defaultScript);
		        							modifiedAssociationList.remove(defaultScript);
		        							defaultScript = (IKeywordChannelScriptAssociation) (defaultScript.isWorkingCopy()?defaultScript:defaultScript.getWorkingCopy());
		        							defaultScript.setDefaultScript(false);
		        							modifiedAssociationList.add(defaultScript);
		        							associationList.add(defaultScript);
		        						}
		        					}
		        					association.setDefaultScript(true);
		        				} else {
		        					boolean markNonDefault = true;
		        					// Unmarking the only default first hands the default to
		        					// another association of the same channel. If the channel has
		        					// no other association, this one stays default, so a channel
		        					// with associations always keeps one default.
		        					if(association.isDefaultScript() && defaultScripts.size() == 1) {
		        						IKeywordChannelScriptAssociation singleAssociation =  getSingleScriptForChannel(associationList, channelItemId,association);
		        						if(singleAssociation != null) {
		        							associationList.remove(singleAssociation);
		        							modifiedAssociationList.remove(singleAssociation);
		        							singleAssociation = (IKeywordChannelScriptAssociation) (singleAssociation.isWorkingCopy()?singleAssociation:singleAssociation.getWorkingCopy());
		        							singleAssociation.setDefaultScript(true);
		        							modifiedAssociationList.add(singleAssociation);
		        							associationList.add(singleAssociation);
		        						} else {
		        							markNonDefault = false;
		        						}
		        					}
		        					if(markNonDefault) {
		        						association.setDefaultScript(false); 
		        					}
		        				}
		        				modifiedAssociationList.add(association);
		        				associationList.add(association);
		        			} 
		        		}
					}
				} catch (IOException e) {
					throw new TeamRepositoryException(e);
				}
			}
		}
		// Recomputed from the final association list. This overrides any value set earlier in this
		// method: the manual script is the first unassigned association whose script is manual,
		// and the default is the first unassigned association marked default. Either can become
		// null.
		IVersionedExecutionScriptHandle mscriptH = getManualScriptForUnassignedChannel(associationList,rSvc);
		keyword.setVManualScript(mscriptH);
		IVersionedExecutionScriptHandle newDeafultScript = getDefaultScriptForUnassignedChannel(associationList);
		keyword.setVDefaultScript(newDeafultScript);
		IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		// A bulk update changes only the category types listed in categoryTypeIds and does nothing
		// without them. A normal save replaces all categories, or, when none are sent, checks that
		// required categories are already set.
		if (RestUtils.isParameterSet(params.categories)) {
			if (params.isBulkUpdate) {
				if (RestUtils.isParameterSet(params.categoryTypeIds)) {
					// Only update the selected category
					columnMapper.updateCategoriesCollectionNEW(keyword,IColumnMappingService.ArtifactType.KEYWORD, projectArea, params.categoryTypeIds, params.categories, params.sortableCategories);
				}
			} else {
				// Update all of the categories
				columnMapper.replaceCategoriesCollectionNEW(keyword,IColumnMappingService.ArtifactType.KEYWORD, projectArea, params.categories, params.sortableCategories);
			}
		} else {
			if (!params.isBulkUpdate) {
				columnMapper.assertRequiredCategoriesAreSet(keyword, IColumnMappingService.ArtifactType.KEYWORD, projectArea);
			}
		}

		// set template
		TemplateDTO template = null;
		// Only new keywords get a template. An explicit template id is used with the given state
		// id or, failing that, the template's current state. Otherwise the keyword editor's
		// default template for the process context is used.
		if (isNew) {
			if (RestUtils.isParameterSet(params.templateItemId)) {
				ITemplateHandle templateH = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(params.templateItemId), null);
				keyword.setTemplate(templateH);
				if (RestUtils.isParameterSet(params.templateStateId)) {
					keyword.setTemplateStateId(UUID.valueOf(params.templateStateId));
				} else {
					ITemplate templateItem = (ITemplate) getItemService().fetchItem(templateH, IRepositoryItemService.COMPLETE);
					keyword.setTemplateStateId(templateItem.getStateId());
				}
			} else {
				ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
				parms.editorId = "com.ibm.rqm.keyword.editor.keyword"; //$NON-NLS-1$
				parms.processAreaUUID = processContextUUID;
				template = templateRestService.getDefaultTemplate(parms);
				ITemplateHandle templateH = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(template.getItemId()), null);
				keyword.setTemplate(templateH);
				keyword.setTemplateStateId(UUID.valueOf(template.getStateId()));
			}
		}
		List<String> savedSections = new ArrayList<String>();
		// processSections reports whether sections were added or removed and fills savedSections
		// with the ids it handled. The template step below relies on that list to avoid
		// duplicates.
		boolean sectionsAddedOrRemoved = processSections(params.sectionJsonString,params.sectionsRemoved, keyword, "com.ibm.rqm.keyword.editor.keyword", savedSections,processContextHandle); //$NON-NLS-1$
		//By default, the Keyword is saved with all the default sections of the active template
		if(params.newKeyword ) {
			//If a template is specified in the API, the sections of that template also need to be default created.
			if(params.templateItemId != null) {
				ITemplateRestService.GetTemplateParms getParms=new ITemplateRestService.GetTemplateParms();
				getParms.processAreaUUID = processContextUUID;
				getParms.itemId=params.templateItemId;
				template = templateRestService.getTemplate(getParms);
			}else if(template == null){
				ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
				parms.editorId = "com.ibm.rqm.keyword.editor.keyword"; //$NON-NLS-1$
				parms.processAreaUUID = processContextUUID;
				template = templateRestService.getDefaultTemplate(parms);
			}
			
			List<Section> templateSections = template.getSections();
			for (Section defaultSection : templateSections) {
				String sectionId = defaultSection.getId();
				if (!savedSections.contains(sectionId)) {
					ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
					section.setId(sectionId);
					section.setName(defaultSection.getName());
					section.setDescription(defaultSection.getDescription());
					List<Attribute> attributes = defaultSection.getAttributes();
					for (Iterator<Attribute> iterator = attributes.iterator(); iterator.hasNext();) {
						Attribute attribute = iterator.next();
						// GRID attributes are recorded as a type property. Their column
						// configuration is wrapped as content, for example configData ["A","B"]
						// becomes {"columnNames":["A","B"]}. Other attribute types add nothing to
						// the section.
						if (attribute.getAttributeType().toString().equalsIgnoreCase("GRID")) { //$NON-NLS-1$
							IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
							prop.setKey("type"); //$NON-NLS-1$
							prop.setValue(attribute.getAttributeType().toString());
							prop.setPropertyType("string");  //$NON-NLS-1$
							section.getProperties().add(prop);
							String configData = defaultSection.getConfigurationData();
					        if (configData != null && configData.trim().length() > 0) {
					            IContent content = createIContent("{\"columnNames\":" + configData + "}", "text/plain"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					            section.setContent(content);
					        }
						}
					}
					keyword.getSections().add(section);
					savedSections.add(sectionId);
				}
			}
		}
		
		// An explicit order is applied when the keyword has sections. If sortSections reports no
		// change, the order is cleared so that save drops it from the response, unless sections
		// were added or removed in this request.
		if (params.sectionsOrder != null && !keyword.getSections().isEmpty()) {
			@SuppressWarnings("unchecked")
			List<ISection> sections = keyword.getSections();
			if (!sortSections(sections, params.sectionsOrder)) {
				//either the order did not change or sorting failed;
				//drop the order unless sections were added or removed
				if(!sectionsAddedOrRemoved){
					params.sectionsOrder = null;
				}
			}
		}else if(params.newKeyword){
			if(template==null){
				ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
				parms.editorId = "com.ibm.rqm.keyword.editor.keyword"; //$NON-NLS-1$
				parms.processAreaUUID = processContextUUID;
				template = templateRestService.getDefaultTemplate(parms);
			}
			@SuppressWarnings("unchecked")
			EList<Section> sections = (EList<Section>) template.getSections();
			if(sections!= null && sections.size() > 0){
				List<String> order = new ArrayList<String>(sections.size());
				for(Section section:sections) {
					order.add(section.getId());
				}
				ECollections.sort((EList<ISection>)keyword.getSections(), new TestArtifactRestCommon.SectionComparator(order));
			}
		}
		
		// The archived flag from params is applied on every save. An archive event is recorded
		// only on the change from unarchived to archived.
		boolean genEvent = !keyword.isArchived();
		keyword.setArchived(params.archive);
		if (genEvent && keyword.isArchived()) {
			getService(IAuditEventService.class).createItemArchivedEvent(keyword, "" + keyword.getId() + " (" + keyword.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		keyword.setProjectArea(projectArea);
		final IKeyword newKeyword = keyword;
		final IKeywordScriptService ksSvc =  getService(IKeywordScriptService.class);	
		final IKeywordService kSvc =   getService(IKeywordService.class);	
		IBucketLockService lockSvc =  getService(IBucketLockService.class);

		// The lock is keyed by project area, association item type name and keyword UUID; 50 is
		// passed as given. Saving runs in the request's component. The keyword is saved first so
		// that each changed association can be stamped with its new state id before being saved. A
		// BucketLockCollisionException escaping from here is retried by postKeyword.
		keyword = lockSvc.runInTransactionSCount(new ITransactionRunnable<IKeyword>() {
			public IKeyword run() throws TeamRepositoryException
			{	
				IKeyword  retValue = qmConfigExeSvc.runWithActiveSubcomponentUUID(new Callable<IKeyword>() {
					public IKeyword call() throws Exception {
						IKeyword  retValue = kSvc.saveKeyword(newKeyword);
						for(IKeywordChannelScriptAssociation association: modifiedAssociationList) {
			        		association.setKeywordStateId(retValue.getStateId());
							ksSvc.saveKeywordChannelScriptAssociation(association);		        			
						}
		        		return retValue;
					}
				},params.componentUUID);
				return retValue;
			}
		}, projectArea, IKeywordChannelScriptAssociation.ITEM_TYPE.getName(), keyword.getItemId().getUuidValue(), 50);
		
		return keyword;
		
	}

    // returns the default scripts of a channel; a null channelItemId stands for the unassigned channel
    protected List<IKeywordChannelScriptAssociation> getDefaultScripts(List<IKeywordChannelScriptAssociation> associationList, String channelItemId) {
		// Channels are compared by UUID string. A null channelItemId matches only associations
		// with no channel, and a non-null id never matches those. The result can be empty but is
		// never null.
		List<IKeywordChannelScriptAssociation> defaultScriptAssociations = new ArrayList<IKeywordChannelScriptAssociation>();
		for(IKeywordChannelScriptAssociation association:associationList) {
			ChannelHandle channelH = association.getChannel();
			if(association.isDefaultScript() &&  ((channelH != null && channelH.getItemId().getUuidValue().equals(channelItemId)) 
					|| (channelItemId==null && channelH==null))) {
				defaultScriptAssociations.add(association);	
			}
		}
		return defaultScriptAssociations;
	}

	
	// returns the first script of a channel other than the given association
	protected IKeywordChannelScriptAssociation getSingleScriptForChannel(List<IKeywordChannelScriptAssociation> associationList,String channelItemId,
			IKeywordChannelScriptAssociation keywordAssociation) {
		for(IKeywordChannelScriptAssociation association:associationList) {
			ChannelHandle channelH = association.getChannel();
			if(((channelH != null && channelH.getItemId().getUuidValue().equals(channelItemId)) 
					|| (channelItemId==null && channelH==null))) {
				// Associations are compared by item id. A null keywordAssociation excludes
				// nothing, so the first association of the channel is returned.
				if(keywordAssociation == null || (keywordAssociation != null && !keywordAssociation.sameItemId(association.getItemHandle())))
					return association;
			}
		}
		return null;
	}
	
	/**
	 * Each unassigned association costs two repository fetches, one for the versioned script and
	 * one for its execution script. The first association whose execution script is manual wins;
	 * null means there is none.
	 */
	protected IVersionedExecutionScriptHandle getManualScriptForUnassignedChannel(List<IKeywordChannelScriptAssociation> associationList,IRepositoryItemService rSvc) throws TeamRepositoryException {
		for (IKeywordChannelScriptAssociation association: associationList) {
			if(association.getChannel() == null) {
				IVersionedExecutionScriptHandle vsh = association.getVScript();
				IVersionedExecutionScript vs = (IVersionedExecutionScript)rSvc.fetchItem(vsh, null);
    			IExecutionScript script = (IExecutionScript)rSvc.fetchItem(vs.getExecutionScript(), null);
    			if(script instanceof IManualExecutionScript)
    				return vsh;
			}
		}
		return null;
	}
	
	/**
	 * Only manual scripts are checked. A manual script containing a keyword step is rejected with
	 * its name in the message. Remote scripts, and a null keyword, pass without any fetch beyond
	 * the versioned script.
	 */
	protected void  validateScriptKeyword(IKeyword keyword,IVersionedExecutionScriptHandle vsHandle, IRepositoryItemService rSvc) throws TeamRepositoryException{
		if(keyword == null)
			return;
		IVersionedExecutionScript vs = (IVersionedExecutionScript)rSvc.fetchItem(vsHandle, null);
		if(vs.getExecutionScript() instanceof IManualExecutionScriptHandle) {
			IExecutionElement2Service eElement2Svc = getService(IExecutionElement2Service.class);
			if (eElement2Svc.doesScriptHaveKeywordStep(vs, false)) {
				IExecutionScript script = (IExecutionScript)rSvc.fetchItem(vs.getExecutionScript(), null);
				throw new TeamRepositoryException(Messages.getClientString("KeywordRestService.2", new Object[] {script.getName()})); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Returns the first unassigned association marked default. modifyKeyword keeps at most one
	 * such default per channel, so the order of the list does not matter there.
	 */
	protected IVersionedExecutionScriptHandle getDefaultScriptForUnassignedChannel(List<IKeywordChannelScriptAssociation> associationList) {
		for (IKeywordChannelScriptAssociation association: associationList) {
			if(association.getChannel() == null && association.isDefaultScript()) {
				return association.getVScript();
			}
		}
		return null;
	}
	
	/**
	 * Reads the stored associations through the keyword's relation handles, fetching each one. It
	 * returns the script of the default association for the given channel, or null. Archived
	 * associations are not filtered out here.
	 */
	public IVersionedExecutionScriptHandle getDefaultScriptForChannel(IKeyword keyword, ChannelHandle channelH) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getItemService();
		List<IKeywordChannelScriptAssociationHandle> associationList = keyword.getChannelScriptRelation();
		for (IKeywordChannelScriptAssociationHandle associationH: associationList) {
			IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation)rSvc.fetchItem(associationH, null);
			if (channelH.sameItemId(association.getChannel()) && association.isDefaultScript()) {
				return association.getVScript();
			}
		}
		return null;
	}
	
	/**
	 * Returns null, not an error, when postKeyword found no keyword to update.
	 */
	public KeywordDTO postKeywordDTO(ParamsPostKeyword params) throws TeamRepositoryException{
		IKeyword result = postKeyword(params);
		if(result!= null)
			return toDTO(result, params);
		else
		 	return null;
	}
	
	/**
	 * Fills the DTO in stages with early exits. A print command gets only name, id and item id. A
	 * purged keyword adds only modification and archive data. Everything else adds owner,
	 * originator, tags and description, followed by sections, categories, used-in scripts,
	 * scripts, associations and channels as the parameters ask. A null parameter object falls back
	 * to the defaults of ParametersKeywordToDTO.
	 */
	public KeywordDTO toDTO(IKeyword keyword, ParametersKeywordToDTO paramToDto) throws TeamRepositoryException{
		if(keyword == null)
			return null;
		if(paramToDto == null)
			paramToDto = new ParametersKeywordToDTO();
		IRepositoryItemService rSvc = getItemService();
		// Only the project area property is fetched. Categories, used-in scripts and the channel
		// option read the project area from it.
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(keyword.getProjectArea(), 
				new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
			
		KeywordDTO keywordDTO = RestFactory.eINSTANCE.createKeywordDTO();
		keywordDTO.setName(keyword.getName());
		keywordDTO.setId(Integer.toString(keyword.getId()));
		keywordDTO.setItemId(keyword.getItemId());

		if (paramToDto.isPrintCmd) {
			return keywordDTO;
		}
		
		// A keyword that was never saved has no modified date and reports the current time
		// instead.
		if(keyword.modified() != null)
			keywordDTO.setModified(Long.toString(keyword.modified().getTime()));
		else 
			keywordDTO.setModified(Long.toString(System.currentTimeMillis()));
		
		IContributorHandle _modifiedBy = keyword.getModifiedBy();
		// The modifier is resolved only for archived or purged keywords.
		if (_modifiedBy != null && (keyword.isArchived() || keyword.isPurged())) {
			IContributor contributor = (IContributor)rSvc.fetchItem(_modifiedBy, null);
			keywordDTO.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		keywordDTO.setPurged(keyword.isPurged());
		keywordDTO.setArchived(keyword.isArchived());
		
		if (keyword.isPurged()) {
			return keywordDTO;
		}
		
		if (keyword.getOwner() != null ) {
			IContributor owner = (IContributor) rSvc.fetchItem(keyword.getOwner(), null);
			keywordDTO.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}
		keywordDTO.setExternalId(keyword.getExternalId());
		keywordDTO.setTags(keyword.getTags());
		
		keywordDTO.setStateId(keyword.getStateId().getUuidValue());
		if (keyword.getOriginator() != null ) {
			IContributor contributor = (IContributor) getItemService().fetchItem(keyword.getOriginator(), null);
			keywordDTO.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		
		if (keyword.getDescription() != null) {
			keywordDTO.setDescription(keyword.getDescription());
		}
		
		if (paramToDto.resolveSections){
			keywordDTO.getSections().addAll(sectionsToDTOs(keyword.getSections()));				
		}
		
		if (paramToDto.resolveCategories) {
			ICategoryHandle[] categoryHandles = keyword.getCollections().toArray(new ICategoryHandle[keyword.getCollections().size()]);
			CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getKeywordService(), keyword, processArea.getProjectArea());
			keywordDTO.getCategories().addAll(Arrays.asList(categoryDTOs));
		}
    	
		if (paramToDto.resolveUsedInScripts) {
        	IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
        	IVersionedExecutionScriptHandle[] vScriptHandles = scriptSvc.findAllExecutionScriptsByUsedKeyword(keyword.getItemId(), false, processArea.getProjectArea());
        	if (vScriptHandles != null && vScriptHandles.length > 0) {
        		IItem[] items = rSvc.fetchItems(vScriptHandles, null);
        		for (IItem vScript : items) {
        			keywordDTO.getUsedInScriptSummary().add(toMinimalScriptDTO((IVersionedExecutionScript) vScript, false)); 
        		}
        	}
     	}
    	
		IVersionedExecutionScriptHandle scripthandle = keyword.getVManualScript();
		ExecutionScriptDTO manualScriptDTO = null;
		if (scripthandle != null) {
			IVersionedExecutionScript manualScript = null;
			try {
				String keywordScriptRefSnapshotItemId = null;
				// Only a ParamsGetKeyword can name a snapshot. When it does, that snapshot's
				// script is shown in place of the one the handle points to.
				if(paramToDto instanceof ParamsGetKeyword){
					keywordScriptRefSnapshotItemId = ((ParamsGetKeyword)paramToDto).keywordScriptRefSnapshotItemId;
				}
				if(keywordScriptRefSnapshotItemId == null) {
					manualScript = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
				} else {
					IItemHandle itemHandle = IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(keywordScriptRefSnapshotItemId), null); 
					manualScript = (IVersionedExecutionScript) rSvc.fetchItem(itemHandle, null);
				}
				// Full conversion goes through the manual script REST service, while summaries use
				// toMinimalScriptDTO. Any failure is logged and the DTO is returned without a
				// manual script.
				if(!paramToDto.summaryDTO){
	        		IManualExecutionScriptRestService manualSvc = getService(IManualExecutionScriptRestService.class);
					ExecutionScriptDTO[] testScriptsDTO = manualSvc.toDTO(new IVersionedExecutionScript[] {manualScript}, null);
					manualScriptDTO =  testScriptsDTO[0];
				} else {
					manualScriptDTO = toMinimalScriptDTO(manualScript, paramToDto.includeScriptElementInKeyword);
				}
				
				keywordDTO.setManualScript((ManualExecutionScriptDTO)manualScriptDTO);
			} catch (Exception e) { 
				getLog().error(Messages.getClientString("Keyword_KeywordRestService_9", new Object[] { keyword.getName() }), e); //$NON-NLS-1$
			}
		}
		
		IVersionedExecutionScriptHandle defaultScriptHandle = keyword.getVDefaultScript();
		ExecutionScriptDTO defaultScriptDTO = null;
		
		if (defaultScriptHandle != null) {
			IVersionedExecutionScript defaultScript = null;
			try {
				String keywordDefaultScriptRefSnapshotItemId = null;
				if(paramToDto instanceof ParamsGetKeyword){
					keywordDefaultScriptRefSnapshotItemId = ((ParamsGetKeyword)paramToDto).keywordDefaultScriptRefSnapshotItemId;
				}
				
				
				if(keywordDefaultScriptRefSnapshotItemId == null) {
					try {
						defaultScript = (IVersionedExecutionScript) rSvc.fetchItem(defaultScriptHandle, null);
					} catch (ItemNotFoundException e) {	}
				} else {
					IItemHandle itemHandle = IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(keywordDefaultScriptRefSnapshotItemId), null); 
					defaultScript = (IVersionedExecutionScript) rSvc.fetchItem(itemHandle, null);
				}
				
				IExecutionScriptService  executionScriptService = getService(IExecutionScriptService.class);
				// The script type is read through the current handle, even when a snapshot was
				// fetched above.
				IExecutionScript script = executionScriptService.getExecutionScriptByHandle(defaultScriptHandle);
				if (!paramToDto.summaryDTO) {
					ExecutionScriptDTO[] execScriptsDTO = null;
					if(script instanceof IManualExecutionScript) {
						IManualExecutionScriptRestService manualSvc = getService(IManualExecutionScriptRestService.class);
						execScriptsDTO = manualSvc.toDTO(new IVersionedExecutionScript[] {defaultScript}, null);
					} else if (script instanceof IRemoteExecutionScript) {
						IRemoteExecutionScriptRestService remoteSvc = getService(IRemoteExecutionScriptRestService.class);
						execScriptsDTO = remoteSvc.toDTO(new IVersionedExecutionScript[] {defaultScript});
						// An archived remote default script is shown as the manual script DTO
						// built above, which may be null.
						if(execScriptsDTO[0].isArchived()) {
							execScriptsDTO = new ExecutionScriptDTO[] {manualScriptDTO};
						}
					}
					if(execScriptsDTO != null)
						defaultScriptDTO =  execScriptsDTO[0];
				} else {
					defaultScriptDTO = toMinimalScriptDTO(defaultScript, paramToDto.includeScriptElementInKeyword);	
				}
				
				keywordDTO.setDefaultScript(defaultScriptDTO);
			} catch (Exception e) { 
				getLog().error(Messages.getClientString("Keyword_KeywordRestService_10", new Object[] { keyword.getName() }), e); //$NON-NLS-1$
			}
		}
		
		KeywordChannelScriptDTO[] associationDTOS = getService(IKeywordScriptRestService.class).getKeywordChannelScriptDTOs(keyword.getChannelScriptRelation());
		for(KeywordChannelScriptDTO dto:associationDTOS) {
			keywordDTO.getAssociation().add(dto);
		}
		IOptionRestService optSvc = getService(IOptionRestService.class);
		UUID projectAreaItemId = processArea.getProjectArea().getItemId();
		// Channels are listed only when channel support is enabled for the project area and the
		// caller asked for them. An unassigned association sets isReadyForUnassignedChannel, and
		// channel ids are collected into a set, so each channel appears once.
		boolean isChannelEnabled =  PlanningRestUtil.isChannelEnabled(optSvc,projectAreaItemId);
		if(paramToDto.resolveSupportedChannel && isChannelEnabled){
			List<IKeywordChannelScriptAssociationHandle> associationList = keyword.getChannelScriptRelation();
	        Set<UUID> channelIds = new HashSet<UUID>();
			for(IKeywordChannelScriptAssociationHandle associationH: associationList) {
				IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation)rSvc.fetchItem(associationH, null);
				ChannelHandle channelH = association.getChannel();
				if(channelH == null) {
					keywordDTO.setIsReadyForUnassignedChannel(true);
				} else {
					channelIds.add(channelH.getItemId());
				}
			}
			if(channelIds != null && channelIds.size() > 0) {
				ISavedChannelRestService channelService =  getService(ISavedChannelRestService.class);
				ChannelDTO [] channelDTOs = channelService.getChannels(channelIds.toArray(new UUID[channelIds.size()]), false);
				for(ChannelDTO dto:channelDTOs) {
					keywordDTO.getChannels().add(dto);
				}
			}
		}
		IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
		keywordDTO.setFgc(qmConfigExeSvc.getFGCInfoDTO(keyword));
		return keywordDTO;


	}

    private IKeywordService getKeywordService()
    {
        return getService(IKeywordService.class);
    }

	/**
	 * Archives or restores a keyword by numeric id, checking the "archive" permission first.
	 * Nothing happens when no id is given, no keyword is found, or the archived state already
	 * matches. A keyword outside the given project area is rejected. After a successful save, an
	 * archive event is created whichever way the flag changed.
	 */
	public void postArchiveKeyword(ParamsKeywordArchive params) throws TeamRepositoryException {
		getService(IPermissionService.class).assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.keyword.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_5")); //$NON-NLS-1$
		}
    	IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);
		if (params.id != null) {
			IKeyword keyword = getKeywordService().findKeywordWithId(params.id, null, false, projectArea);
			if (keyword != null) {
				if (params.archive != keyword.isArchived()) {
					keyword = (IKeyword) keyword.getWorkingCopy();
					if (!keyword.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
						throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_6")); //$NON-NLS-1$
					}
					keyword.setArchived(params.archive);
					try
					{
						keyword = getKeywordService().saveKeyword(keyword);
						getService(IAuditEventService.class).createItemArchivedEvent(keyword, keyword.getName());
					}
					catch (StaleDataException e)
					{
						// Here the exception from the save is passed in, so the ids are parsed
						// from its message.
						processStaleDataException(keyword, e);
					}
				}
			}
		}
		
	}

	/**
	 * Always throws. The message names who last modified the item and when; when {@code e}
	 * is given but its item or state id cannot be parsed, {@code e} is rethrown as is.
	 * @param item the item that was stale
	 * @param e the stale data exception from the save, or null to create a new one
	 * @throws TeamRepositoryException
	 */
	private void processStaleDataException(IKeyword item, StaleDataException e)
			throws TeamRepositoryException {

		UUID itemId;
		UUID stateId;
		// The ids come from the exception message when one is given, so the message names the
		// state that won. Without an exception, the keyword's own ids are used.
		if (e != null) {
		    itemId = parseItemId(e.getMessage());
		    stateId = parseStateId(e.getMessage());
		    if(itemId == null || stateId == null) {
		    	throw e;
		    }
		} else {
			itemId = item.getItemId();
			stateId = item.getStateId();
		}
		
		// Only the modifier and modification time of that state are fetched, and only the name of
		// the contributor. That is all the message needs.
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
	    IItemHandle itemHandle
		= item.getItemType().createItemHandle(itemId, stateId);
		IAuditable auditable
		= itemSvc.fetchState(
        (IAuditableHandle) itemHandle,
        new String [] { IManagedItem.MODIFIED_BY_PROPERTY , IManagedItem.MODIFIED_PROPERTY } );
	    
	    IContributor contributor
	 	= (IContributor)itemSvc.fetchItem(
	         auditable.getModifiedBy(),
	         new String [] { IContributor.NAME_PROPERTY} );
	    String relativeTime = getRelativeTime(auditable.modified());
		String errMsg = Messages.getClientString("Keyword_KeywordRestService_1", //$NON-NLS-1$
		            new Object [] { contributor.getName() , relativeTime  });
		
		// A new StaleDataException carrying this message is built only when none was passed in.
		// Either way it is thrown wrapped in a TeamRepositoryException.
		if (e == null) {
			e = new StaleDataException(errMsg);
		}
		
		throw new TeamRepositoryException(e);
	}

	private static UUID parseStateId(String message) {
	    return getResult(message, ItemIdType.stateId);
	}
	
	private static UUID parseItemId(String message) {
	    return getResult(message, ItemIdType.itemId);
	}

	private static UUID getResult(String message, ItemIdType type) {
		// The pattern finds "Current", then, lazily, the label followed by ": [UUID ", and
		// captures up to the next "], ". For example, "Current ... itemId: [UUID X], stateId:
		// [UUID Y], " gives X for itemId and Y for stateId. No match returns null.
		Pattern p = Pattern.compile("Current.*?"+type.name()+":\\s\\[UUID\\s(.*?)\\],\\s"); //$NON-NLS-1$ //$NON-NLS-2$
	    Matcher m = p.matcher(message);
	    if (m.find()) {
		    String uuid = m.group(1);
		    return UUID.valueOf(uuid);
	    }
		return null;
	}

	
	/**
	 * Elapsed minutes use integer division, so 59 seconds gives 0 ("less than a minute"), 60 to
	 * 119 seconds gives 1, and 150000 ms gives 2, which is passed into the third message.
	 */
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current-modified) / (1000 * 60);
		if (minElapsed == 0) {  // less than 1 minute
			return Messages.getClientString("Keyword_KeywordRestService_2"); //$NON-NLS-1$
		} else if (minElapsed == 1) {
			return Messages.getClientString("Keyword_KeywordRestService_3"); //$NON-NLS-1$
		} else {
			return Messages.getClientString("Keyword_KeywordRestService_4", new Object[] { new Long(minElapsed)}); //$NON-NLS-1$
		}
	}
 
    /**
     * Performs a minimal conversion of a versioned script into an
     * ExecutionScriptDTO object.
     *
     * @param vScript The versioned script to convert
     * @param includeScriptElement whether to add the steps of a manual script
     * @return A minimal ExecutionScriptDTO, or null when there is no script
     * @throws TeamRepositoryException thrown on any exception from the repository
     */
    private ExecutionScriptDTO toMinimalScriptDTO(final IVersionedExecutionScript vScript, boolean includeScriptElement) throws TeamRepositoryException {
        if (vScript == null) {
            return null;
        }
        
        IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
        // A versioned script with no execution script yields null rather than an exception.
        IExecutionScript script = scriptSvc.getExecutionScript(vScript);
		if(script!=null) {
			SimpleExtensionType resolvedType = scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
	        ExecutionScriptDTO scriptDto = null;
	        if(script instanceof IManualExecutionScript) {
	        	IManualExecutionScript manualScript = (IManualExecutionScript) script;
	        	scriptDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createManualExecutionScriptDTO();
	            ((ManualExecutionScriptDTO) scriptDto).setId(manualScript.getId());
	            ((ManualExecutionScriptDTO) scriptDto).setName(manualScript.getName());
	            ((ManualExecutionScriptDTO) scriptDto).setVersionableItemId(vScript.getItemId().getUuidValue());
	    		((ManualExecutionScriptDTO) scriptDto).setScriptType( resolvedType );
	            // A purged version gets no steps, no snapshot info and no variables, only its
	            // identity, type and flags.
	            if(!vScript.isPurged()) {
		    		if(includeScriptElement) {
			            // Steps are looked up at the version's own state id, so a DTO for an older
			            // version shows that version's steps.
			            IManualExecutionScriptStepLookup lookup = getService(IManualExecutionScriptStepLookupService.class).findScriptStepLookupByScript_StateId(manualScript, vScript.getVersionStateId());		        	
		            	List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();
						if(elem2helpers != null && elem2helpers.size() > 0) {
							IManualExecutionScriptRestService service = getService(IManualExecutionScriptRestService.class);
							ExecutionElementDTO[] elementsDTO = service.element2sToDTO(elem2helpers,vScript);
							((ManualExecutionScriptDTO) scriptDto).getElements().addAll(Arrays.asList(elementsDTO));
						}
		    		}
		    		if(vScript.isSnapshot()) {
		    			SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
		    			snapshotInfo.setName(vScript.getName());
		    			snapshotInfo.setRevision(vScript.getRevision());
		    			((ManualExecutionScriptDTO)scriptDto).setSnapshotInfo(snapshotInfo);
		    		}
	        	}
	    		
	        } else if (script instanceof IRemoteExecutionScript) {
	        	scriptDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
	        	RemoteExecutionScriptDTO remoteDTO = (RemoteExecutionScriptDTO) scriptDto;
	        	IRemoteExecutionScript remoteScript = (IRemoteExecutionScript) script;
	        	remoteDTO.setName(remoteScript.getName());
	        	remoteDTO.setId(remoteScript.getId());
	            remoteDTO.setVersionableItemId(vScript.getItemId().getUuidValue());
	            remoteDTO.setScriptType(resolvedType);
	        } else {
	        	// Only manual and remote scripts are supported. Any other subtype makes the
	        	// conversion throw.
	        	throw new TeamRepositoryException ("Unknown Script Type" + script.getClass()); //$NON-NLS-1$
	        }
	        scriptDto.setArchived(vScript.isArchived());
	        scriptDto.setPurged(vScript.isPurged());
	        if(!vScript.isPurged()) {
		        Map<String, IVariableValue> varMap = script.getVariableMap();
		        Set<String> variables = varMap.keySet();
		        for (String variableName : variables) {
		            IVariableValue value = varMap.get(variableName);
		            VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
		            varDto.setName(variableName);
		            varDto.setValue(value.getValue());
		            scriptDto.getVariableMap().add(varDto);
		        }
		    }
	        return scriptDto;
		} else {
			return null;
		}
	}
    
	public String getKeywordTags(ParamsGetKeyword paramsGetKeyword) throws TeamRepositoryException {
		// Unlike the other entry points, this one does not check that a project area was given
		// before building its handle.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(paramsGetKeyword.projectAreaItemId), null);
		return (getService(IKeywordService.class)).findAllKeywordTags(projectArea, paramsGetKeyword.includeArchived);
	
	}

	public void linkAdded(IReference source) throws TeamRepositoryException  {
		
	}
	
	/**
	 * Applies the same owner and category change to each keyword id, one postKeyword call at a
	 * time, with the bulk flag set. With that flag, categories change only for the listed category
	 * types and required categories are not checked. The first failure is rethrown with the
	 * original exception's text, and keywords saved before it stay saved.
	 */
	public KeywordDTO[] postBulkChangeKeywordDTO(ParamsPostBulkChangeKeyword params) throws TeamRepositoryException {
		IKeyword[] keywords = new IKeyword[params.ids.length];

		for(int i = 0; i < params.ids.length; i++) {
			ParamsPostKeyword paramsPost = new ParamsPostKeyword();
			paramsPost.id = Integer.valueOf(params.ids[i]);
			paramsPost.projectAreaItemId = params.projectArea;
			paramsPost.projectArea = params.projectArea;
			
			if (params.ownerId != null) {
				paramsPost.ownerId   = params.ownerId;
			}
			
			paramsPost.categories = params.categories;
			paramsPost.sortableCategories = params.sortableCategories;
			paramsPost.categoryTypeIds = params.categoryTypeIds;
			paramsPost.isBulkUpdate = true;

			try {
				keywords[i] = postKeyword(paramsPost);
			} catch (TeamRepositoryException e) {
				throw new TeamRepositoryException(e.toString());
			}
		}
		
		// Sections are not resolved in the returned DTOs; other options keep the defaults of
		// ParametersKeywordToDTO.
		ParametersKeywordToDTO returnDTOParams = new ParametersKeywordToDTO();
		returnDTOParams.resolveSections = false;
		return toDTOs(keywords, returnDTOParams);
	}
	/**
	 * Keywords have no archive follow-up step, so this always throws.
	 */
	public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
		throw new TeamRepositoryException ("archiveFollowUp Not Supported"); //$NON-NLS-1$
	}
}
