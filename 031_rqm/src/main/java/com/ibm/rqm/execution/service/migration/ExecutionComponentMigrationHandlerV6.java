/*
 * Migrates execution-component data written at an older schema level during repository import.
 * Property and type mappings rename fields and retire the VersionedExecutionRecord type. Before
 * save, result groups and tasks have their legacy handles rewritten and their saves deferred, so
 * the deferred pass can swap in replacement execution records. After import, three steps run in
 * order: legacy request links become direct references through a static map of link data that is
 * filled and then cleared, adapter-to-machine links become adapter references, and suite result
 * points are recomputed from task results. Each step first calls a PreV6 hook that subclasses can
 * override.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IArbitraryProperties;
import com.ibm.team.repository.migration.blackboard.IDynamicItem;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * Handles the V6 migration step on top of V7 and exposes PreV6 hooks, so a subclass can insert
 * work that runs before each V6 step.
 */
public class ExecutionComponentMigrationHandlerV6 extends ExecutionComponentMigrationHandlerV7 {
    /******************************************
     * Legacy Static Members
     ******************************************/
    private static final Map<UUID, RequestLinkData> requestLinkDataMap = new HashMap<UUID, RequestLinkData>();
    /*
     * Legacy link types from ExecutionRequest to App Driver, Test Case, Script, Test Suite,
     * SuiteLog, and TSELogs.
     */
    private static final String LEGACY_TASK_EWI = "com.ibm.rqm.executionframework.linktype.taskewi"; //$NON-NLS-1$
    private static final String LEGACY_TASK_SCRIPT = "com.ibm.rqm.executionframework.linktype.taskscript"; //$NON-NLS-1$
    private static final String LEGACY_TASK_RESULT = "com.ibm.rqm.executionframework.linktype.taskresult"; //$NON-NLS-1$
    private static final String LEGACY_TASK_RESULTGROUP = "com.ibm.rqm.executionframework.linktype.taskresultgroup"; //$NON-NLS-1$
    private static final String LEGACY_TASK_SUITE = "com.ibm.rqm.executionframework.linktype.tasksuite"; //$NON-NLS-1$
    /**
     * The request conversion visits these five link types in this order, collecting every link
     * target per request before any request is saved. The related-machine link type is left out
     * because its source is a machine, not a request.
     */
    private static final String[] LEGACY_TASK_LINKS = { LEGACY_TASK_EWI, LEGACY_TASK_RESULT, LEGACY_TASK_RESULTGROUP,
            LEGACY_TASK_SCRIPT, LEGACY_TASK_SUITE };
    /**
     * Visited separately by the adapter conversion, which reads the link source as a lab machine
     * and the target as an adapter.
     */
    private static final String LEGACY_RELATED_MACHINE = "com.ibm.rqm.executionframework.linktype.relatedmachine"; //$NON-NLS-1$
    /**
     * Property names used by the mappings: a vExecutionRecord property is mapped to
     * executionRecord, and executionRecord is the reference read from VersionedExecutionRecord
     * items.
     */
    private static final String EXECUTIONRECORD = "executionRecord"; //$NON-NLS-1$
    private static final String V_EXECUTIONRECORD = "vExecutionRecord"; //$NON-NLS-1$
    private static final String EXECUTIONTASK = "ExecutionTask"; //$NON-NLS-1$
    /******************************************
     * Static Members
     ******************************************/
    private static IMigrationDataStore datsStoreSvc;
    /******************************************
     * Component Lifecycle
     ******************************************/
    @Override
    protected void activate() {
        // The superclass is activated first, so getService is called only after the base component
        // is set up.
        super.activate();
        datsStoreSvc = getService(IMigrationDataStore.class);
    }
    
    /***************************************************/
    
    @Override
    protected void deactivate() {
        // Cleared before the superclass deactivates, so no late call can reach a data store that
        // is being released.
        datsStoreSvc = null;
        super.deactivate();
    }
    
