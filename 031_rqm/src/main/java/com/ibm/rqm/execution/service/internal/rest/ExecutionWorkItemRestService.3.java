package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.EWIAlreadyExistException;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

    private static final Map<UUID, ReentrantLock> testcaseLocks = new HashMap<UUID, ReentrantLock>();

    /**
     * Creates a new execution work item with its versioned record, or updates an existing one.
     * Most fields are applied only when their parameter is set. Frequency, archived and regression
     * are always written, and the default script and owner are reset when the request leaves them
     * out.
     */
    public IExecutionWorkItem postWorkItemEx(ParametersPostExecWorkItem params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }
        // A test case is mandatory for creation because the duplicate check and the per-test-case
        // lock below both depend on it.
        if (params.newExecutionWorkItem && !RestUtils.isParameterSet(params.testCase)) {
            throw new TeamRepositoryException("Testcase is required for creating TER"); //$NON-NLS-1$
        }

        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        IPermissionService permissionSvc = (IPermissionService) getService(IPermissionService.class);
        // The permission checked is "create" or "edit", depending on whether a new record is being
        // made.
        permissionSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", //$NON-NLS-1$
                params.newExecutionWorkItem ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$

        IExecutionWorkItem workItem = null;
        IVersionedExecutionRecord vWorkItem = null;
        if (params.newExecutionWorkItem) {
            workItem = (IExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE.createItem();

            workItem.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);

            workItem.setProjectArea(projectArea);
            workItem.setOriginator(getAuthenticatedContributor());

            vWorkItem = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE.createItem();
            vWorkItem.setProjectArea(projectArea);

            // The versioned record is linked here and linked again just before the save, after all
            // field changes have been applied to the work item.
            vWorkItem.setExecutionRecord(workItem);
        } else {
            ParametersGetExecWorkItem paramsGet = new ParametersGetExecWorkItem();
            paramsGet.id = params.id;
            paramsGet.projectAreaItemId = params.projectAreaItemId;
            paramsGet.externalId = params.externalId;
            if (RestUtils.isParameterSet(params.ewiStateId)) {
                paramsGet.ewiStateId = params.ewiStateId;
            }
            // When several records match, only the first one is updated.
            IExecutionWorkItem[] executionWIs = getWorkItem(paramsGet);
            if(executionWIs.length == 0) {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ExecutionWorkItemRestService_4")); //$NON-NLS-1$
            }
            workItem = (IExecutionWorkItem) executionWIs[0].getWorkingCopy();
            vWorkItem = (IVersionedExecutionRecord) getExecutionWorkitemService().
                    findVersionedExecutionWorkItemCurrentState(workItem, false).getWorkingCopy();
        }

        if (params.defaultScript != null) {
            IVersionedExecutionScript script = ((IExecutionScriptService)getService(IExecutionScriptService.class)).
                    findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.defaultScript), true, projectArea);
            if(script != null) {
                workItem.setVDefaultScript(script);
            }
        } else {
            // In a bulk update an absent script means "leave unchanged"; in a single update it
            // clears the default script.
            if(!params.isBulkUpdate) {
                // if script is not passed and user is not bulkUpdating assume that user would it like to set defaultScript as null
                workItem.setVDefaultScript(null);
            }
        }

        List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
        if (params.testCase != null) {
            IVersionedTestCaseHandle versionedTestCaseHandle = (IVersionedTestCaseHandle) getItemHandle(IVersionedTestCase.ITEM_TYPE, params.testCase, params.testcaseStateId);
            workItem.setTestCase(versionedTestCaseHandle);
            // Weight is copied from the test case only when the caller passed 0. A positive weight
            // in the request overrides it further down. A negative weight leaves whatever the test
            // case supplied, or the existing value.
            if (versionedTestCaseHandle != null && params.weight == 0) {
                IVersionedTestCase versionedTestCase = (IVersionedTestCase) getItemService().fetchItem(versionedTestCaseHandle, null);
                ITestCaseHandle testCaseHandle = versionedTestCase.getTestCase();
                if (testCaseHandle != null)
                {
                    ITestCase testCase = (ITestCase) getItemService().fetchItem(testCaseHandle, null);
                    workItem.setWeight(testCase.getWeight());
                    // A single script on the test case becomes the default only for a new record,
                    // and only when no script was given explicitly.
                    if(params.newExecutionWorkItem && versionedTestCase.getVScripts().size() == 1 && workItem.getVDefaultScript() == null) {
                        // set first script from test case as default script
                        workItem.setVDefaultScript((IVersionedExecutionScriptHandle) versionedTestCase.getVScripts().get(0));
                    }
                    if (params.newExecutionWorkItem) {
                        // Defects tested by the test case are gathered here but linked only after
                        // the record has been saved, because linking needs the persisted item.
                        boolean blockOnPlanitems = (Boolean)getExecutionPreferences(projectArea.getItemId().getUuidValue()).get("blockOnPlanitems");
                        if (blockOnPlanitems) {
                            blockingDefectsFromtestCase = getWIProxiesTestedByTestCase(versionedTestCase);
                        }
                    }
                }
            }
        }

        if (params.weight > 0) {
            workItem.setWeight(params.weight);
        }

        if (params.frequency != null) {
            SimpleExtensionType frequencyType = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(params.frequency);
            workItem.setFrequency(frequencyType.getName());
        } else {
            // A missing frequency always resets to the registry default, including on edits.
            workItem.setFrequency(ExecutionFrequencyTypeRegistry.getInstance().getDefault().getName());
        }

        if (params.environment != null) {
            IExecutionEnvironmentHandle environment = (IExecutionEnvironmentHandle) getItemHandle(IExecutionEnvironment.ITEM_TYPE, params.environment);
            if (environment != null) {
                workItem.setEnvironment(environment);
            }
        } else if (params.environmentJsonString != null && !"".equals(params.environmentJsonString)) { //$NON-NLS-1$
            IExecutionEnvironment environment = fromJSONString(params.environmentJsonString);
            if (environment != null) {
                workItem.setEnvironment(environment);
            }
        }
        if (params.owner != null) {
            IContributorHandle owner = ((IContributorService)getService(IContributorService.class)).fetchContributorByUserId(params.owner);
            if (owner != null) {
                workItem.setOwner(owner);
            }
        } else if (params.newExecutionWorkItem || workItem.getOwner() == null) {
            workItem.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
        }
        if (params.testPhase != null) {
            // The literal "unassigned" clears the phase. A value that is not a valid UUID is
            // ignored, which leaves the phase unchanged.
            if ("unassigned".equals(params.testPhase)) {
                workItem.setPhase(null);
            } else {
                try {
                    UUID uuid = UUID.valueOf(params.testPhase);
                    workItem.setPhase((ITestPhaseHandle)ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
                } catch (Exception e) {
                    //do nothing
                }
            }
        }

        if (RestUtils.isParameterSet(params.reservationRequest)) {
            workItem.setReservationRequest(params.reservationRequest);
        }

        if (RestUtils.isParameterSet(params.summary)) {
            workItem.setSummary(params.summary);
        }

        if (RestUtils.isParameterSet(params.legacyData)) {
            workItem.setLegacyData(createIContent(params.legacyData, "text/plain")); //$NON-NLS-1$
        }

        if (RestUtils.isParameterSet(params.name)) {
            // Names longer than 250 characters are cut to their first 249 characters; for example,
            // a 300-character name is stored as 249 characters.
            if (params.name.length() > 250) {
                params.name = params.name.substring(0, 249);
            }
            workItem.setName(params.name);
        }

        if (RestUtils.isParameterSet(params.priority)) {
            workItem.setPriority(params.priority);
        }

        if (RestUtils.isParameterSet(params.tags)) {
            workItem.setTags(params.tags);
        }

        if (RestUtils.isParameterSet(params.notes)) {
            workItem.setNotes(createIContent(params.notes, "text/plain")); //$NON-NLS-1$
        }

        if (RestUtils.isParameterSet(params.externalId)) {
            workItem.setExternalId(params.externalId);
        }

        if (RestUtils.isParameterSet(params.testPlanItemId)) {
            UUID uuid = UUID.valueOf(params.testPlanItemId);
            workItem.setTestPlan((IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid, null));
        }

        workItem.setArchived(params.archive);
        workItem.setRegression(params.regression);

        vWorkItem.setExecutionRecord(workItem);
        
        // The lock is keyed by the test case item id, so this line requires a test case on every
        // path; a new record without one is rejected at the top, and an edited record keeps its
        // stored test case.
        UUID testcaseItemId = workItem.getTestCase().getItemId();
        ReentrantLock tcLock = null;
        // Looking up or creating the lock under the map monitor makes sure that concurrent
        // requests for the same test case get the same ReentrantLock instance.
        synchronized(testcaseLocks) {
            tcLock = testcaseLocks.get(testcaseItemId);
            if (tcLock == null) {
                tcLock = new ReentrantLock();
                testcaseLocks.put(testcaseItemId, tcLock);
            }
        }
        IExecutionWorkItem existingEWI = null;
        // The duplicate check and the save happen under one per-test-case lock, so two concurrent
        // creates for the same test case, plan, phase and configuration cannot both find no
        // existing record and both save.
        tcLock.lock();
        try
        {
	        // Only creation checks for duplicates; an edit saves the fetched record
	        // unconditionally.
	        if (params.newExecutionWorkItem) {
	             existingEWI = alreadyExists(params.testCase, params.testConfig, params.testPlanItemId, params.testPhase, projectArea);            
	        }
	        if (existingEWI == null) {
	        	vWorkItem = getExecutionWorkitemService().save(vWorkItem);
	            workItem = (IExecutionWorkItem) vWorkItem.getExecutionRecord().getFullState();
	        }
        } catch (StaleDataException e)
        {
        	// A stale save is handed to processStaleDataException while the lock is still held,
        	// and the finally block releases the lock whether or not that call throws.
        	processStaleDataException(workItem, e);
        } finally {
        	tcLock.unlock();
        }
        // The map entry is dropped only when no thread holds or re-holds the lock, so the map does
        // not grow by one entry per test case ever saved. Removal and creation share the map
        // monitor, so a thread that later finds no entry simply creates a fresh lock.
        synchronized(testcaseLocks) {
            if (!tcLock.isLocked()) {
                testcaseLocks.remove(testcaseItemId);
            }
        }
        // The exception is thrown outside the locked region, after the lock has been released and
        // cleaned up, so a duplicate never leaves the map entry behind.
        if (existingEWI != null) {
            throw new EWIAlreadyExistException(existingEWI);
        }

        // Any existing configuration links are deleted before the new one is created, so a work
        // item keeps at most one configuration link.
        if (RestUtils.isParameterSet(params.testConfig)) {
            getExecutionWorkitemService().findLinks(workItem,
                    LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
            ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiconfiguration"); //$NON-NLS-1$
            ItemType itemType = (ItemType)linkType.getTargetEndPointDescriptor().getReferencedItemType();
            getExecutionWorkitemService().deleteAuditableLinks(workItem, linkType, ITestArtifactCommon.EndpointType.SOURCE);
            IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(params.testConfig), null);
            getExecutionWorkitemService().createAuditableLink("com.ibm.rqm.execution.linktype.ewiconfiguration", workItem.getItemHandle(), target); //$NON-NLS-1$
        }

        if(params.addDefectIds != null && params.addDefectIds.length > 0) {
            for(int i=0; i< params.addDefectIds.length; i++) {
                getExecutionWorkitemService().linkBlockingDefect(workItem, params.addDefectIds[i]);
            }
        }

        if(params.removeDefectIds != null && params.removeDefectIds.length > 0) {
            for(int i=0; i< params.removeDefectIds.length; i++) {
                getExecutionWorkitemService().removeLinkBlockingDefect(workItem, params.removeDefectIds[i]);
            }
        }

        if (blockingDefectsFromtestCase.size() > 0) {
            linkBlockingDevWorkItems(workItem, blockingDefectsFromtestCase);
        }
        
        return workItem;
    }

    /**
     * Returns an existing record for the same test case, plan and phase, or null. Without a
     * configuration, the first match is returned. With a configuration, only a match that also
     * links to that configuration counts, and its full state is fetched.
     */
    private IExecutionWorkItem alreadyExists(String testCase, String testConfig, String testPlanItemId, String testPhase, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IVersionedTestCaseHandle testCaseHandle = testCase != null ? (IVersionedTestCaseHandle) getItemHandle(IVersionedTestCase.ITEM_TYPE, testCase, null) : null;
        IVersionedTestPlanHandle testPlanHandle = testPlanItemId != null ? (IVersionedTestPlanHandle) getItemHandle(IVersionedTestPlan.ITEM_TYPE, testPlanItemId, null) : null;
        ITestPhaseHandle testPhaseHandle = testPhase != null ? (ITestPhaseHandle) getItemHandle(ITestPhase.ITEM_TYPE, testPhase, null) : null;
        UUID testConfigurationUUID = testConfig != null ? UUID.valueOf(testConfig): null;

        IExecutionWorkItem[] ewis = getExecutionWorkitemService().
                findExecutionWorkitemByTestCaseTestPlanTestPhase(testCaseHandle, testPlanHandle, testPhaseHandle, false, projectArea);

        if (ewis == null || ewis.length == 0) {
            return null;
        }

        // With no configuration given, any record for the test case, plan and phase counts as a
        // duplicate.
        if (testConfigurationUUID == null) {
            return ewis[0];
        }

        //now we will select EWI depends on whether or not we have this configuration
        ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiconfiguration"); //$NON-NLS-1$
        ItemType itemType = (ItemType)linkType.getTargetEndPointDescriptor().getReferencedItemType();
        IItemHandle target = ItemUtil.createItemHandle(itemType, testConfigurationUUID, null);

        Collection<ILink> links = getExecutionWorkitemService().findLinks(target, LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

        // Scans the records that link to the configuration and returns the first one that is also
        // in the test case, plan and phase result.
        for (ILink link:links) {
            IReference ewiRef = link.getSourceRef();
            IExecutionWorkItemHandle ewi = (IExecutionWorkItemHandle) ewiRef.resolve();
            IExecutionWorkItemHandle found = (IExecutionWorkItemHandle) findIn(ewis, ewi);
            if (found != null) {
                 // pick ewi state
                return (IExecutionWorkItem) getItemService().fetchState(found, null);
            }
        }
        return null;
    }

    public ExecutionWorkItemDTO[]
            getWorkItemDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        return ewisToDTO(getWorkItem(params), params);
    }

    public ExecutionWorkItemDTO[]
            getWorkItemMinimalDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        return ewisToMinimalDTO(getWorkItem(params));
    }

    public ExecutionWorkItemSummaryDTO[] getWorkItemSummaryDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        return toSummaryDTO(getWorkItem(params));
    }

    /**
     * Counts execution records per test case within one test plan; the count is returned in the
     * weight field of each summary. For example, a test case with 3 records in the plan comes back
     * with weight 3.
     */
    public TestCaseSummaryDTO[] getTERCoverage(ParamsTERCoverage params) throws TeamRepositoryException {
        IQueryService qrySvc = (IQueryService) getService(IQueryService.class);
        BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel model = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
        IDataQuery dQry = (IDataQuery) IDataQuery.FACTORY.newInstance(model);
        dQry.distinct();
        dQry.select(new ISelectionElement[] {model.testCase().itemId(), dQry.count(model.itemId())});
        dQry.groupBy(model.testCase().itemId());
        IPredicate p = CommonUtils.getInListUUIDPredicate(model.testCase().itemId(), params.testCaseItemIds);
        p = p._and(model.testPlan().itemId()._eq(params.testPlanItemId));
        // Outside snapshots, archived records and records cloned for snapshots are left out of the
        // count.
        if (!params.isSnapshot) {
            p = p._and(model.archived()._isFalse());
            p = p._and(model.clonedForSnapshot()._isFalse());
        }
        dQry.filter(p);

        // Results are read in pages of 512 rows and the next page is fetched until hasNext is
        // false, so large test case lists are not cut off at the first page.
        IDataQueryPage dPage = qrySvc.queryData(dQry, IQueryService.EMPTY_PARAMETERS, 512);
        List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
        for(;;) {
            for (int i = 0; i < dPage.getSize(); i++) {
                IDataRow row = dPage.getRow(i);
                UUID uuid = row.getUUID(0);
                int terCount = row.getInt(1);
                TestCaseSummaryDTO dto = RestFactory.eINSTANCE.createTestCaseSummaryDTO();
                dto.setVersionableItemId(uuid.getUuidValue());
                dto.setWeight(terCount);
                dtos.add(dto);
            }
            if (!dPage.hasNext()) {
                break;
            } else {
                dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
            }
       }
        return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
    }

    /**
     * The POST form gives the same result as the GET form; it exists so that the test case id list
     * can be sent in the request body.
     */
    public TestCaseSummaryDTO[] postGetTERCoverage(ParamsTERCoverage params) throws TeamRepositoryException {
        return getTERCoverage(params);
    }

}
