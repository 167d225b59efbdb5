package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.ICountSearchService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

    private static final String PLAN_SCRIPTS_FETCH_ALL_ERROR = "PLAN_SCRIPTS_FETCH_ALL_ERROR"; //$NON-NLS-1$
    private static final String DEPRECATED_VERIFICATION_POINT_ID = "com.ibm.rqm.execution.common.elementtype.verification"; //$NON-NLS-1$



    private class Insertion implements Comparable<Insertion> {
        public int startPosition;

        public String literal;

        public boolean isRemoval;

        public Insertion(int startPosition, String literal) {
            this.startPosition = startPosition;
            this.literal = literal;
        }

        public Insertion(int startPosition, String literal, boolean isRemoval) {
            this.startPosition = startPosition;
            this.literal = literal;
            this.isRemoval = isRemoval;
        }

        public int compareTo(Insertion o) {
            if (this.startPosition < o.startPosition) {
                return -1;
            }
            if (this.startPosition > o.startPosition) {
                return 1;
            }
            return 0;
        }
    }


    public IPagedSearchService getPagedSearchService() {
        return getExecutionScriptService();
    }


    public ICountSearchService getCountSearchService() {
        return getExecutionScriptService();
    }

    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.processArea)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4")); //$NON-NLS-1$
        }
        IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);
        IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(params.teamAreas, params.processArea);
        String name =  RestUtils.isParameterSet(params.name) ? params.name : null;
        String locked = RestUtils.isParameterSet(params.locked) ? params.locked : null;
        String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);
        UUID[] originators = parseContributorsUUID(params.originatorUUIDs);
        UUID[] owners = parseContributorsUUID(params.ownerUUIDs);
        String[] categories = RestUtils.removeEmptyElements(params.categories);
        String[] parentVTestCases = RestUtils.removeEmptyElements(params.parentVTestCases);
        String[] parentKeywords = RestUtils.removeEmptyElements(params.parentKeywords);
        String[] usedKeywords = RestUtils.removeEmptyElements(params.usedKeywords);
        String reqlLink = RestUtils.isParameterSet(params.reqlLink) ? params.reqlLink : null;
        IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);

        String[] scriptTypeIds = RestUtils.containsValues(params.scriptTypeIds) ? RestUtils.removeEmptyElements(params.scriptTypeIds) : null;
        if (scriptTypeIds != null) {
            // resolve each script type by id or name and match on both
            ArrayList<String> scriptTypeIdsAndNames = new ArrayList<String>();
            for (int i = 0; i < scriptTypeIds.length; ++i) {
                SimpleExtensionType type = scriptSvc.getTypeByIdOrName(paHandle, scriptTypeIds[i]);
                if (type == null) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_5", scriptTypeIds[i])); //$NON-NLS-1$
                }
                scriptTypeIdsAndNames.add(type.getId());
                scriptTypeIdsAndNames.add(type.getName());
            }
            if(scriptTypeIdsAndNames.size() > 0) {
                scriptTypeIds = scriptTypeIdsAndNames.toArray(new String[scriptTypeIdsAndNames.size()]);
            }
        }
        Long modifiedFrom = params.modifiedFrom;
        Long modifiedTo = params.modifiedTo;
        String modifiedBy = params.modifiedBy;

        //Check start time <= end time
        if(modifiedFrom != null && modifiedTo != null){
            if(modifiedTo.compareTo(modifiedFrom) < 0) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_TimeCompareError")); //$NON-NLS-1$
            }
        }
        return scriptSvc.getExecutionScriptFilterPredicate(searchQuery, queryParamList, paHandle, teamAreas, params.includeArchived,
                                                           params.isArchived, params.isPurged, params.includeSnapshots, params.id,
                                                           name,  originators, owners, categories,
                                                           stateIds, scriptTypeIds, modifiedFrom, modifiedTo, modifiedBy, params.parentVTestPlan,
                                                           params.parentVTestCase, params.includeParentVTestCase, parentVTestCases,
                                                           parentKeywords, usedKeywords,
                                                           new ParamsCustomAttributes(params), params.approval,
                                                           params.copiedRoot, params.copiedFrom, locked, reqlLink);
    }

    private enum ItemIdType {
        itemId,
        stateId
    }

    protected void getIdsFromHandles(IRepositoryItemService rService, IItemHandle[] handles, Collection<Integer> resultIds) throws TeamRepositoryException {
        //Fetch items in bulk
        Method idMethod = null;
        IItem[] idItems = null;
        try {
            idItems = rService.fetchItems(handles, new String[]{ "id" });
        } catch (IllegalStateException e) {
            idItems = rService.fetchItems(handles, IRepositoryItemService.COMPLETE);
        }
        int n = handles.length;
        for (int i = 0; i < n; ++i) {
            Object obj = idItems[i];
            if (obj != null){
                if (idMethod == null) {
                    idMethod = getIdMethod(obj);
                }
                try {
                    Object response = idMethod.invoke(obj, null);
                    if (response != null) {
                        resultIds.add((Integer) response);
                    }
                } catch (InvocationTargetException e) {
                    getLog().debug("InvocationTargetException calling getId: "); //$NON-NLS-1$
                } catch (IllegalAccessException e) {
                    getLog().debug("IllegalAccessException calling getId: "); //$NON-NLS-1$
                }
            }
        }
    }

    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper) throws TeamRepositoryException {
        ExecutionScriptSummaryDTO[] dtos = toSummaryDTO(results.toArray(new IVersionedExecutionScript[results.size()]), paramWrapper, null);

        return Arrays.asList(dtos);
    }

    public IVersionedExecutionScript[] getExecutionScripts(ParamsGetExecutionScripts params) throws TeamRepositoryException {

        if (RestUtils.isParameterSet(params.projectAreaItemId)) {
            IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

            if (params.revision != null) {
                if (params.itemId != null) {


                    IVersionedExecutionScript vScript = (IVersionedExecutionScript) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.itemId), IRepositoryItemService.COMPLETE);

                    IManualExecutionScriptHandle handle = (IManualExecutionScriptHandle)IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), null);
                    vScript = getExecutionScriptService().findTestScriptVersion(handle, Integer.parseInt(params.revision), params.includeArchived, projectAreaHandle);
                    return vScript != null ? new IVersionedExecutionScript[] { vScript } : new IVersionedExecutionScript[0];
                }
                if (params.externalId != null) {
                    IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
                    IVersionedExecutionScript head = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class)).findManualScriptByExternalId(params.externalId, params.includeArchived, projectAreaHandle);
                    //Find the version
                    if (head == null) {
                        return new IVersionedExecutionScript[0];
                    }
                    IVersionedExecutionScript script = getExecutionScriptService().findTestScriptVersion((IManualExecutionScriptHandle)head.getExecutionScript(), Integer.parseInt(params.revision), params.includeArchived, pa);
                    return new IVersionedExecutionScript[] { script };
                }
                if(params.id != null) {
                    IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
                    IVersionedExecutionScript script = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), params.includeArchived, pa);
                    if (script == null) {
                        return new IVersionedExecutionScript[0];
                    }
                    //Find the version
                    script = getExecutionScriptService().findTestScriptVersion((IManualExecutionScriptHandle)script.getExecutionScript(), Integer.parseInt(params.revision), params.includeArchived, pa);
                    return new IVersionedExecutionScript[] { script };
                }
                return new IVersionedExecutionScript[0];
            }
            if(RestUtils.isParameterSet(params.draftId) || RestUtils.isParameterSet(params.draftItemId)) {
                IVersionedExecutionScript vScript = getDraftItem(projectAreaHandle, params.draftId, params.draftItemId);
                if(vScript == null) {
                    return new IVersionedExecutionScript[0];
                }
                return new IVersionedExecutionScript[] { vScript };
            }
            else {
                if (params.id != null) {
                    IVersionedExecutionScript script = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), params.includeArchived, projectAreaHandle);
                    return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
                }
                else if (params.versionableItemId != null) {
                    IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
                    IVersionedExecutionScript vScript = null;
                    if(vScriptHandle.getStateId() != null){
                        vScript = (IVersionedExecutionScript) getItemService().fetchState(vScriptHandle, IRepositoryItemService.COMPLETE);
                    } else {
                        vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, IRepositoryItemService.COMPLETE);
                    }
                    return new IVersionedExecutionScript[] { vScript };
                }
                else if(params.externalId!= null){
                    return getExecutionScriptService().findAllExecutionScriptByExternalId(params.externalId, params.includeArchived, projectAreaHandle);
                }
                else if (params.name != null) {
                    return getExecutionScriptService().findAllExecutionScriptWithName(params.name, params.includeArchived, projectAreaHandle);
                }
                else if (params.originator != null) {
                    UUID uuid = UUID.valueOf(params.originator);
                    IContributorHandle contributor = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(uuid, null);
                    return getExecutionScriptService().findAllExecutionScriptByContributor(contributor, params.includeArchived, projectAreaHandle);
                }
                else if (params.itemId != null && params.stateId != null) {
                    IVersionedExecutionScript testScript = getExecutionScriptService().findExecutionScriptByItemIdByStateId(params.itemId, params.stateId, projectAreaHandle);
                    return testScript != null ? new IVersionedExecutionScript[] { testScript } : new IVersionedExecutionScript[0];
                }
                else if (RestUtils.isParameterSet(params.usingKeywordItemIds)) {
                    IKeywordHandle[] keywordHandles = new IKeywordHandle[params.usingKeywordItemIds.length];
                    for (int i = 0; i < params.usingKeywordItemIds.length; i++) {
                        keywordHandles[i] = (IKeywordHandle)IKeyword.ITEM_TYPE.createItemHandle(params.usingKeywordItemIds[i], null);
                    }
                    IVersionedExecutionScriptHandle[] itemHandles = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class)).findAllManualScriptsUsingKeywords(params.includeArchived, projectAreaHandle, keywordHandles);
                    if (itemHandles.length == 0) {
                        return new IVersionedExecutionScript[0];
                    }
                    IItem[] items = fetchItemsBulk(itemHandles);
                    IVersionedExecutionScript[] results = new IVersionedExecutionScript[itemHandles.length];
                    for (int i = 0; i < itemHandles.length; i++) {
                        results[i] = (IVersionedExecutionScript) items[i];
                    }
                    return results;
                }
                String projectAreaName = ((IProjectArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, null)).getName();
                String userid = getAuthenticatedUserId();
                LogUtils.error("com.ibm.rqm.planning.service", PLAN_SCRIPTS_FETCH_ALL_ERROR, new Object[]{ projectAreaName, userid }); //$NON-NLS-1$
                throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.planning.service", PLAN_SCRIPTS_FETCH_ALL_ERROR, new Object[]{ projectAreaName, userid })); //$NON-NLS-1$
            }
        }
        throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided")); //$NON-NLS-1$
    }

    public ExecutionScriptDTO[] getExecutionScriptsDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException {
        IVersionedExecutionScript[] scripts = getExecutionScripts(params);
        return toDTO(scripts, params);
    }

    public ExecutionScriptSummaryDTO[] getExecutionScriptsSummaryDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException {
        IVersionedExecutionScript[] scripts = getExecutionScripts(params);
        return params.minimal ? toMinimalDTO(scripts) : toSummaryDTO(scripts);
    }

    public ExecutionScriptSummaryDTO[] getTestCaseExecutionScriptsDTO(ParamsGetTestCaseScripts params) throws TeamRepositoryException {
        IVersionedTestCaseHandle vCaseHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionedTestCaseItemId), null);
        IVersionedTestCase vCase = (IVersionedTestCase)getItemService().fetchItem(vCaseHandle, null);
        ITestCase testCase = (ITestCase)getItemService().fetchItem(vCase.getTestCase(), null);

        // First check if this is within our project area
        IProcessArea area = (IProcessArea)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(testCase.getProcessArea(), IRepositoryItemService.COMPLETE);
        if (!area.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
            return new ExecutionScriptSummaryDTO[0];
        }

        // only fetch the states of the test scripts that are linked to the test case.
        IVersionedExecutionScriptHandle[] scriptHandles = (IVersionedExecutionScriptHandle[]) vCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vCase.getVScripts().size()]);
        List<IVersionedExecutionScript> fetchedScripts = new ArrayList<IVersionedExecutionScript>();
        for (IVersionedExecutionScriptHandle handle : scriptHandles) {
            IVersionedExecutionScript vScript = null;
            try{
                vScript = (IVersionedExecutionScript)getItemService().fetchItem(handle, null);
            } catch(ItemNotFoundException e){} //item has been deleted. skip it

            if (vScript != null && !vScript.isArchived()) {
                fetchedScripts.add(vScript);
            }
        }

        IPagedSearchRestService.PagedSearchParamWrapper paramWrapper = new IPagedSearchRestService.PagedSearchParamWrapper();
        paramWrapper.traceabilityViewType = params.traceabilityViewType;
        return toSummaryDTO(fetchedScripts.toArray(new IVersionedExecutionScript[fetchedScripts.size()]), paramWrapper, testCase);
    }

    /**
     * Paged search over the test scripts of a test case.
     */
    public final PagedSearchResultDTO getPagedTestCaseTestScriptsResultDTO(IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(pagingParams.parentVTestCase)) {
            return PagedQueryUtil.toPagedSearchResultDTO(null);
        }
        pagingParams.includeParentVTestCase = true;

        IVersionedExecutionScriptHandle[] vScriptHandles = null;
        if (!doesContainFilterSortingParams(pagingParams)) {
            IVersionedTestCaseHandle vCaseHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(pagingParams.parentVTestCase, null);
            IVersionedTestCase vCase = (IVersionedTestCase)getItemService().fetchItem(vCaseHandle, null);
            vScriptHandles = (IVersionedExecutionScriptHandle[]) vCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vCase.getVScripts().size()]);

        }
        return getPagedParentArtifactChildrensResultDTO(pagingParams, vScriptHandles);
    }

}
