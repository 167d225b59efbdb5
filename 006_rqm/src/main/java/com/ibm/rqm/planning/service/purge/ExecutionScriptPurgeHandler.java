/*
 * Purges execution scripts and, for manual scripts, also their steps and the step lookup records
 * kept for each script state. For a manual script, purge first gathers step handles and the
 * script's state handles per configuration. It then purges each step with an
 * ExecutionElement2PurgeHandler, deletes every lookup found for each state, and saves a new lookup
 * for the current state, before the base handler scrubs the script's own features. Steps are found
 * through those lookups, so steps are collected before any lookup is deleted. For the elements
 * feature, attachment discovery merges the attachments of old-style elements and of steps into one
 * map keyed by attachment ID.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EStructuralFeature;

public class ExecutionScriptPurgeHandler<E> extends AttachmentEnabledPurgeHandler<IExecutionScript> {

    /**
     * Finds the step lookup recorded for a given script handle and state ID; also creates and
     * saves new lookups.
     */
    IManualExecutionScriptStepLookupService lookupSrv;
    /**
     * Resolves a step helper taken from a lookup into the actual step item.
     */
    IExecutionElement2Service exeElement2Srv;
    /**
     * Used only to delete every state of an outdated lookup.
     */
    IConfigurationAwareRepositoryItemService configurationAwareRepositoryItemService;

    public ExecutionScriptPurgeHandler(AbstractService service) {
        super(service);
        lookupSrv = service.getService(IManualExecutionScriptStepLookupService.class);
        exeElement2Srv = service.getService(IExecutionElement2Service.class);
        configurationAwareRepositoryItemService = service
                .getService(IConfigurationAwareRepositoryItemService.class);
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // Name, script type, state and element list are scrubbed; the ID and project area are kept
        // so the script stays addressable in its project.
        if (feature == PlanningPackage.eINSTANCE.getExecutionScript_Name()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionScript_ScriptType()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionScript_State()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getManualExecutionScript_Elements()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionScript_Id()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionScript_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        return super.shouldPurge(wrapper, feature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        // The name gets the DELETED marker, but state and script type are set to fixed constant
        // strings instead. Any other feature, including the element list, goes to the base class.
        if (feature == PlanningPackage.eINSTANCE.getExecutionScript_Name()) {
            wrapper.eObject.eSet(feature, DELETED);
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionScript_State()) {
            wrapper.eObject.eSet(feature, "com.ibm.rqm.planning.common.retired");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionScript_ScriptType()) {
            wrapper.eObject.eSet(feature, "com.ibm.rqm.planning.common.scripttype.manual");
        } else {
            super.purge(wrapper, feature);
        }
    }

    @Override
    public IExecutionScript purge(IConfiguration[] configurations, final IExecutionScript item,
            Collection<IAttachmentHandle> attachments) throws TeamRepositoryException {
        // Scripts that are not manual skip all step and lookup handling and go straight to the
        // base purge at the end.
        if (item instanceof IManualExecutionScript) {
            /*
             * If its a manual execution script, the elements used
             * are instances of ExecutionElement2, not ExecutionElement, then
             * we need to get all the elements referenced in all states of this
             * manual execution script
             */
            final EStructuralFeature feature = PlanningPackage.eINSTANCE.getManualExecutionScript_Elements();
            // First collect an execution element 2 handles
            Map<IConfiguration, Collection<IItemHandle>> map = collectItemsFromAllConfigurations(configurations,
                    item, new Callable<Collection<IItemHandle>>() {

                        @Override
                        public Collection<IItemHandle> call() throws Exception {
                            // Supplies the step handles behind the result map, which is keyed by
                            // configuration. Steps from every historical state are included, not
                            // only those of the current state.
                            return findExecutionElement2FromAllStates(item, feature);
                        }
                    });

            // The current state ID is captured before anything changes, fetching the item when the
            // in-memory handle carries none. It tags the new lookup created at the end.
            UUID currentStateId = item.getStateId() != null ? item.getStateId()
                    : repoService.fetchItem(item, null).getStateId();

            Map<IConfiguration, Collection<IItemHandle>> mapLookupTables = collectItemsFromAllConfigurations(configurations,
                    item, new Callable<Collection<IItemHandle>>() {

                        @Override
                        public Collection<IItemHandle> call() throws Exception {
                            // Every state of the script itself is listed; each handle carries the
                            // state ID that selects that state's lookup below.
                            IAuditableHandle[] allStates = repoService.fetchAllStates(item);
                            List<IItemHandle> list = new ArrayList<IItemHandle>(allStates.length);
                            for (IAuditableHandle h : allStates) {
                                list.add(h);
                            }
                            return list;
                        }
                    });
            // we have to create a ExecutionElement2PurgeHandler to purge it
            // correctly
            final ExecutionElement2PurgeHandler executionElement2PurgeHandler = new ExecutionElement2PurgeHandler(this.service);

            // then we call the purge handler for each execution element 2
            this.runOncePerItem(map, new RunOnce<IItemHandle>() {

                @Override
                public void callback(IItemHandle exeElementHandle) throws TeamRepositoryException {
                    // we need to ensure that the item still exists
                    try {
                        // Each step is fetched complete and purged through its working copy, so
                        // the purge handler changes the copy and not the fetched item.
                        final IExecutionElement2 step = (IExecutionElement2) repoService.fetchItem(exeElementHandle, IRepositoryItemService.COMPLETE);
                        final IExecutionElement2 workingCopy = (IExecutionElement2) step.getWorkingCopy();
                        // Passes an empty attachment list; step attachments are gathered
                        // separately by getElementAttachments through findAttachmentsImpl.
                        executionElement2PurgeHandler.purge(configurations, workingCopy, Collections.emptyList());
                    } catch (ItemNotFoundException e) {
                        // the element no longer exists, nothing to purge
                    }
                }
            });

            // now we delete all the lookup states
            this.runOncePerItemState(mapLookupTables, new RunOnce<IItemHandle>() {

                @Override
                public void callback(IItemHandle lookupHandle) throws TeamRepositoryException {
                    // Each handle here is a state handle of this manual script, so the cast holds,
                    // and its state ID picks the lookup that belonged to that state.
                    IManualExecutionScriptStepLookup lookup = lookupSrv.findScriptStepLookupByScript_StateId((IManualExecutionScriptHandle) lookupHandle,
                            lookupHandle.getStateId());
                    // A state with no recorded lookup is skipped.
                    if (lookup != null) {
                        // Removes the lookup together with all of its states, not just the newest
                        // one.
                        configurationAwareRepositoryItemService.deleteAllStates(lookup);
                    }
                }
            });

            // create a fresh lookup for the current state of the script
            IManualExecutionScriptStepLookup newlookup = (IManualExecutionScriptStepLookup) lookupSrv.createScriptStepLookup((IManualExecutionScript) item)
                    .getWorkingCopy();
            // After all older lookups are gone, the script's pre-purge current state again has a
            // lookup, tied to the state ID captured earlier.
            newlookup.setScriptStateIdentifier(currentStateId);
            // The new lookup is saved before the base purge of the script runs on the next
            // statement.
            lookupSrv.saveScriptStepLookup(newlookup);
        }
        // purge the execution script now
        return (super.purge(configurations, item, attachments));
    }

    protected EStructuralFeature getArchivedFeature() {
        return PlanningPackage.eINSTANCE.getExecutionScript_Archived();
    }

    protected EStructuralFeature getPurgedFeature() {
        return PlanningPackage.eINSTANCE.getExecutionScript_Purged();
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testscript.save";
    }

    @Override
    protected IProcessAreaHandle getProcessArea(IExecutionScript item) throws TeamRepositoryException {
        // Ownership is taken from the script's process area rather than from its project area
        // feature.
        return item.getProcessArea();
    }

    @Override
    protected Map<UUID, IAttachmentHandle> findAttachments(Wrapper wrapper, EStructuralFeature feature)
            throws TeamRepositoryException {
        // Only the element list gets special attachment discovery; every other feature uses the
        // base search.
        if (feature == PlanningPackage.eINSTANCE.getManualExecutionScript_Elements()) {
            return getElementAttachments(wrapper, feature);
        }
        return super.findAttachments(wrapper, feature);
    }

    /**
     * Gets map of attachments from wrapped item's elements.
     * 
     * @param wrapper
     *            Item wrapper
     * @param feature
     *            Execution Script feature
     * @return map of attachments
     * @throws TeamRepositoryException
     */
    protected Map<UUID, IAttachmentHandle> getElementAttachments(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {

        // Keyed by attachment item ID, so an attachment reached from several elements or states
        // appears once. For example, an attachment held by steps in two states yields one entry.
        Map<UUID, IAttachmentHandle> attachmentHandlesMap = new HashMap<UUID, IAttachmentHandle>();

        // Element handles are gathered from every state of the script for this feature, and each
        // one's attachments are read straight off the handle.
        Collection<IItemHandle> executionElements = findReferencesFromAllStates((IAuditableHandle) wrapper.item, feature).values();

        for (IItemHandle elementHandle : executionElements) {
            IExecutionElement element = (IExecutionElement) elementHandle;
            for (IAttachmentHandle attachment : element.getAttachments()) {
                attachmentHandlesMap.put(attachment.getItemId(), attachment);
            }
        }

        // Steps exist only for manual scripts, so the check uses the item handle's type.
        if (((IExecutionScript) wrapper.item).getItemHandle() instanceof IManualExecutionScriptHandle) {
            final ExecutionElement2PurgeHandler executionElement2PurgeHandler = new ExecutionElement2PurgeHandler(this.service);
            Collection<IItemHandle> executionElement2s = findExecutionElement2FromAllStates((IExecutionScript) wrapper.item, feature);
            for (IItemHandle exeElementHandle : executionElement2s) {
                // we need to ensure that the item still exists
                try {
                    final IExecutionElement2 step = (IExecutionElement2) repoService.fetchItem(exeElementHandle, IRepositoryItemService.COMPLETE);
                    final IExecutionElement2 workingCopy = (IExecutionElement2) step.getWorkingCopy();
                    // Step attachments come from the step handler's own lookup and are merged into
                    // the same map; an attachment already present is simply replaced by the same
                    // handle.
                    attachmentHandlesMap.putAll(executionElement2PurgeHandler.findAttachmentsImpl(workingCopy));
                } catch (ItemNotFoundException e) {
                    // the element no longer exists, it has no attachments to collect
                }
            }
        }

        // The map may be empty if no element or step carries attachments.
        return attachmentHandlesMap;
    }

    @Override
    public String getDisplayName(IExecutionScript item) throws TeamRepositoryException {
        // No display name or display ID is offered for scripts; both return null.
        return null;
    }

    @Override
    public String getDisplayId(IExecutionScript item) throws TeamRepositoryException {
        return null;
    }

    /**
     * Walks every state of the script, finds each state's step lookup by script handle and state
     * ID, and resolves each helper in it to a step. Steps are de-duplicated by item ID: if two
     * states both list steps A and B, the result holds one handle for A and one for B.
     */
    private Collection<IItemHandle> findExecutionElement2FromAllStates(IExecutionScript executionScript,
            EStructuralFeature feature) throws TeamRepositoryException {
        Collection<IAuditable> allStates = findAllStates(executionScript);

        Map<UUID, IItemHandle> results = new HashMap<UUID, IItemHandle>();
        for (IAuditable state : allStates) {
            IManualExecutionScriptStepLookup lookup = lookupSrv.findScriptStepLookupByScript_StateId(
                    (IManualExecutionScriptHandle) state.getItemHandle(), state.getStateId());

            // States without a lookup, such as those whose lookups were already deleted,
            // contribute no steps.
            if (lookup == null) {
                continue;
            }
            List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();

            // resolve each execution element 2 from its helper
            for (IExecutionElement2Helper element2helper : elem2helpers) {
                IExecutionElement2 elem2 = exeElement2Srv.getExecutionElement2(element2helper);
                // A later state overwrites the handle stored by an earlier one for the same step,
                // so each step keeps a single handle.
                results.put(elem2.getItemId(), elem2.getItemHandle());
            }
        }

        // Returns the values view of a HashMap, so the order of the steps is unspecified.
        return results.values();
    }
}
