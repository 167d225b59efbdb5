/*
 * Migrates each stored state of a manual execution script, whose steps are embedded
 * IExecutionElement objects, into standalone IExecutionElement2 items plus one saved step lookup
 * per script state. handle is called once per script state. For a state with no predecessor every
 * step is saved as an element2. Otherwise steps are matched by item id against the predecessor
 * state: changed or not-yet-migrated steps are saved, unchanged ones reuse the existing element2,
 * and steps no longer present are archived. Each resulting element2 handle and state id is wrapped
 * in a helper, and the helpers, in step order, are saved as the lookup for that state; null steps
 * and step content that cannot be copied are represented by one shared placeholder element held in
 * a static field.
 */
package com.ibm.rqm.planning.service.online.migration;

import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ExecutionElement;
import com.ibm.rqm.planning.common.model.ExecutionElement2;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.service.migration.Messages;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.Version;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.util.JazzLog;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.migration.AbstractNewTypeHandler;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Typed on ManualExecutionScript because each call to handle receives one state of that item;
 * replaceTypes tells the migration framework that IExecutionElement is superseded by
 * IExecutionElement2.
 */
public class ExecutionElement2TypeHandler
    extends AbstractNewTypeHandler<ManualExecutionScript> {

    /**
     * Substituted for null in changedString, so a null value and an empty string count as the
     * same.
     */
    private static final String EMPTY_STRING = "";
    
    private static final int COLINDEX_ITEMID = 0;
    private static final int COLINDEX_PURGED = 1;

    private static final int COLINDEX_ARCHIVED = 2;
    

    /**
     * Fixed item id of the single placeholder step that stands in for un-migratable data; it is
     * fetched by this id first and created under it only if absent, so every script and state
     * points at the same item.
     */
    public static final UUID   ERR_STEP_UUID = UUID.valueOf("_7N9ZsE1bEeOXE--s7YL-uw");
    /**
     * Static, so once the placeholder is fetched or created it is reused by every handler instance
     * in the class loader without another repository round trip.
     */
    private static IExecutionElement2 cannedErrStep = null;
    /**
     * Filled lazily on first use and never refreshed, so every failure event logged afterwards
     * carries the same expiry, measured from the first failure.
     */
    private static Timestamp EVENT_EXPIRE = null;

    
    
    /**
     * Per-instance cache of the last resolved process area; getProcessArea replaces it whenever a
     * different area is requested.
     */
    private IProcessArea processAreaCache = null;

    public ExecutionElement2TypeHandler() {
        super();
    }



    @Override
    @SuppressWarnings("rawtypes")
    public Map<Class<? extends IItem>, Class<? extends IItem> > replaceTypes() {
        // Adds to the superclass mapping rather than replacing it, so any replacements it declares
        // are kept.
        Map<Class<? extends IItem>, Class<? extends IItem> > m = super.replaceTypes();
        m.put(IExecutionElement.class, IExecutionElement2.class);
        return m;
    }
    
    
   
    /**
     * Returns null for a null handle. Otherwise it prefers the full state already attached to the
     * handle and fetches the complete item only when there is none. Example: the cache holds area
     * A and the call asks for B, so the id check below clears the cache and the recursive call
     * fills it from B; the recursion stops because the freshly filled cache now matches B's id.
     */
    private IProcessArea getProcessArea(IProcessAreaHandle processAreaH, IRepositoryItemService itemService) throws TeamRepositoryException {
        if (processAreaH == null) {
            return null;
        }
        
        if (processAreaCache == null) {
            if (processAreaH != null && processAreaH.getFullState() != null) {
                processAreaCache = (IProcessArea)processAreaH.getFullState();    
            } else {
                processAreaCache = (IProcessArea)itemService.fetchItem(processAreaH, IRepositoryItemService.COMPLETE);                
            }
        }

        // The cache is filled only when empty, so this id comparison is what keeps a cached area
        // from being returned for a different handle.
        if ((processAreaCache != null && !processAreaCache.getItemId().equals(processAreaH.getItemId()))) {
            // the cache holds a different process area; drop it and fetch the requested one
            processAreaCache = null;
            processAreaCache = getProcessArea(processAreaH, itemService);
        }
        

        return processAreaCache;
    }
    
    

    /**
     * Uses the default Calendar, adds five years to the current time and caches the result in
     * EVENT_EXPIRE; later calls return the cached Timestamp unchanged.
     */
    private static Timestamp getEventExpirationTimeStamp() {
        if (EVENT_EXPIRE == null) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, 5); // 5 years
            EVENT_EXPIRE = new Timestamp(cal.getTimeInMillis());
        }

        return EVENT_EXPIRE;
    }
    
    
    /**
     * Returns the shared placeholder step used in place of a step that cannot be migrated. The
     * failure is logged first on every call, including cached hits, so each bad step leaves its
     * own event. After that it tries the cache, then a fetch by ERR_STEP_UUID, and only when that
     * item does not exist creates and saves it. The new item takes the versioned script and
     * project area of whichever call created it.
     */
    private IExecutionElement2 getPredefinedErrorExecutionElement2(IProjectAreaHandle projAreaH, IVersionedExecutionScriptHandle vScriptH, IRepositoryItemService itemService, IManualExecutionScriptHandle oldItemState, String eventMsg) throws TeamRepositoryException {
        // Runs before the cache check so that the message passed in is recorded even when the
        // placeholder already exists.
        logChangeEventForStateFailure(oldItemState, eventMsg, getEventExpirationTimeStamp());
        
        if (cannedErrStep != null) {
            return cannedErrStep;
        }
        
        IExecutionElement2Handle elem2Handle = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(ERR_STEP_UUID, null);
        try {
            IExecutionElement2 elem2 = (IExecutionElement2)itemService.fetchItem(elem2Handle, IRepositoryItemService.COMPLETE);
            cannedErrStep = elem2;
            return cannedErrStep;
        } catch (ItemNotFoundException e) {
            if (cannedErrStep == null) {
                // Built as a plain execution-type element with public context and fixed text; the
                // supplied item id makes later fetches on any server find this same item.
                ExecutionElement2 element2 = (ExecutionElement2)IExecutionElement2.ITEM_TYPE.createItem();
                element2.setItemId(ERR_STEP_UUID);
                element2.setVExecutionScript(vScriptH);
                element2.setProjectArea(projAreaH);
                element2.setPurged(false);
                element2.setArchived(false);
                element2.setLastReqLinkCleared(null);
                element2.setElementType("com.ibm.rqm.execution.common.elementtype.execution");
                element2.setContextId(IContext.PUBLIC);
                element2.setContent(createIContentObject("Encountered un-migratable data.  Please check migration log for detail.")); 
                element2.setSummary("Un-migratable data");
                element2 = TransactionUtils.saveItem(itemService, element2);
                cannedErrStep = element2;
                return element2;                    
            }

            return null;
        }
    }



    /**
     * Stores a string as XHTML content: the text is encoded as UTF-8, the raw hash is computed
     * over those bytes, and the same stream is then handed to storeContent3. The length is the
     * byte count, not the character count, so a two-byte character such as "é" counts as 2. Any
     * IOException, including an unsupported encoding, is rethrown as a TeamRepositoryException.
     */
    private IContent createIContentObject(String content) throws TeamRepositoryException {
        IContentService contentService;
        
        try {
            InputStream inputStream;
            inputStream = new ByteArrayInputStream(content.getBytes("UTF-8"));
            HashCode hashCode = HashCode.createHashCode(inputStream);
            // Hashing consumed the stream; a ByteArrayInputStream resets to position 0, so
            // storeContent3 reads every byte again instead of nothing.
            inputStream.reset();
            contentService = ((IContentService) getService(IContentService.class));
            return contentService.storeContent3("application/xhtml+xml", "UTF-8", LineDelimiter.LINE_DELIMITER_NONE, inputStream, content.getBytes("UTF-8").length, null, hashCode);  
        } catch (IOException i) {
            throw new TeamRepositoryException(i);
        } 
    }
    
    
    
    
    /**
     * 
     * @param oldItemState
     * @param migratingFromVersion
     * @param isCurrentState : this boolean determines if this state is the latest state of this ManualExecutionScript
     *                         fetchState of this state is not guaranteed belong to this server
     * @throws TeamRepositoryException
     */
    @Override
    public void handle(ManualExecutionScript oldItemState, Version migratingFromVersion, boolean isCurrentState) throws TeamRepositoryException {
        // Steps: resolve the newest non-snapshot versioned script and the process area, stop if
        // the script is purged, then take either the diff path against the predecessor state or
        // the first-state path; both end by saving a lookup for this state id.
        JazzLog jazzlog = getStatesLog();
        jazzlog.debug(" === Enter the migraiton of ManualExecutionScript state === ");
        jazzlog.debug(oldItemState.toString());

        IRepositoryItemService itemService = (IRepositoryItemService)getService(IRepositoryItemService.class);
        // May be null when no non-snapshot versioned script exists; then isPurged is false and
        // steps are still saved, each with a null versioned script and an error logged in
        // saveExecutionElement2.
        IVersionedExecutionScript currVscript = getCurrentVersionedExecutionScript(oldItemState, itemService);
        IVersionedExecutionScriptHandle currVScriptH = currVscript;
        boolean isPurged = (currVscript == null) ? false : currVscript.isPurged();
        // The archived flag is taken from the versioned script only for the latest state; elements
        // saved for older states are always written as not archived.
        boolean isArchived = isCurrentState? ((currVscript == null) ? false : currVscript.isArchived()) : false;
        IProcessAreaHandle processH = oldItemState.getProjectArea();
        // Used only as a fallback source of a project area when a step carries none, and for the
        // placeholder step.
        IProcessArea processArea = getProcessArea(processH, itemService);

        
        
        if (jazzlog.isDebugEnabled()) {
            jazzlog.debug("The script is in process area: " + (processArea == null ? "null" : processArea.getName()));
            jazzlog.debug("isArchived[" + isArchived + "], isPurged[" + isPurged + "]");
        }
        
        // Returns before any lookup is saved, so a purged script gets no element2 items and no
        // lookup for this state.
        if (isPurged) {
            jazzlog.debug("Script is purged, no need to migrate it.");
            return;
        }

        // Compare the steps of this state with the steps of the previous state.
        if (oldItemState.getPredecessorState() != null) {
            IManualExecutionScript prevScript = null;
            try {
                // Fetched as a full state so that its step list can be diffed against this one.
                prevScript = (IManualExecutionScript)itemService.fetchState(oldItemState
                        .getPredecessorState(), IRepositoryItemService.COMPLETE);
            } catch (ItemNotFoundException e) {
                String err1 = Messages.getString("OnlineMig_cannotFetchPreState",
                    oldItemState.getItemId(), oldItemState.getStateId());
                // With neither a predecessor state nor a current versioned script there is nothing
                // to attach steps to, so migration of this state fails. When a versioned script
                // exists it only warns, prevScript stays null, and every step below is treated as
                // new.
                if (currVScriptH == null) {
                    String err3 = err1 + Messages.getString("OnlineMig_cannotFetchPreState2");
                    jazzlog.error(err3);
                    throw new TeamRepositoryException(err3);
                } else {
                    // The previous state may be missing because the script was purged.
                    if (isPurged) {
                        jazzlog.info(Messages.getString("OnlineMig_skipPurged"));
                        return;
                    }
                    String err2 = err1
                        + Messages.getString("OnlineMig_cannotFetchPreState1", currVScriptH
                            .getItemId(), oldItemState.getPredecessorState());
                    jazzlog.warn(err2);
                }
            }
 
            
            
            // Collects one helper per current step, in step order, so the lookup's positions match
            // the script's step positions.
            List<IExecutionElement2Helper> executionElement2HelperList = new ArrayList<IExecutionElement2Helper>();
            List<IExecutionElement>   prevSteps = new ArrayList<IExecutionElement>();
            if (prevScript != null) {
                // Read from a working copy because matched entries are removed from this list
                // below.
                prevSteps = ((IManualExecutionScript)prevScript.getWorkingCopy()).getElements();    
            }
            
            List<IExecutionElement> curSteps = ((IManualExecutionScript)oldItemState.getWorkingCopy()).getElements();
            // Set when the inner search finds the step in the previous state and reset after each
            // outer iteration.
            boolean match = false;
            
            
            // Each current step is looked up by a linear search over the predecessor steps that
            // have not yet been matched.
            for (int i = 0; i < curSteps.size(); i++) {
                IExecutionElement currStep = curSteps.get(i);
                IExecutionElement prevStep;
                
                if (currStep != null) {
                    int j;
                    for (j = 0; j < prevSteps.size(); j++) {
                        prevStep = prevSteps.get(j);
    
    
                        // Matches by item id only; a step whose id is unchanged counts as the same
                        // step even if it moved position.
                        if (sameItemId(currStep, prevStep)) {
                            // the same step exists in the previous state
                            
                            IProjectAreaHandle projAreaHandle;
                            
                            // changedItem compares content, expected result, comment, compare,
                            // attachments and properties only. A step that differs just in
                            // summary, keyword or element type takes the unchanged branch and
                            // reuses the existing element2.
                            if (changedItem(currStep, prevStep)) {
                                jazzlog.debug(">> " + (i + 1) + " : Step is modified. Save to a new state.");
                                // Prefers the step's own project area and falls back to the
                                // script's process area's project area.
                                projAreaHandle = currStep.getProjectArea() == null? processArea.getProjectArea() : currStep.getProjectArea();
                                IExecutionElement2 executionElement2 = saveExecutionElement2(currStep, currVScriptH, 
                                        oldItemState, isArchived, jazzlog, projAreaHandle, itemService, isCurrentState);
                                jazzlog.debug(executionElement2.toString());
                                executionElement2HelperList.add(createExecutionElement2Helper(executionElement2));                    
                            } else {     
                                jazzlog.debug(">> " + (i + 1) + " : Step is not changed." );
                                IExecutionElement2Handle executionElement2Handle
                                = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(currStep.getItemId(), null);
                                IExecutionElement2 executionElement2 = null;
                                try {
                                    // An unchanged step normally already has an element2 from an
                                    // earlier state, with the same item id as the step, so it is
                                    // reused without a new save.
                                    executionElement2 = (ExecutionElement2)itemService.fetchItem(executionElement2Handle, null);
                                } catch (ItemNotFoundException e) {
                                    // not migrated yet, create it now
                                    projAreaHandle = currStep.getProjectArea() == null? processArea.getProjectArea() : currStep.getProjectArea();
                                    executionElement2 = saveExecutionElement2(currStep, currVScriptH, 
                                            oldItemState, isArchived, jazzlog, projAreaHandle, itemService, isCurrentState);
                                    
                                }
    
    
                                // The reuse path skips saveExecutionElement2, which would have set
                                // the archived flag, so the flag is applied here when the latest
                                // state belongs to an archived script.
                                if (isArchived) {
                                    jazzlog.debug(">> Script is archived. Archive step also.");
                                    executionElement2 = archiveExecutionElement2(executionElement2);
                                }
    
    
                                jazzlog.debug(executionElement2.toString());
                                executionElement2HelperList.add(createExecutionElement2Helper(executionElement2));                    
                            }     
    
                            match = true;
                            // Removing the matched entry means it cannot match twice and leaves
                            // only removed steps. Example: previous [A,B,C] and current [A,C,D]
                            // match A and C, save D as new, and leave B to be archived below.
                            prevSteps.remove(j);
                            break;    
                        }
                    }
    
                    if (!match) {
                        // must be a new step
                        jazzlog.debug(">> " + (i + 1) + " : New step element2 is created. Save to a new item.");
                        
                        IProjectAreaHandle projAreaHandle = currStep.getProjectArea() == null? processArea.getProjectArea() : currStep.getProjectArea();
                        IExecutionElement2 executionElement2 = saveExecutionElement2(currStep, currVScriptH, 
                                oldItemState, isArchived, jazzlog, projAreaHandle, itemService, isCurrentState);
                        jazzlog.debug(executionElement2.toString());
                        executionElement2HelperList.add(createExecutionElement2Helper(executionElement2));                    
                    }
    
                    match = false;    
                } else {
                    // A null step still gets a helper, the placeholder, so later helpers keep
                    // their positions in the lookup.
                    String warnMsg = Messages.getString("OnlineMig_unMigData", i+1, oldItemState.getItemId(), oldItemState.getStateId());
                    jazzlog.warn(warnMsg
                            );
                    IProjectAreaHandle projAreaHandle = processArea.getProjectArea();
                    executionElement2HelperList.add(createExecutionElement2Helper(getPredefinedErrorExecutionElement2(projAreaHandle, currVScriptH, itemService, oldItemState, warnMsg)));
                }
            }
            
            // Counter used only to number the log lines; it also counts null entries, which are
            // otherwise skipped.
            int NoOfRemovedSteps = 0;
            for (IExecutionElement removedStep : prevSteps){
                NoOfRemovedSteps ++;
                jazzlog.debug(">> " + (NoOfRemovedSteps) + " : Step removed from script, archive this removed step.");
                if (removedStep != null){                
                    // Returns null, with a warning, when no element2 exists for that step id, so
                    // the debug message below handles a null result.
                    IExecutionElement2 executionElement2 = archiveExecutionElement2(removedStep.getItemId(), itemService, jazzlog);
                    String msg = executionElement2 != null? executionElement2.toString() : "Archived ExecutionElement2 is null.";
                    jazzlog.debug(msg);
                }
            }
            
            // The lookup is keyed by this script state's id, so each migrated state gets its own
            // list of element2 states.
            populateLookup((IManualExecutionScriptHandle) oldItemState.getItemHandle(), oldItemState
                .getStateId(), executionElement2HelperList, jazzlog);
        }
        
        else {
            jazzlog.debug("start with the 1st - oldest state of the script");
            
            // The oldest state has nothing to diff against, so every non-null step is saved as an
            // element2.
            List<IExecutionElement> oldElements  = oldItemState.getElements();
            List<IExecutionElement2Helper> executionElement2HelperList = new ArrayList<IExecutionElement2Helper>();
            
            ExecutionElement oldElement;
            for (int i = 0; i < oldElements.size(); i++) {
                // Cast to the model class; saveExecutionElement2 accepts it through the
                // IExecutionElement interface.
                oldElement = (ExecutionElement) oldElements.get(i);
                
                if (oldElement != null) {
                    jazzlog.debug(">>Creating new " + (i+1) + " : New step element2 is created. Save to a new item.");  //$NON-NLS-1$//$NON-NLS-2$
                    
                    IProjectAreaHandle projAreaHandle = oldElement.getProjectArea() == null? processArea.getProjectArea() : oldElement.getProjectArea();
                    IExecutionElement2 executionElement2 = saveExecutionElement2(oldElement, currVScriptH, oldItemState, isArchived, jazzlog,
                                                                                    projAreaHandle, itemService, isCurrentState);
                    
                    jazzlog.debug(executionElement2.toString());
                    executionElement2HelperList.add(createExecutionElement2Helper(executionElement2));                    
                } else {
                    
                    String warnMsg = Messages.getString("OnlineMig_unMigData", i+1, oldItemState.getItemId(), oldItemState.getStateId());    //$NON-NLS-1$
                    jazzlog.warn(warnMsg);
                    IProjectAreaHandle projAreaHandle = processArea.getProjectArea();
                    executionElement2HelperList.add(createExecutionElement2Helper(getPredefinedErrorExecutionElement2(projAreaHandle, currVScriptH, itemService, oldItemState, warnMsg)));                    
                }
            }
            
            populateLookup((IManualExecutionScriptHandle) oldItemState.getItemHandle(), oldItemState
                    .getStateId(), executionElement2HelperList, jazzlog);    
        }
        
        jazzlog.debug(" === Finish migrating the ManualExecutionScript state ===\n ");
    }







    /**
     * Fetches the element2 that shares the old step's item id and edits a working copy, or creates
     * one with that id, so a step keeps one element2 item across states and each save adds a
     * state. Every field is then overwritten from the old step and the content blobs are copied as
     * new content. When a content copy fails, the latest state rethrows; an older state logs the
     * failure and returns the placeholder without saving this element.
     */
    private IExecutionElement2 saveExecutionElement2(IExecutionElement oldStep,
                                                     IVersionedExecutionScriptHandle vScriptH, 
                                                     IManualExecutionScript manualScriptHandle, boolean isArchived,
                                                     JazzLog jazzlog, IProjectAreaHandle projectAreaHandle,
                                                     IRepositoryItemService itemService,
                                                     boolean isCurrentState)
            throws TeamRepositoryException {
        
        ExecutionElement2 executionElement2 = null;
        IExecutionElement2Handle executionElement2Handle
        = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(oldStep.getItemId(), null);
        try {
            executionElement2 = (ExecutionElement2)itemService.fetchItem(executionElement2Handle, null).getWorkingCopy();
        } catch (ItemNotFoundException e) {
            executionElement2 = (ExecutionElement2)IExecutionElement2.ITEM_TYPE.createItem();
            executionElement2.setItemId(oldStep.getItemId());            
        }
        
        executionElement2.setVExecutionScript(vScriptH);
        // A missing versioned script is logged but does not stop the save; the element is stored
        // with a null versioned script.
        if (vScriptH == null) {
            jazzlog.error(Messages.getString("OnlineMig_notFoundCurrentVersionedScript", manualScriptHandle.getItemId(), manualScriptHandle.getStateId(), oldStep.getItemId()));
        }
        executionElement2.setArchived(isArchived);
        executionElement2.setPurged(false);
        executionElement2.setLastReqLinkCleared(null);
        executionElement2.setElementType(oldStep.getElementType());
        // Clearing before copying replaces the lists instead of appending, so re-saving an
        // existing element2 does not duplicate attachments; properties are handled the same way
        // below.
        executionElement2.getAttachments().clear();
        executionElement2.getAttachments().addAll(oldStep.getAttachments());
        
        try {
            executionElement2.setContent(duplicate(oldStep.getContent()));
        } catch (TeamRepositoryException e) {
            if (isCurrentState) {
                throw e;
            }
            String errMsg1 = Messages.getString("OnlineMig_dupIContent1", manualScriptHandle.getItemId(), manualScriptHandle.getStateId(), oldStep.getItemId());
            jazzlog.error(errMsg1, e);
            return getPredefinedErrorExecutionElement2(projectAreaHandle, vScriptH, itemService, manualScriptHandle, errMsg1 + e.getLocalizedMessage());
        }
        
        // May be too big in ME1
        String summary = oldStep.getSummary();
        // Summaries longer than the small-string limit are shortened with Util.trimToSmallString
        // before being set.
        if (!Util.isSmallString(summary)) {
            summary = Util.trimToSmallString(summary);
        }
        executionElement2.setSummary(summary);
        executionElement2.getProperties().clear();
        executionElement2.getProperties().addAll(oldStep.getProperties());
        executionElement2.setProjectArea(projectAreaHandle);
        
        try {
            // Copied the same way as the content, with the same rule: rethrow for the latest
            // state, placeholder for older ones.
            executionElement2.setExpectedResult(duplicate(oldStep.getExpectedResult()));
        } catch (TeamRepositoryException e) {
            if (isCurrentState) {
                throw e;
            }
            String errMsg1 = Messages.getString("OnlineMig_dupIContent2", manualScriptHandle.getItemId(), manualScriptHandle.getStateId(), oldStep.getItemId());
            jazzlog.error(errMsg1, e);
            return getPredefinedErrorExecutionElement2(projectAreaHandle, vScriptH, itemService, manualScriptHandle, errMsg1 + e.getLocalizedMessage());
        }
        
        
        executionElement2.setComment(oldStep.getComment());
        executionElement2.setCompare(oldStep.getCompare());
        executionElement2.setKeyword(oldStep.getKeyword());
        
        // The saved item returned here carries the new state id that createExecutionElement2Helper
        // records.
        executionElement2 = TransactionUtils.saveItem(itemService, executionElement2);
        
        return executionElement2;
    }
    
    /**
     * Archives the element2 that shares a removed step's item id. A null id returns null; a
     * missing element2 is logged as a warning and returns null instead of failing the migration.
     */
    private IExecutionElement2 archiveExecutionElement2(UUID itemId, IRepositoryItemService itemService, JazzLog jazzlog) throws TeamRepositoryException 
    {
        if (itemId == null) {
            return null;
        }
        
        IExecutionElement2Handle executionElement2Handle
            = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(itemId, null);

        try {
            IExecutionElement2 executionElement2 = (IExecutionElement2)itemService.fetchItem(executionElement2Handle, null).getWorkingCopy();
            executionElement2.setArchived(true);  
            executionElement2 = TransactionUtils.saveItem(itemService, executionElement2);
            
            return executionElement2;
        } catch (ItemNotFoundException e) {
            jazzlog.warn(Messages.getString("OnlineMig_notFound2Archive", itemId));
            return null;
        }
    }    
    
    /**
     * Archives an element2 the caller already holds; it works on a working copy and returns the
     * saved item so the caller's helper records the new state.
     */
    private IExecutionElement2 archiveExecutionElement2(IExecutionElement2 executionElement2) throws TeamRepositoryException {
        IRepositoryItemService itemService = (IRepositoryItemService)getService(IRepositoryItemService.class);
        executionElement2 = (IExecutionElement2)executionElement2.getWorkingCopy();
        executionElement2.setArchived(true);
        
        executionElement2 = TransactionUtils.saveItem(itemService, executionElement2);
        return executionElement2;
    }
 

    
    
    /**
     * Creates a new lookup for the script, stamps it with the migrated state's id and copies in
     * the helpers in step order before saving. It is called once per handled state and does not
     * look up an existing lookup first.
     */
    private IManualExecutionScriptStepLookup populateLookup(
                                              IManualExecutionScriptHandle manualScriptHandle,
                                              UUID scriptStateId,
                                              List<IExecutionElement2Helper> executionElement2HelperList, 
                                              JazzLog jazzlog)
            throws TeamRepositoryException {
        IManualExecutionScriptStepLookupService lookupService = (IManualExecutionScriptStepLookupService) getService(IManualExecutionScriptStepLookupService.class);
        IManualExecutionScriptStepLookup lookup = lookupService.createScriptStepLookup(manualScriptHandle);     
        lookup.setScriptStateIdentifier(scriptStateId);
        
        lookup.getElement2Helpers().addAll(executionElement2HelperList);
        
        lookup = lookupService.saveScriptStepLookup(lookup);
        jazzlog.debug(lookup.toString());
        return lookup;
    }



    /**
     * Two nulls count as the same id and one null as different; otherwise the handles' own id
     * comparison decides.
     */
    private boolean sameItemId(IItemHandle prevItem, IItemHandle curItem){
       
        if (prevItem == null && curItem == null) {
            return true;
        } else if (prevItem == null || curItem == null) {
            return false;
        } else if (prevItem != null && curItem != null) {
            return (prevItem).sameItemId(curItem);    
        }
        
        return false;
    }
    
    
    /**
     * Both null means unchanged and one null means changed. Otherwise the first field that differs
     * makes it changed, checked in the order content, expected result, comment, compare,
     * attachments, properties.
     */
    private boolean changedItem(IExecutionElement prevStep, IExecutionElement curStep) throws TeamRepositoryException {
        if (prevStep == null && curStep == null) {
            return false;
        } else if (prevStep == null || curStep == null) {
            return true;
        } else if (prevStep != null && curStep != null) {  
            if (changedContent(prevStep.getContent(), curStep.getContent())) {
                return true;
            }
            
            if (changedContent(prevStep.getExpectedResult(), curStep.getExpectedResult())) {
                return true;
            }

            if (changedString(prevStep.getComment(), curStep.getComment())) {
                return true;
            }

            if (changedString(prevStep.getCompare(), curStep.getCompare())) {
                return true;
            }
            
            if (!sameAttachments(prevStep.getAttachments(), curStep.getAttachments())) {
                return true;
            }

            if (!sameProperties(prevStep.getProperties(), curStep.getProperties())) {
                return true;
            }
            
            return false;
        }
        
        return true;
    }    
    

    /**
     * Nulls become EMPTY_STRING before an equals check, so null versus "" is unchanged while "a"
     * versus "A" is changed.
     */
    private boolean changedString(String prevString, String curString) 
    {
        
        if (prevString == null) {
            prevString = EMPTY_STRING;
        }
        
        if (curString == null) {
            curString = EMPTY_STRING;
        }
        
        if (!prevString.equals(curString)) {
            return true;
        }
        
        return false;
    }

    /**
     * Both null means unchanged and exactly one null means changed. Otherwise a raw-length
     * difference or a raw-hash difference means changed. Example: two contents of raw length 10
     * whose previous hash is null are reported as changed, because a missing hash cannot prove
     * equality.
     */
    private boolean changedContent(IContent prevContent, IContent curContent) throws TeamRepositoryException 
    {
        if (prevContent == null || curContent == null) {
            if (prevContent == null && curContent == null) {
                return false; //consider same
            }
        } else {
            long prevRawLen = prevContent.getRawLength();
            long curRawLen = curContent.getRawLength();            
            HashCode prevHash = prevContent.getRawHashCode();
            HashCode curHash = curContent.getRawHashCode();
            
            if (prevRawLen != curRawLen) {
                return true;
            }

            
            
            if ((prevHash == null) || (curHash == null)
                || !prevHash.equals(curHash)) {
                return true;
            }
            
            return false;    
        }
                
        return true;
    }
    
    
    /**
     * Null lists count as empty. The comparison is by position and item id, so the same
     * attachments in a different order count as different.
     */
    private boolean sameAttachments(List<IAttachmentHandle> prevAttach, List<IAttachmentHandle> curAttach) 
    {
        if (prevAttach == null) {
            prevAttach = new ArrayList<IAttachmentHandle>();
        }
        
        if (curAttach == null) {
            curAttach = new ArrayList<IAttachmentHandle>();
        }
        
        if (prevAttach.size() != curAttach.size()) {
            return false;                
        }
        
        for (int i = 0; i < prevAttach.size(); i++) {
            if (sameItemId(prevAttach.get(i), curAttach.get(i))) {
                continue;
            } else {
                return false;    
            }
        }
        
        return true;
    }    
    
    /**
     * Null lists count as empty. Entries are compared by position on property type, key and value
     * using equals, so reordered properties count as different.
     */
    private boolean sameProperties(List<IPropertyEntry> prevProps, List<IPropertyEntry> curProps)
    {
        if (prevProps == null) {
            prevProps = new ArrayList<IPropertyEntry>();
        }
        
        if (curProps == null) {
            curProps = new ArrayList<IPropertyEntry>();
        }
        
        if (prevProps.size() != curProps.size()) {
            return false;
        }
        
        IPropertyEntry prevProp;
        IPropertyEntry curProp;
        for (int i = 0; i < prevProps.size(); i++) {
            prevProp = prevProps.get(i);
            curProp = curProps.get(i);
            
            if (!prevProp.getPropertyType().equals(curProp.getPropertyType())) {
                return false;
            }
            
            if (!prevProp.getKey().equals(curProp.getKey())) {
                return false;
            }

            if (!prevProp.getValue().equals(curProp.getValue())) {
                return false;
            }
        }
        
        return true;
    }
    
    
	/**
     * Returns a duplicate of the specified content.
     *
     * @param content Content object to be duplicated
     *
     * @return Duplicated content object; may be null if original object was
     *         null
     */
    protected final IContent duplicate(IContent content) throws TeamRepositoryException {
        // Passes false for allowMissing, so missing content raises ContentNotFound instead of
        // yielding null.
        return duplicate(content, false);
    }

    /**
     * Optionally returns a duplicate of the specified content; if the original
     * content does not exist and missing content is allowed, null will be returned.
     *
     * @param content Content object to be duplicated
     * @param allowMissing Indicates whether missing content should be ignored
     *
     * @return Duplicated content object; may be null if original object was
     *         either null or missing
     */
    protected final IContent duplicate(IContent content, boolean allowMissing)
        throws TeamRepositoryException {

        // Copies the whole content into memory, then stores it as new content with the original's
        // type, encoding, line delimiter and raw hash. The copy is a separate content object from
        // the old one. A null input returns null without contacting the content service.
        if (content == null) {
            return null;
        }

        IContentService cntSvc = ((IContentService)getService(IContentService.class));
        ByteArrayOutputStream oStream = new ByteArrayOutputStream();
        try {
            cntSvc.retrieveContent(content, oStream);
        } catch (ContentNotFound e) {
            if (!allowMissing) {
                throw e;
            }
            return null;
        }
        ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());
        return cntSvc.storeContent3(
                      content.getContentType(),
                      content.getCharacterEncoding(),
                      content.getLineDelimiter(),
                      iStream,
                      oStream.size(),
                      null,
                      content.getRawHashCode());
    }

    

    /**
     * Return the most recently modified, non-snapshot versioned script of the
     * given script, or null if there is none.
     */

    private IVersionedExecutionScript getCurrentVersionedExecutionScript(ManualExecutionScript script, IRepositoryItemService itemService)
            throws TeamRepositoryException {
        // Restricts to versioned scripts of this script's item id that are not snapshots, ordered
        // newest modified first with a limit of one. The single handle found, if any, is fetched
        // complete; with no match the method returns null.
        IQueryService qSvc = (IQueryService) getService(IQueryService.class);
        BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
        Object[] parmValues = { script.getItemId() };
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.executionScript().itemId()._eq(query.newUUIDArg())._and(
            queryModel.snapshot()._isFalse());
        
        query.filter(predicate);
        query.distinct();
        query.orderByDsc(queryModel.modified());
        query.setResultLimit(1);
        IItemQueryPage page = qSvc.queryItems(query, parmValues, 1);
        if (page.getResultSize() == 1)
        {
            return (IVersionedExecutionScript) itemService.fetchItem(page.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
        } else {
            return null;
        }
    }   




    /**
     * Records both the element2 handle and its exact state id, so a lookup refers to the element2
     * state saved for that script state rather than whatever state is latest.
     */
    private IExecutionElement2Helper
            createExecutionElement2Helper(IExecutionElement2 executionElement2) {
        IExecutionElement2Helper element2Helper = (IExecutionElement2Helper) IExecutionElement2Helper.HELPER_TYPE.createHelper();
        element2Helper.setElement2((IExecutionElement2Handle) executionElement2.getItemHandle());
        element2Helper.setElement2StateIdentifier(executionElement2.getStateId());
        return element2Helper;
    }
}
