package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService {

    /**
     * One lock per test case item id, shared by all instances; entries are added under the map's
     * monitor before locking and removed after use when no thread holds the lock.
     */
    private static final Map<UUID, ReentrantLock> testcaseLocks = new HashMap<UUID, ReentrantLock>();

    /**
     * Creates a new TER or updates an existing one from the request parameters, saves it, then
     * adjusts blocking defect links. Throws DuplicateResourceException when another TER already
     * covers the same test case, plan, phase and configuration.
     */
    private ITestcaseExecutionRecord helperPostWorkItem(ParametersPostExecWorkItem params)

        throws TeamRepositoryException, DuplicateResourceException {

        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        // A new TER cannot be created without a test case, because the duplicate check and default
        // naming below depend on it.
        if (params.newExecutionWorkItem && !RestUtils.isParameterSet(params.testCase)) {
            throw new TeamRepositoryException("Testcase is required for creating TER"); //$NON-NLS-1$
        }

        // check whether current user can access this projectarea or not

        IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        ITestcaseExecutionRecord ter = null;
        IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
        // New items need the create permission; updates need edit permission and must resolve to
        // an existing record.
        if (params.newExecutionWorkItem) {
            permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$
            ter = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
            TestArtifactCommon.setCreationDate(ter);
            ter.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
            ter.setProjectArea(projectArea);
            ter.setOriginator(getAuthenticatedContributor());

        } else {
            permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$

            ParametersGetExecWorkItem paramsGet = new ParametersGetExecWorkItem();
            paramsGet.id = params.id;
            paramsGet.projectAreaItemId = params.projectAreaItemId;
            paramsGet.externalId = params.externalId;
            paramsGet.itemId = params.itemId;
            if (RestUtils.isParameterSet(params.ewiStateId)) {
                paramsGet.ewiStateId = params.ewiStateId;
            }
            // Only the first match is edited; an empty result means the id did not resolve and the
            // update fails.
            ITestcaseExecutionRecord[] executionWIs = getWorkItem(paramsGet);
            if (executionWIs.length == 0) {
                throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_4")); //$NON-NLS-1$
            }
            // Edits go to a working copy so the fetched record itself is not changed before save.
            ter = (ITestcaseExecutionRecord) executionWIs[0].getWorkingCopy();

        }

        // default script

        if (params.defaultScript != null) {

            IVersionedExecutionScript vScript = null;
            try {
                // The value is tried first as an item UUID; UUID.valueOf throws
                // IllegalArgumentException for any other form, which falls through to a lookup by
                // script id.
                UUID itemId = UUID.valueOf(params.defaultScript);
                IVersionedExecutionScriptHandle vScriptHandle =
                    (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(itemId, null);
                vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
            }
            catch (IllegalArgumentException e) {
                // not an item id: look the script up by its id instead
                IManualExecutionScriptRestService.ParamsGetExecutionScripts parammsS =
                    new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
                parammsS.projectAreaItemId = params.projectAreaItemId;
                parammsS.id = params.defaultScript;
                IVersionedExecutionScript[] vScripts =
                    ((IManualExecutionScriptRestService) getService(IManualExecutionScriptRestService.class)).getExecutionScripts(parammsS);
                if (vScripts != null && vScripts.length > 0) {
                    vScript = vScripts[0];
                }
            }
            // A script that cannot be found leaves the current default script unchanged instead of
            // clearing it.
            if (vScript != null) {
                ter.setVDefaultScript(vScript);
            }
        }
        else {
            // With no script given, a single update clears the default script, but a bulk update
            // keeps the one already set.
            if (!params.isBulkUpdate) {
                ter.setVDefaultScript(null);
            }
        }

        List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
        if (params.testCase != null) {
            IVersionedTestCaseHandle versionedTestCaseHandle =
                (IVersionedTestCaseHandle) this.getItemHandle(IVersionedTestCase.ITEM_TYPE, params.testCase,
                    params.testcaseStateId);
            ter.setTestCase(versionedTestCaseHandle);
            if (versionedTestCaseHandle != null) {
                IVersionedTestCase versionedTestCase =
                    (IVersionedTestCase) getItemService().fetchItem(versionedTestCaseHandle, null);

                // check the preference whether a new TER is blocked by the work items linked to its test case
                if (params.newExecutionWorkItem && (Boolean) this.getExecutionPreferences(
                    projectArea.getItemId().getUuidValue()).get("blockOnPlanitems")) { //$NON-NLS-1$
                    blockingDefectsFromtestCase = getWIProxiesTestedByTestCase(versionedTestCase);
                }

                // A weight of 0 means none was given, so the test case's own weight is copied; a
                // positive weight below overrides it.
                if (params.weight == 0) {
                    ITestCaseHandle testCaseHandle = versionedTestCase.getTestCase();
                    if (testCaseHandle != null) {
                        ITestCase testCase = (ITestCase) this.getItemService().fetchItem(testCaseHandle, null);
                        ter.setWeight(testCase.getWeight());
                    }
                }

                // set default script to be the single default script available on test case
                // for new TER with no predefined default script value
                if (params.newExecutionWorkItem && versionedTestCase.getVScripts().size() == 1
                    && ter.getVDefaultScript() == null) {
                    ter.setVDefaultScript((IVersionedExecutionScriptHandle) versionedTestCase.getVScripts().get(0));
                }
            }
        }
        if (params.weight > 0) {
            ter.setWeight(params.weight);
        }

        if (params.frequency != null) {
            SimpleExtensionType frequencyType =
                ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(params.frequency);
            ter.setFrequency(frequencyType.getName());
        }
        else {
            // Without a frequency, the registry default is written on every save, including
            // updates.
            ter.setFrequency(ExecutionFrequencyTypeRegistry.getInstance().getDefault().getName());
        }

        if (RestUtils.isParameterSet(params.owner)) {

            IContributorService contributorService = (IContributorService) this.getService(IContributorService.class);
            // The owner is first looked up as a user id; if that fails it is taken as an item id.
            IContributorHandle owner = contributorService.fetchContributorByUserId(params.owner);
            if (owner == null) {
                owner = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.owner);
            }
            if (owner != null) {
                ter.setOwner(owner);
            }

        }
        else {
            // A new TER with no owner gets the null contributor; an existing TER keeps its owner.
            if (ter.isNewItem()) {
                ter.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
                    DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
            }
        }

        if (params.testPhase != null) {
            // The literal "unassigned" clears the phase; any other value must be a UUID.
            if (params.testPhase.equals("unassigned")) { //$NON-NLS-1$
                ter.setPhase(null);
            }
            else {
                try {
                    UUID uuid = UUID.valueOf(params.testPhase);
                    ter.setPhase((ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
                }
                catch (Exception e) {
                    LogUtils.error(
                        "com.ibm.rqm.execution.service", //$NON-NLS-1$
                        e,
                        "TESTCASE_EXEC_RECORD_REST_SVC_ERROR", new Object[] { e.getMessage() }); //$NON-NLS-1$
                }
            }
        }

        if (params.testConfig != null) {
            UUID configurationId = UUID.valueOf(params.testConfig);
            AssetConfigurationHandle configurationH =
                (AssetConfigurationHandle) ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(configurationId, null);
            ter.setConfiguration(configurationH);
        }

        if (RestUtils.isParameterSet(params.reservationRequest)) {
            ter.setReservationRequest(params.reservationRequest);
        }
        if (RestUtils.isParameterSet(params.summary)) {
            ter.setSummary(params.summary);
        }
        if (RestUtils.isParameterSet(params.legacyData)) {
            ter.setLegacyData(createIContent(params.legacyData, "text/plain")); //$NON-NLS-1$
        }
        if (RestUtils.isParameterSet(params.name)) {
            // Names over 250 characters are cut to the first 249. For example, a 300-character
            // name is saved with 249.
            if(params.name.length()>250){
                params.name = params.name.substring(0, 249);
            }
            String name =ter.getName();
            // The name is only set when it differs from the stored one, or on create.
            if(params.newExecutionWorkItem || ( name==null || !name.equals(params.name))){
                ter.setName(params.name);
            }
        }
        else {
            // A new TER with no name gets "<test case name>_<configuration name>", or just the
            // test case name without a configuration, cut to 250 characters.
            if (params.newExecutionWorkItem) {
                IRepositoryItemService rSvc = (IRepositoryItemService) this.getService(IRepositoryItemService.class);
                IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(ter.getTestCase(), null);
                ITestCase testCaseName =
                    (ITestCase) rSvc.fetchItem(vTestcase.getTestCase(), new String[] { ITestCase.NAME_PROPERTY });

                AssetConfigurationHandle confH = ter.getConfiguration();
                StringBuilder terDefaultName = new StringBuilder(testCaseName.getName());
                if (confH != null) {
                    terDefaultName.append("_").append( //$NON-NLS-1$
                        ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));
                }

                if (terDefaultName.length() > 250) {
                    terDefaultName.setLength(250);
                }
                ter.setName(terDefaultName.toString());
            }
        }
        if (RestUtils.isParameterSet(params.priority)) {
            ter.setPriority(params.priority);
        }
        if (RestUtils.isParameterSet(params.tags)) {
            ter.setTags(params.tags);
        }
        if (RestUtils.isParameterSet(params.notes)) {
            ter.setNotes(createIContent(params.notes, "text/plain")); //$NON-NLS-1$
        }
        if (RestUtils.isParameterSet(params.externalId)) {
            ter.setExternalId(params.externalId);
        }
        if (RestUtils.isParameterSet(params.testPlanItemId)) {
            // Unassigning the test plan also clears the phase, as a phase is not kept without its
            // plan.
            if (RestUtils.isUnassignedValue(params.testPlanItemId, false)) {
                ter.setTestPlan(null);
                ter.setPhase(null);
            }
            else {
                UUID uuid = UUID.valueOf(params.testPlanItemId);
                ter.setTestPlan((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid, null));
            }
        }
        // Archive and regression flags are always written from the parameters, so callers must
        // send their current values on every update.
        ter.setArchived(params.archive);
        ter.setRegression(params.regression);

        IColumnMappingService columnMapper =
            (IColumnMappingService) this.getService(IColumnMappingService.class);
        if (RestUtils.isParameterSet(params.categories)) {
            // A bulk update only changes categories of the given types; a single update replaces
            // the whole category set.
            if (params.isBulkUpdate) {
                if (RestUtils.isParameterSet(params.categoryTypeIds)) {
                    columnMapper.updateCategoriesCollectionNEW(ter,
                        IColumnMappingService.ArtifactType.TESTCASEEXECUTIONECORD, projectArea, params.categoryTypeIds,
                        params.categories, params.sortableCategories);
                }
            }
            else {
                columnMapper.replaceCategoriesCollectionNEW(ter,
                    IColumnMappingService.ArtifactType.TESTCASEEXECUTIONECORD, projectArea, params.categories,
                    params.sortableCategories);
            }
        }

        // Every path needs a test case: new TERs require it up front, and an edited TER keeps its
        // stored one; it is the key for the per-test-case lock.
        UUID testcaseItemId = ter.getTestCase().getItemId();
        ReentrantLock tcLock = null;

        // The get-or-create runs under the map's monitor so two requests for the same test case
        // end up with the same lock object.
        synchronized (testcaseLocks) {
            tcLock = testcaseLocks.get(testcaseItemId);
            if (tcLock == null) {
                tcLock = new ReentrantLock();
                testcaseLocks.put(testcaseItemId, tcLock);
            }
        }
        
        
        // find an existing TER for the same test case, plan, phase and configuration before saving
        ITestcaseExecutionRecordService terSvc = (ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class);
        ITestcaseExecutionRecord existingEWI = null;
        
        // The duplicate lookup and the save run under the per-test-case lock, so two concurrent
        // creates for the same combination cannot both pass the lookup and both save.
        tcLock.lock();
        try {
            existingEWI =
                ((ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class)).findExecutionWorkitemByTestCaseTestPlanTestPhaseConfiguration(
                    ter.getTestCase(), ter.getTestPlan(), ter.getPhase(), ter.getConfiguration(), false, projectArea);
            // A match that is the TER being edited is not a duplicate; only a different item with
            // the same test case, plan, phase and configuration counts.
            if (existingEWI != null && !existingEWI.sameItemId(ter)) {
                // use existing TER
            }
            else {
                // Cleared so that the duplicate check after the lock does not throw once this TER
                // has been saved.
                existingEWI = null;
                ter = (ITestcaseExecutionRecord) terSvc.save(ter);
            }
        }
        catch (StaleDataException e) {
            // The lock is still held here; the finally block below releases it whatever this call
            // does.
            processStaleDataException(ter, e);
        }
        finally {
            tcLock.unlock();
        }

        // Clean up
        synchronized (testcaseLocks) {
            if (!tcLock.isLocked()) {
                testcaseLocks.remove(testcaseItemId);
            }
        }

        // Thrown only after the lock is released and the map entry removed, so the duplicate path
        // leaves no lock behind.
        if (existingEWI != null) {
            throw new DuplicateResourceException(existingEWI);
        }

        // if params.addDefectIds is set , add the links
        if ((params.addDefectIds != null) && (params.addDefectIds.length > 0)) {
            for (int i = 0; i < params.addDefectIds.length; i++) {
                terSvc.linkBlockingDefect(ter, params.addDefectIds[i]);
            }
        }

        if ((params.removeDefectIds != null) && (params.removeDefectIds.length > 0)) {
            for (int i = 0; i < params.removeDefectIds.length; i++) {
                terSvc.removeLinkBlockingDefect(ter, params.removeDefectIds[i]);
            }
        }
        // create new links with blocking development items
        if (blockingDefectsFromtestCase.size() > 0) {
            linkBlockingDevWorkItems(ter, blockingDefectsFromtestCase);
        }
        // Requests from the web UI get no REST audit event.
        if(!params.isWebUI){
            ((IAuditEventService)getService(IAuditEventService.class)).createEvent(ter,com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
        }
       
        return ter;
    }
    
    /**
     * Links each given work item proxy to the TER with the blocking defect link type, proxy as
     * source and TER as target. Each proxy is fetched and each link saved one at a time.
     */
    private void linkBlockingDevWorkItems(ITestcaseExecutionRecordHandle workItem, List<IExternalProxyHandle> blockingDefectsFromtestCase) throws TeamRepositoryException {
        ILinkService linkService = (ILinkService) this.getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary =
                (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReferenceFactory factory = linkServiceLibrary.referenceFactory();
            
        IItemReference ewiReference = factory.createReferenceToItem(workItem);
        
        Iterator<IExternalProxyHandle> iterator = blockingDefectsFromtestCase.iterator();
        while(iterator.hasNext()) {
            IExternalProxyHandle externalProxyHandle = iterator.next();
            
            IExternalProxy externalProxy = (IExternalProxy) this.getItemService().fetchItem(externalProxyHandle, null);
            IItemReference proxyReference = factory.createReferenceToItem(externalProxy);		
            ILink linkS =
                linkServiceLibrary.createLink(
                    "com.ibm.rqm.execution.linktype.ewiblockingdefect", proxyReference, ewiReference); //$NON-NLS-1$
            linkServiceLibrary.saveLink(linkS);
        }
    }
    
    /**
     * Collects the external work item proxies linked to the test case by "testedByTestCase" whose
     * state group is not "closed". Targets that are not item references or not proxies are
     * skipped.
     */
    private List<IExternalProxyHandle> getWIProxiesTestedByTestCase(IVersionedTestCaseHandle testCase) throws TeamRepositoryException {
        List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
        
        ILinkServiceLibrary linkService = (ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
        IReferenceFactory refFactory = linkService.referenceFactory();
        ILinkQueryPage linkPage =
            ((ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class)).findLinks("com.ibm.rqm.planning.linktype.testedByTestCase", refFactory.createReferenceToItem(testCase)); //$NON-NLS-1$
        Collection<ILink> links = linkPage.getAllLinksFromHereOn();
         
        for (ILink link : links) {
            IReference reference = link.getTargetRef();
            if (reference.isItemReference()) {
                IItemHandle item = (IItemHandle) reference.resolve();
                if (IExternalProxy.ITEM_TYPE.equals(item.getItemType())) {
                    IInteropService service =
                        (IInteropService) this.getService(IInteropService.class);
                    IExternalProxy proxy =
                        service.fetchProxy((IExternalProxyHandle) item,
                            IRepositoryItemService.COMPLETE);
                    IExternalState state =
                        service.fetchExternalState(proxy.getExternalStateItemHandle());
                    Map<String, Object> stateMap = state.getState();
                    String wiState =
                        String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN")); //$NON-NLS-1$
                    // A missing state group becomes the string "null" and so counts as not closed,
                    // so the item is kept.
                    if (!"closed".equals(wiState)) { //$NON-NLS-1$
                        blockingDefectsFromtestCase.add((IExternalProxyHandle) item);
                    }
                }
            }
        }
        return blockingDefectsFromtestCase;
    }

    public ExecutionWorkItemDTO[] getWorkItemDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {

        return ewisToDTO(getWorkItem(params), params);
    }

    public ExecutionWorkItemDTO[] getWorkItemMinimalDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        return ewisToMinimalDTO(getWorkItem(params));
    }

    public ExecutionWorkItemSummaryDTO[] getWorkItemSummaryDTOs(ParametersGetExecWorkItem params)
        throws TeamRepositoryException {
       
        return toSummaryDTO(getWorkItem(params));
    }

    /**
     * Null entries in the input are skipped, so the result may be shorter than the input array.
     */
    public ExecutionWorkItemDTO[] toDTO(ITestcaseExecutionRecord[] workItems, boolean resolveWorkItems) throws TeamRepositoryException {
        List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();

        for (ITestcaseExecutionRecord executionWorkItem : workItems) {
            if (executionWorkItem != null) {
                ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
                dtoParam.resolveWorkItems = resolveWorkItems;
                workItemDTOs.add(executionWorkItemToDTO(executionWorkItem, dtoParam));
            }
        }

        return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
    }
}