    /***************************************************/
    public void handleUnknownItemRQM(IDynamicItem item, boolean isCurrent) throws TeamRepositoryException {
        // Only VersionedExecutionRecord items are handled. Their executionRecord reference is
        // stored in the migration data store as the item's replacement. Items of other types, or
        // items whose reference is not an execution record handle, are ignored.
        if ("VersionedExecutionRecord".equals(item.getTypeName())) { //$NON-NLS-1$
            IItemHandle itemH = item.getReferencedItem(EXECUTIONRECORD);
            if (itemH instanceof IExecutionRecordHandle) {
                IExecutionRecordHandle eRecordH = (IExecutionRecordHandle) itemH;
                datsStoreSvc.storeReplacement(item, eRecordH);
            }
        }
    }
    
    /***************************************************/
    
    /******************************************
     * Abstract Methods
     ******************************************/
    @Override
    protected void initializeMappingPreV8() {
        // initialize with all previous mappings
        initializeMappingPreV6();
        
        // Suite elements and execution tasks read their old vExecutionRecord property into
        // executionRecord. The deferred save later swaps that value for its replacement record.
        addPropertyMapping("TestExecutionSuiteElement", V_EXECUTIONRECORD, EXECUTIONRECORD); //$NON-NLS-1$
        addPropertyMapping(EXECUTIONTASK, V_EXECUTIONRECORD, EXECUTIONRECORD);
        // The old request property lands in legacyRequest, which is where preSavePreV7 reads it
        // from via getLegacyRequest.
        addPropertyMapping("TestExecutionSuiteElement", "request", "legacyRequest"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Handles typed VersionedExecutionRecord are read as TempMigrationExecutionRecord handles
        // in the execution namespace, so references to the retired type still resolve during
        // import.
        addTypeMappingForHandle("VersionedExecutionRecord", "TempMigrationExecutionRecord", //$NON-NLS-1$ //$NON-NLS-2$
                "com.ibm.rqm.execution"); //$NON-NLS-1$
    }
    
    /***************************************************/
    
    @SuppressWarnings("deprecation")
    @Override
    protected final PreSaveAction preSavePreV7(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
            throws TeamRepositoryException {
        // The hook's action is kept and extended: its level stays and DEFER is added for result
        // groups and tasks.
        PreSaveAction action = preSavePreV6(item, isCurrent, unknownProperties);
        
        if (item instanceof IExecutionResultGroup) {
            IExecutionResultGroup erg = (IExecutionResultGroup) item;
            // Every migrated result group gets weight 100. populateERGPoints later scales summed
            // task-result points by this weight.
            erg.setWeight(100);
            
            /*
             * replace the legacy request of each element with an ExecutionRequest handle
             */
            List<ITestExecutionSuiteElement> elements = erg.getElements();
            for (ITestExecutionSuiteElement element : elements) {
                IAdapterRequestHandle legacyRequest = ((TestExecutionSuiteElement) element).getLegacyRequest();
                if (legacyRequest != null) {
                    // A new ExecutionRequest handle is built with the legacy handle's item id, so
                    // the element points at the same item under the new type. The legacy field is
                    // then cleared so it is not stored again.
                    IExecutionRequestHandle handle = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
                            .createItemHandle(legacyRequest.getItemId(), null);
                    element.setRequest(handle);
                    ((TestExecutionSuiteElement) element).setLegacyRequest(null);
                }
            }
            
            // Defer save so the elements' execution records can be mapped.
            action.addLevel(PreSaveActionLevel.DEFER);
            // Returns early, so a result group never reaches the suite execution record branch
            // below.
            return action;
        }
        else if (item instanceof IExecutionTask) {
            IExecutionTask eTask = (IExecutionTask) item;
            /*
             * replace the legacy adapter handles with ToolAdapter handles
             */
            Map<Integer, IToolAdapterHandle> adapterMap = eTask.getAdapterMap();
            Set<Integer> keys = adapterMap.keySet();
            // Only values of keys that already exist are replaced, so the key set keeps its size
            // while it is iterated. Each legacy handle becomes a ToolAdapter handle with the same
            // item id.
            for (Integer key : keys) {
                IItemHandle legacyAdapterH = adapterMap.get(key);
                adapterMap.put(key,
                        (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(legacyAdapterH.getItemId(), null));
            }
            
            // Defer save so the task's execution record can be mapped.
            action.addLevel(PreSaveActionLevel.DEFER);
            // Returns early for tasks, like the result group branch; other items fall through with
            // the hook's action unchanged.
            return action;
        }
        else if (item instanceof ITestSuiteExecutionRecord) {
            ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item;
            // Suite execution records get the same fixed weight of 100 as result groups, but their
            // save is not deferred.
            tser.setWeight(100);
        }
        
        return action;
    }
    
    /***************************************************/
    
    @SuppressWarnings("deprecation")
    @Override
    protected final boolean preDeferredSavePreV7(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
            throws TeamRepositoryException {
        // The hook's result is the save decision and is returned unchanged; this method only edits
        // the item in place.
        boolean save = preDeferredSavePreV6(item, isCurrent, unknownProperties);
        
        // Subclasses can turn off the record remapping of result groups by overriding
        // isMappingERGRequiredInV6. Tasks are always remapped.
        if (item instanceof IExecutionResultGroup && isMappingERGRequiredInV6()) {
            IExecutionResultGroup erg = (IExecutionResultGroup) item;
            setExecutionRecord(erg);
        }
        else if (item instanceof IExecutionTask) {
            IExecutionTask eTask = (IExecutionTask) item;
            IExecutionRecordHandle record = eTask.getExecutionRecord();
            // A task without an execution record is left as it is; only non-null records are
            // looked up for a replacement.
            if (record != null) {
                eTask.setExecutionRecord(getExecutionRecordReplacement(record));
            }
        }
        
        return save;
    }
    
    /***************************************************/
    
    protected void setExecutionRecord(IExecutionResultGroup erg) throws TeamRepositoryException {
        // Edits the group's elements in place. Each non-null execution record is swapped for the
        // replacement returned by getExecutionRecordReplacement, and null records are skipped.
        List<ITestExecutionSuiteElement> oElements = erg.getElements();
        for (ITestExecutionSuiteElement elem : oElements) {
            IExecutionRecordHandle record = elem.getExecutionRecord();
            if (record != null) {
                elem.setExecutionRecord(getExecutionRecordReplacement(record));
            }
        }
        
    }
    
    /******************************************
     * Post Import tasks
     ******************************************/
    
    /***************************************************/
    /**
     * <b>Tasks</b>
     * <ol>
     * <li>Convert ExecutionRequest's jazz links to ItemReference.</li>
     * <li>Convert AdapterApiRegistration's jazz links to ItemReference.</li>
     * <li>Populate ExecutionResultGroup's point.</li>
     * </ol>
     * 
     * @throws TeamRepositoryException
     */
    @Override
    protected final void postImportPreV10() throws TeamRepositoryException {
        LogUtil.info(getLog(), "Starting ExecutionComponent postImport tasks for Version {0}", //$NON-NLS-1$
                Integer.valueOf(6));
        
        // Earlier-version post-import work runs before any V6 task.
        postImportPreV6();
        
        IQueryService querySvc = this.getService(IQueryService.class);
        ILinkServiceLibrary linkSvc = (this.getService(ILinkService.class))
                .getServiceLibrary(ILinkServiceLibrary.class);
        IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
        // Request links are converted before adapter links, and points are populated last. Each
        // step builds its own working copies and saves them.
        convertResuestLegacyLinksIntoItemReference(linkSvc, rSvc);
        convertAdapterLegacyLinksIntoItemReference(linkSvc, rSvc);
        
        populateERGPoints(rSvc, querySvc);
        
        LogUtil.info(getLog(), "Completed ExecutionComponent postImport tasks for Version {0}", //$NON-NLS-1$
                Integer.valueOf(6));
    }
    
    /******************************************
     * Extension Points for Child classes
     ******************************************/
    protected PreSaveAction preSavePreV6(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
        // Defaults to a plain save; preSavePreV7 then adds DEFER for result groups and tasks.
        return new PreSaveAction(PreSaveActionLevel.SAVE);
    }
    
    /**
     * Default has no earlier-version post-import work.
     */
    protected void postImportPreV6() throws TeamRepositoryException {
    
    }
    
    protected boolean preDeferredSavePreV6(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
        // Default always lets the deferred save proceed.
        return true;
    }
    
    protected boolean isMappingERGRequiredInV6() {
        // Default enables result group record remapping in preDeferredSavePreV7.
        return true;
    }
    
    /**
     * Default adds no earlier mappings before the V6 ones.
     */
    protected void initializeMappingPreV6() {
    
    }
    
    /** Private Only Legacy Work **/
    protected class RequestLinkData {
        // references collected from the legacy links of one request
        private ITestcaseExecutionRecordHandle terH;
        /**
         * Each field keeps the last link target of its type, so a later link of the same type
         * replaces an earlier one.
         */
        private IExecutionResultHandle erH;
        private IVersionedExecutionScriptHandle vScriptH;
        private ITestSuiteExecutionRecordHandle tserH;
        private IExecutionResultGroupHandle ergH;
        private IExecutionTaskHandle eTaskH;
        /**
         * Boxed so that null means no adapter id has been read yet; zero and negative values also
         * count as unset.
         */
        private Integer selectedAdapterId;
        
        /**
         * Dispatches on the handle's type. The versioned script case is tested before the plain
         * script case, so a versioned handle is stored as is. A target matching none of the cases
         * leaves every field unchanged.
         */
        public void storeData(IRepositoryItemService rSvc, IItemHandle targetH) throws TeamRepositoryException {
            if (targetH instanceof ITestcaseExecutionRecordHandle) {
                terH = (ITestcaseExecutionRecordHandle) targetH;
            }
            else if (targetH instanceof IExecutionResultHandle) {
                erH = (IExecutionResultHandle) targetH;
            }
            else if (targetH instanceof ITestSuiteExecutionRecordHandle) {
                tserH = (ITestSuiteExecutionRecordHandle) targetH;
            }
            else if (targetH instanceof IExecutionResultGroupHandle) {
                ergH = (IExecutionResultGroupHandle) targetH;
            }
            else if (targetH instanceof IVersionedExecutionScriptHandle) {
                vScriptH = (IVersionedExecutionScriptHandle) targetH;
            }
            else if (targetH instanceof IExecutionScriptHandle) {
                // A plain script handle is rebuilt as a manual script handle with the same id.
                // Only if that item exists is it fetched and resolved to its current versioned
                // state; otherwise vScriptH keeps its old value.
                IExecutionScriptHandle scriptHandle = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
                        .createItemHandle(targetH.getItemId(), null);
                if (rSvc.itemExists(scriptHandle)) {
                    IExecutionScript script = (IExecutionScript) rSvc.fetchItem(scriptHandle,
                            IRepositoryItemService.COMPLETE);
                    IVersionedExecutionScript vExecutionScript = getService(IExecutionScriptService.class)
                            .findVersionedTestScriptCurrentState(script, true);
                    // The fetched versioned script item is stored directly as the handle the
                    // request will reference.
                    vScriptH = vExecutionScript;
                }
            }
            else if (targetH instanceof IExecutionTaskHandle) {
                eTaskH = (IExecutionTaskHandle) targetH;
            }
        }
        
        public void storeSelectedAdapterId(int adapterId) {
            selectedAdapterId = adapterId;
        }
        
        public boolean isSetAdapterId() {
            // Only a positive id counts as set. For example, if the data store yields 0 for a
            // request, the visitor reads the store again on that request's next link.
            if (selectedAdapterId != null && selectedAdapterId.intValue() > 0) {
                return true;
            }
            
            return false;
        }
        
        public IExecutionRequest setDataToExecutionRequest(IExecutionRequest requestWorkingCopy)
                throws TeamRepositoryException {
            // All six references are written, including nulls, so a request field with no matching
            // legacy link ends up null.
            requestWorkingCopy.setTer(terH);
            requestWorkingCopy.setVScript(vScriptH);
            requestWorkingCopy.setTser(tserH);
            requestWorkingCopy.setTserResult(ergH);
            requestWorkingCopy.setTerResult(erH);
            requestWorkingCopy.setExecutionTask(eTaskH);
            
            // The adapter is looked up by id within the request's own project area and set only
            // for a positive id; otherwise the selected adapter is left as it was.
            if (selectedAdapterId != null && selectedAdapterId.intValue() > 0) {
                IToolAdapterRegistrationService adapterRegSvc = getService(
                        IToolAdapterRegistrationService.class);
                IToolAdapter adapter = adapterRegSvc.findToolAdapterById(selectedAdapterId,
                        requestWorkingCopy.getProjectArea());
                requestWorkingCopy.setSelectedAdapter(adapter);
            }
            
            return requestWorkingCopy;
        }
    }
    
    /***************************************************/
    private void convertResuestLegacyLinksIntoItemReference(ILinkServiceLibrary linkSvc, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        LogUtil.debug(LOG, "Starting to convert ExecutionRequest's jazz links to ItemReference"); //$NON-NLS-1$
        
        final ExecutionComponentMigrationHandlerMtoM.LinkVisitor requestVisitor = new ExecutionComponentMigrationHandlerMtoM.LinkVisitor() {
            
            @Override
            protected boolean visit(ILink link) throws TeamRepositoryException {
                // The link source is taken as the legacy request. Its id is reused to form an
                // ExecutionRequest handle, and links whose request no longer exists are passed
                // over.
                IItemHandle requestH = (IItemHandle) link.getSourceRef().resolve();
                IExecutionRequestHandle executionRequestH = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
                        .createItemHandle(requestH.getItemId(), null);
                if (rSvc.itemExists(executionRequestH)) {
                    IItemHandle targetH = (IItemHandle) link.getTargetRef().resolve();
                    
                    // One RequestLinkData per request UUID, created on that request's first link
                    // and then reused across all five link types.
                    RequestLinkData requestData = requestLinkDataMap.get(executionRequestH.getItemId());
                    if (requestData == null) {
                        requestData = new RequestLinkData();
                        requestLinkDataMap.put(executionRequestH.getItemId(), requestData);
                    }
                    requestData.storeData(rSvc, targetH);
                    
                    // The adapter id is read from the request's arbitrary properties in the
                    // migration data store, and only until a positive id has been stored.
                    if (!requestData.isSetAdapterId()) {
                        try {
                            IArbitraryProperties prop = datsStoreSvc
                                    .fetchArbitraryProperties(executionRequestH.getItemId().getUuidValue());
                            
                            int adapterId = prop.getInt("adapterId"); //$NON-NLS-1$
                            requestData.storeSelectedAdapterId(adapterId);
                        }
                        catch (ItemNotFoundException e) {
                            // not a big issue
                        }
                        catch (TeamRepositoryException e) {
                            // ItemNotFoundException is ignored by the clause above; any other
                            // repository failure is recorded as a warning naming the request. In
                            // both cases visiting continues.
                            ExecutionComponentMigrationHandlerV6.this.addStatusMessage(new MultiStatus("com.ibm.rqm.execution", IStatus.WARNING, //$NON-NLS-1$
                                    MessageFormat.format("Unable to resolve adapterId for ExecutionRequest#{0} ", //$NON-NLS-1$
                                            requestH.getItemId().getUuidValue()),
                                    e));
                        }
                    }
                }
                // Returns true for every link, including skipped ones and ones whose adapter
                // lookup failed.
                return true;
            }
            
        };
        
        LogUtil.debug(LOG,
                "1. Visiting all legacy links to populate request data map with all references"); //$NON-NLS-1$
        // Pass one collects every link type for all requests. The requests are saved only
        // afterwards, in pass two below.
        for (String legacyTaskLink : LEGACY_TASK_LINKS) {
            requestVisitor.visitAndDelete(linkSvc, legacyTaskLink, true);
        }
        
        // The progress total is the number of distinct requests found, not the number of links.
        startPostImportProgressLogger("Updating Request artifacts", requestLinkDataMap.size()); //$NON-NLS-1$
        Set<UUID> requestUuids = requestLinkDataMap.keySet();
        LogUtil.debug(LOG, "2. Now saving {0} requests with data stored in map", new Object[] { requestUuids.size() }); //$NON-NLS-1$
        
        // Each request is fetched completely, filled from its link data and saved. Any failure is
        // recorded as an error for that request, and the loop moves on to the next.
        for (UUID requestUuid : requestUuids) {
            try {
                IExecutionRequestHandle execRequestH = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
                        .createItemHandle(requestUuid, null);
                IExecutionRequest execRequestWCopy = (IExecutionRequest) rSvc
                        .fetchItem(execRequestH, IRepositoryItemService.COMPLETE).getWorkingCopy();
                RequestLinkData requestData = requestLinkDataMap.get(requestUuid);
                execRequestWCopy = requestData.setDataToExecutionRequest(execRequestWCopy);
                rSvc.saveItem(execRequestWCopy);
            }
            catch (final Exception e) {
                String message = MessageFormat.format(
                        "Unable to convert Auditable links to item reference for ExecutionRequest#{0} ", //$NON-NLS-1$
                        requestUuid.getUuidValue());
                LogUtil.debug(LOG, message);
                addStatusMessage(
                        new MultiStatus("com.ibm.rqm.execution", IStatus.ERROR, message, e)); //$NON-NLS-1$
            }
            
            incrementPostImportProgressLogger();
        }
        
        // Emptied so the shared static map does not carry entries into a later run.
        requestLinkDataMap.clear();
        
        LogUtil.debug(LOG, "Finished converting ExecutionRequest's jazz links to ItemReference"); //$NON-NLS-1$
    }
    
    /***************************************************/
    private void convertAdapterLegacyLinksIntoItemReference(ILinkServiceLibrary linkSvc, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        LogUtil.debug(LOG, "Starting to convert Adapters's jazz links to ItemReference"); //$NON-NLS-1$
        
        final ExecutionComponentMigrationHandlerMtoM.LinkVisitor requestVisitor = new ExecutionComponentMigrationHandlerMtoM.LinkVisitor() {
            
            @SuppressWarnings("unchecked")
            @Override
            protected boolean visit(ILink legacyAdapterMachineLink) throws TeamRepositoryException {
                // The related-machine link runs from a machine to a legacy adapter. Links whose
                // machine no longer exists are passed over.
                IItemHandle machineH = (IItemHandle) legacyAdapterMachineLink.getSourceRef().resolve();
                if (rSvc.itemExists(machineH)) {
                    try {
                        @SuppressWarnings("rawtypes")
                        LabResourceHandle labMachine = (LabResourceHandle) machineH;
                        IItemHandle legacyAdapterH = (IItemHandle) legacyAdapterMachineLink.getTargetRef().resolve();
                        // The legacy adapter's id is reused to form a ToolAdapter handle; the
                        // machine is set only when that adapter exists.
                        IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE
                                .createItemHandle(legacyAdapterH.getItemId(), null);
                        
                        if (rSvc.itemExists(adapterH)) {
                            IToolAdapter adapterWCopy = (IToolAdapter) rSvc.fetchItem(adapterH, null).getWorkingCopy();
                            adapterWCopy.setMachine(labMachine);
                            rSvc.saveItem(adapterWCopy);
                        }
                    }
                    catch (Exception e) {
                        String message = MessageFormat.format(
                                "Unable to convert auditable machine links to item reference from machine  #{0} ", //$NON-NLS-1$
                                machineH.getItemId());
                        LogUtil.debug(LOG, message);
                        ExecutionComponentMigrationHandlerV6.this.addStatusMessage(
                                new MultiStatus("com.ibm.rqm.execution", IStatus.WARNING, message, e)); //$NON-NLS-1$
                    }
                }
                return true;
            }
            
        };
        // Only the related-machine link type is visited here.
        requestVisitor.visitAndDelete(linkSvc, LEGACY_RELATED_MACHINE, true);
        
        LogUtil.debug(LOG, "Completed converting Adapters's jazz links to ItemReference"); //$NON-NLS-1$
    }
    
    /***************************************************/
    private final void populateERGPoints(IRepositoryItemService rSvc, IQueryService querySvc)
            throws TeamRepositoryException {
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel ergModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
        IItemQuery ergQuery = IItemQuery.FACTORY.newInstance(ergModel);
        // Result groups in the in-progress state are excluded; all others are queried.
        ergQuery.filter(ergModel.state()
                ._eq(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId())._not());
        // Results come in pages of 512 handles. The same size is passed when each following page
        // is fetched.
        IItemQueryPage page = querySvc.queryItems(ergQuery, IQueryService.EMPTY_PARAMETERS,
                512);
        int totalERG = page.getResultSize();
        
        LogUtil.debug(LOG, "Starting to populate {0} SuiteLog's points", //$NON-NLS-1$
                Integer.valueOf(totalERG));
        
        if (totalERG > 0) {
            // The progress total is the full result size across all pages, and it is advanced once
            // per group.
            startPostImportProgressLogger("Populating ExecutionResultGroup points", page.getResultSize()); //$NON-NLS-1$
            
            do {
                // Batch fetch first
                IItem[] ergs = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
                
                for (IItem item : ergs) {
                    IExecutionResultGroup ergWorkingCopy = (IExecutionResultGroup) item.getWorkingCopy();
                    List<ITestExecutionSuiteElement> elements = ergWorkingCopy.getElements();
                    // Running totals over all task results of this group, reset for each group.
                    int passPoints = 0;
                    int failPoints = 0;
                    int inconclusivePoints = 0;
                    int blockedPoints = 0;
                    int attemptedPoints = 0;
                    int totalWeight = 0;
                    
                    // Elements without a task result are skipped, so a group whose elements have
                    // none produces an empty fetch.
                    List<IItemHandle> handleList = new ArrayList<IItemHandle>();
                    for (ITestExecutionSuiteElement element : elements) {
                        IExecutionTaskResultHandle resultH = element.getTaskResult();
                        if (resultH != null) {
                            handleList.add(resultH);
                        }
                    }
                    
                    // Task results are fetched in one batch per group. Entries that come back null
                    // are skipped in the sums below.
                    IItem[] results = rSvc.fetchItems(handleList.toArray(new IItemHandle[handleList.size()]),
                            IRepositoryItemService.COMPLETE);
                    
                    for (IItem result : results) {
                        if (result != null) {
                            IExecutionResult executionResult = (IExecutionResult) result;
                            attemptedPoints += executionResult.getPointsAttempted();
                            blockedPoints += executionResult.getPointsBlocked();
                            failPoints += executionResult.getPointsFailed();
                            inconclusivePoints += executionResult.getPointsInconclusive();
                            passPoints += executionResult.getPointsPassed();
                            totalWeight += executionResult.getWeight();
                        }
                    }
                    
                    // A group whose results add up to zero weight is neither changed nor saved,
                    // but it is still counted for progress.
                    if (totalWeight > 0) {
                        // For erg, the weight is the SuiteLog points, other points data are TSELog's points
                        float weightFactor = (float) ergWorkingCopy.getWeight() / (float) totalWeight;
                        ergWorkingCopy.setPointsAttempted((int) (weightFactor * attemptedPoints));
                        ergWorkingCopy.setPointsBlocked((int) (weightFactor * blockedPoints));
                        ergWorkingCopy.setPointsFailed((int) (weightFactor * failPoints));
                        ergWorkingCopy.setPointsInconclusive((int) (weightFactor * inconclusivePoints));
                        ergWorkingCopy.setPointsPassed((int) (weightFactor * passPoints));
                        
                        // Only groups with positive total weight are saved here.
                        ergWorkingCopy = (IExecutionResultGroup) rSvc.saveItem(ergWorkingCopy);
                    }
                    incrementPostImportProgressLogger();
                }
                
                // Pages are fetched until hasNext is false, which ends the loop.
                if (page.hasNext()) {
                    page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(),
                            512);
                }
                else {
                    break;
                }
            }
            while (true);
        }
        
        LogUtil.debug(LOG, "Completed populating SuiteLog's points"); //$NON-NLS-1$
    }
    
    /***************************************************/
}
