package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.KeywordSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements
        IManualExecutionScriptRestService, IPagedSearchParticipant
{
    public void linkAdded(IReference link) throws TeamRepositoryException
    {
    }

    @Override
    public ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] vScripts)
            throws TeamRepositoryException
    {
        return toSummaryDTO(vScripts, false);
    }

    /**
     * Wraps the flag in a fresh parameter wrapper. No parent test case is given, so a test-case
     * record selection is never resolved on this path.
     */
    private ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] vScripts,
            boolean traceabilityViewType) throws TeamRepositoryException
    {
        IPagedSearchRestService.PagedSearchParamWrapper paramWrapper = new IPagedSearchRestService.PagedSearchParamWrapper();
        paramWrapper.traceabilityViewType = traceabilityViewType;
        return toSummaryDTO(vScripts, paramWrapper, null);
    }

    /**
     * Builds one summary per version, in input order. An empty array gives an empty result, and
     * the elapsed time is logged at debug level.
     */
    private ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] vScripts,
            IPagedSearchRestService.PagedSearchParamWrapper paramWrapper, ITestCase parentTestCase)
            throws TeamRepositoryException
    {
        String clazz = ManualExecutionScriptRestService.class.getSimpleName();
        String method = "toSummaryDTO";
        long start = System.currentTimeMillis();

        List<ExecutionScriptSummaryDTO> dtos = new ArrayList<ExecutionScriptSummaryDTO>();
        for (IVersionedExecutionScript vScript : vScripts)
        {
            dtos.add(scriptToSummaryDTO(vScript, false, paramWrapper, parentTestCase));
        }
        getLog().debug(
                new StringBuilder(String.valueOf(clazz)).append(".").append(method)
                        .append(": completed (for ").append(dtos.size()).append(" test scripts): ")
                        .append(System.currentTimeMillis() - start).append("ms").toString());

        return dtos.toArray(new ExecutionScriptSummaryDTO[dtos.size()]);
    }

    /**
     * Like toSummaryDTO, but in minimal mode with traceability off and no parent test case.
     */
    public ExecutionScriptSummaryDTO[] toMinimalDTO(IVersionedExecutionScript[] vScripts)
            throws TeamRepositoryException
    {
        final String clazz = ManualExecutionScriptRestService.class.getSimpleName();
        final String method = "toMinimalDTO";

        long start = System.currentTimeMillis();

        IPagedSearchRestService.PagedSearchParamWrapper paramWrapper = new IPagedSearchRestService.PagedSearchParamWrapper();
        paramWrapper.traceabilityViewType = false;
        List<ExecutionScriptSummaryDTO> dtos = new ArrayList<ExecutionScriptSummaryDTO>();
        for (IVersionedExecutionScript vScript : vScripts)
        {
            dtos.add(scriptToSummaryDTO(vScript, true, paramWrapper, null));
        }
        getLog().debug(
                new StringBuilder(String.valueOf(clazz)).append(".").append(method)
                        .append(": completed (for ").append(dtos.size()).append(" test scripts): ")
                        .append(System.currentTimeMillis() - start).append("ms").toString());

        return dtos.toArray(new ExecutionScriptSummaryDTO[dtos.size()]);
    }

    @Override
    public ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] vScripts,
            IManualExecutionScriptRestService.ParamsScriptToDTO dtoParam) throws TeamRepositoryException
    {
        // The log prefix names TestCaseRestService, so these timing lines appear under that class
        // name.
        String clazz = TestCaseRestService.class.getSimpleName();
        String method = "toDTO[]";
        long start = System.currentTimeMillis();

        List<ExecutionScriptDTO> dtos = new ArrayList<ExecutionScriptDTO>();
        for (IVersionedExecutionScript vScript : vScripts)
        {
            dtos.add(toDTO(vScript, dtoParam, false));
        }
        getLog().debug(
                new StringBuilder(String.valueOf(clazz)).append(".").append(method)
                        .append(": completed (for ").append(dtos.size()).append(" test scripts): ")
                        .append(System.currentTimeMillis() - start).append("ms").toString());

        return dtos.toArray(new ExecutionScriptDTO[dtos.size()]);
    }

    /**
     * Builds the DTO from the given historical state rather than the current one. scriptState must
     * be a UUID string, because it is also parsed with UUID.valueOf for the step lookup.
     */
    public ExecutionScriptDTO executionScriptStateToDTO(IVersionedExecutionScript vScript,
            String scriptState) throws TeamRepositoryException
    {
        IExecutionScriptHandle statehandle = (IExecutionScriptHandle) getStateHandle(
                vScript.getExecutionScript().getItemType(), vScript.getExecutionScript()
                        .getItemId().getUuidValue(), scriptState);
        IExecutionScript stateScript = (IExecutionScript) ((IRepositoryItemService) getService(IRepositoryItemService.class))
                .fetchState(statehandle, null);

        ExecutionScriptDTO dto = toDTOCommon(vScript, stateScript, null);

        // Purged versions return only the common fields. No steps or remote properties are added.
        if (dto.isPurged())
        {
            return dto;
        }
        if ((stateScript instanceof IManualExecutionScript))
        {
            IManualExecutionScript manual = (IManualExecutionScript) stateScript;
            IManualExecutionScriptStepLookup lookup = ((IManualExecutionScriptStepLookupService) getService(IManualExecutionScriptStepLookupService.class))
                    .findScriptStepLookupByScript_StateId(manual, UUID.valueOf(scriptState));
            List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();

            // Steps are added only when the lookup has at least one element helper.
            if ((elem2helpers != null) && (elem2helpers.size() > 0))
            {
                ExecutionElementDTO[] elementsDTO = element2sToDTOs(elem2helpers, vScript,
                        manual.getExecutionVariables(), lookup.getManualExecutionScript(),
                        lookup.getScriptStateIdentifier(), vScript.isArchived());
                ((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
            }
        }
        else if ((stateScript instanceof IRemoteExecutionScript))
        {
            IRemoteExecutionScript remote = (IRemoteExecutionScript) stateScript;
            // The cast relies on toDTOCommon having created a RemoteExecutionScriptDTO for a
            // remote script. The manual branch makes the same assumption for
            // ManualExecutionScriptDTO.
            RemoteExecutionScriptDTO remoteDto = (RemoteExecutionScriptDTO) dto;
            remoteDto.getProperties().addAll(propertiesToDTO(remote.getProperties()));
            remoteDto.setAdapterId(remote.getAdapterId());
            remoteDto.setFullPath(remote.getFullPath());
            remoteDto.setManagedByAdapter(remote.isManagedByAdapter());
            remoteDto.setRelativePath(remote.getRelativePath());
            remoteDto.setSharePrefix(remote.getSharePrefix());

            Map<String, IVariableValue> inputParamMap = remote.getInputParameters();
            Set<String> inputParams = inputParamMap.keySet();

            // One name/value entry is added per input parameter. The order follows the map's key
            // set.
            for (String paramName : inputParams)
            {
                IVariableValue value = inputParamMap.get(paramName);
                VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
                varDto.setName(paramName);
                varDto.setValue(value.getValue());
                remoteDto.getInputParameters().add(varDto);
            }
        }

        return dto;
    }

    private IExecutionScriptService getExecutionScriptService()
    {
        return (IExecutionScriptService) getService(IExecutionScriptService.class);
    }

    protected ExecutionScriptSummaryDTO scriptToSummaryDTO(IVersionedExecutionScript vScript,
            boolean minimal, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper, ITestCase parentTestCase)
            throws TeamRepositoryException
    {

        IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

        IExecutionScript script = scriptSvc.getExecutionScript(vScript);
        ExecutionScriptSummaryDTO dto = RestFactory.eINSTANCE.createExecutionScriptSummaryDTO();

        dto.setVersionableItemId(vScript.getItemId().getUuidValue());

        // When a print command is running, only the versionable item id is filled in. Callers that
        // need the name, type or any other field must not set isPrintCmd.
        if (paramWrapper.isPrintCmd)
        {
            return dto;
        }

        dto.setId(script.getId());
        dto.setItemId(script.getItemId().getUuidValue());
        dto.setLocked(script.isLocked());

        // Snapshot names get a postfix only when the version is not purged. For an unpurged
        // snapshot, the full-mode block further down overwrites this name in the form
        // "name(revision:snapshotName)".
        if ((vScript.isSnapshot()) && (!vScript.isPurged()))
        {
            SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
            dto.setName(new StringBuilder(String.valueOf(script.getName()))
                    .append(getSnapshotPostfixName(snapshotInfo)).toString());
        }
        else
        {
            dto.setName(script.getName());
        }

        SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(),
                script.getScriptType());

        dto.setScriptTypeId(type.getId());
        dto.setScriptTypeName(type.getName());

        // The modified time is sent as epoch milliseconds in string form. A null timestamp leaves
        // the field unset.
        if (vScript.modified() != null)
        {
            dto.setModified(Long.toString(vScript.modified().getTime()));
        }

        if (!vScript.isPurged())
        {
            String[] teamAreaData = getTeamAreaData(script.getProcessArea());
            // The first element is the team area id and the second is its name. A null result
            // leaves both unset.
            if (teamAreaData != null)
            {
                dto.setTeamArea(teamAreaData[0]);
                dto.setTeamAreaName(teamAreaData[1]);
            }

            dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));
        }

        // Minimal mode (toMinimalDTO) stops after the id, name, type, modified time, team area and
        // custom attributes. It skips contributors, state, categories, parent and used keywords,
        // and copied artifacts.
        if (!minimal)
        {
            dto.setArchived(script.isArchived());
            dto.setPurged(vScript.isPurged());

            // The process area is fetched even when the version is purged, because the
            // parent-test-case and keyword lookups below need its project area.
            IProcessArea processArea = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class))
                    .fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);

            IContributorHandle modifiedBy = vScript.getModifiedBy();
            // The modifier is resolved only for archived or purged versions. For live versions,
            // modifiedBy is left unset on the summary.
            if ((modifiedBy != null) && ((vScript.isArchived()) || (vScript.isPurged())))
            {
                IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
                dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
            }

            if (!vScript.isPurged())
            {
                // A null owner handle resolves to an unassigned contributor, so owner.getName()
                // and owner.getItemId() can be called without a null check.
                IContributor owner = getOwnerByHandleOrUnnasignedWhenNull(script.getOwner());
                dto.setOwnerName(owner.getName());
                dto.setOwnerItemId(owner.getItemId().getUuidValue());
                if (script.getOriginator() != null)
                {
                    IContributor createdBy = (IContributor) rSvc.fetchItem(script.getOriginator(), null);
                    dto.setCreatedBy(ContributorDTOManager.getInstance()
                            .getContributorDTO(createdBy));
                }
                dto.setState(script.getState());
                dto.setStateId(script.getStateId().getUuidValue());

                // This runs after the earlier snapshot naming and replaces it. For example, script
                // "Login" at revision 3 of snapshot "S1" is shown as "Login(3:S1)".
                if (vScript.isSnapshot())
                {
                    dto.setSnapshotInfoName(vScript.getName());
                    dto.setSnapshotInfoRevision(vScript.getRevision());
                    dto.setName(new StringBuilder(String.valueOf(script.getName())).append("(")
                            .append(vScript.getRevision()).append(":").append(vScript.getName())
                            .append(")").toString());
                }

                // The script's collections are copied into an array typed as ICategoryHandle. Any
                // element of another type would fail with ArrayStoreException.
                ICategoryHandle[] categoryHandles = (ICategoryHandle[]) script.getCollections().toArray(
                        new ICategoryHandle[script.getCollections().size()]);
                CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
                        (ICategoryRestService) getService(ICategoryRestService.class),
                        getExecutionScriptService(), script, processArea.getProjectArea());
                dto.getCategories().addAll(Arrays.asList(categoryDTOs));
            }

            if (paramWrapper.resolveParentTestCases)
            {
                IVersionedTestCase[] parentTestCases = ((ITestCaseService) getService(ITestCaseService.class))
                        .findTestCasesByTestScript(processArea.getProjectArea(), vScript);

                if (parentTestCases.length > 0)
                {
                    TestCaseSummaryDTO[] caseDTOs = testCasesToSummaryDTOs(parentTestCases);
                    dto.getTestCaseSummary().addAll(Arrays.asList(caseDTOs));
                }
            }

            if (paramWrapper.resolveParentKeywords)
            {
                IKeyword[] parentKeywords = ((IKeywordService) getService(IKeywordService.class))
                        .findAllKeywordsWithScript(vScript, processArea.getProjectArea());

                if (parentKeywords.length > 0)
                {
                    KeywordSummaryDTO[] keywordDTOs = KeywordToSummaryDTOs(parentKeywords);
                    dto.getKeywordSummary().addAll(Arrays.asList(keywordDTOs));
                }
            }

            if (paramWrapper.resolveUsedKeywords)
            {
                // Used keywords are fetched in one batch call. An empty list skips the repository
                // call.
                List<IItemHandle> keywordHandles = script.getUsedKeywords();
                if (keywordHandles.size() > 0)
                {
                    IItem[] items = rSvc.fetchItems(keywordHandles
                            .toArray(new IItemHandle[keywordHandles.size()]), null);
                    List<IItem> keywords = Arrays.asList(items);
                    KeywordSummaryDTO[] keywordDTOs = KeywordToSummaryDTOs(keywords
                            .toArray(new IKeyword[keywords.size()]));
                    dto.getUsedKeywordSummary().addAll(Arrays.asList(keywordDTOs));
                }
            }

            addCopiedArtifactsToDTO(vScript, dto);
        }

        // Datapool and link data are skipped for purged versions. This holds in both minimal and
        // full mode.
        if (!vScript.isPurged())
        {
            ILinkServiceLibrary linkSvc = (ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class))
                    .getServiceLibrary(ILinkServiceLibrary.class);
            String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc,
                    script);
            if (datapoolItemId != null)
            {
                dto.setDatapoolItemId(datapoolItemId);

                // A test-case-level record selection can only come from an explicit parent test
                // case. With a null parent, only the script's own selection can be set.
                List<IScriptDatapoolRecordSelectionMap> scriptRecordMap = null;
                if (parentTestCase != null)
                    scriptRecordMap = parentTestCase.getScriptDatapoolRecordSelectionMap();
                IDatapoolRecordSelectionCriteriaHandle testCaseRecordSelectionHandle = null;

                if (scriptRecordMap != null)
                {
                    for (IScriptDatapoolRecordSelectionMap sdrs : scriptRecordMap)
                    {
                        // The first map entry whose script has the same item id wins. Later
                        // entries for the same script are ignored.
                        if (sdrs.getExecutionScript().sameItemId(script))
                        {
                            testCaseRecordSelectionHandle = sdrs.getRecordSelectionCriteria();
                            break;
                        }
                    }
                }

                if (testCaseRecordSelectionHandle != null)
                {
                    IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc
                            .fetchItem(testCaseRecordSelectionHandle, null);

                    // The test case's selection is used only if it points at the same datapool
                    // that is linked to the script. A selection for another datapool is dropped.
                    if (datapoolItemId.equals(selection.getDatapool().getItemId().getUuidValue()))
                    {
                        DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE
                                .createDatapoolRecordSelectionDTO();
                        selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId()
                                .getUuidValue());
                        selectionDTO.setValue(selection.getValue());
                        selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc,
                                selection.getDatapoolVariable()));
                        dto.setTestCaseRecordSelection(selectionDTO);
                    }
                }
                // The script's own selection is independent of the test case's. Both can be set on
                // the DTO at once.
                IDatapoolRecordSelectionCriteriaHandle selectionHandle = script
                        .getDatapoolRecordSelectionCriteria();

                if (selectionHandle != null)
                {
                    IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc
                            .fetchItem(selectionHandle, null);
                    DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE
                            .createDatapoolRecordSelectionDTO();
                    selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId()
                            .getUuidValue());
                    selectionDTO.setValue(selection.getValue());
                    selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc,
                            selection.getDatapoolVariable()));
                    dto.setDatapoolRecordSelection(selectionDTO);
                }
            }

            // Requirement link types are added only in traceability view, and never for purged
            // versions. A revision above 0 is passed as the second argument.
            if (paramWrapper.traceabilityViewType)
            {
                TestArtifactLinkTypeDTO linkTypeDTO = getValidatesRequirementLinkTypeDTO(script,
                        vScript.getRevision() > 0);
                addLinksTypeToDTO(dto, linkTypeDTO);
            }
        }

        // Every branch that returns a DTO sets the configuration info here, except the
        // print-command path, which returns early. That early exit leaves the DTO with only its
        // versionable item id.
        dto.setFgc(((IQualityManagerConfigurationExecutionService) getService(IQualityManagerConfigurationExecutionService.class))
                .getFGCInfoDTO(vScript));

        return dto;
    }
}
