/*
 * Migration handler for the execution framework's data during a repository import.
 * initializeMapping runs first: it stores a cutoff one week before now in static fields and,
 * unless this is a model-to-model (M-to-M) migration, maps tool adapters and adapter requests from
 * auditable to simple items. preSaveRQM then runs once for each imported item. It clears response
 * data that points to dangling content and, for imports that are not M-to-M, drops completed
 * requests last modified before the cutoff while counting them. postImportRQM reports that count
 * and repairs task-script links so that they point to versioned execution scripts.
 */
package com.ibm.rqm.executionframework.service.migration;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.links.LinkEndpoints;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public final class ExecutionFrameworkComponentMigrationHandler extends RQMMigrationHandler {

    //This is the namespace (repo exported API version no.) from a DSX export.
    private static final String MODEL_1_0_VERSION = "2"; //$NON-NLS-1$
    
    private static final String COMPONENT_ID = "com.ibm.rqm.executionframework"; //$NON-NLS-1$
    private static final String STATUS_DESCRIPTION = "Execution Framework Migration Handler Status"; //$NON-NLS-1$
    private static final String STATUS_CLEAN_COUNT = "Ignored {0} stale IAdapterRequest items during import."; //$NON-NLS-1$
    private static final String STATUS_NOTFOUND_WARNING = "Unable to fetch {0} IExecutionScript items."; //$NON-NLS-1$
    private static final String STATUS_NOTFOUND_EXCEPTION = "Unable to fetch Item of Type: {0} with ItemId: {1}; Expected item type was: {2}"; //$NON-NLS-1$
    private static final String STATUS_ERROR = "Unable to complete postImport due to Unexpected exception ==>"; //$NON-NLS-1$ 
    
    /**
     * Static and shared by all instances; initializeMapping resets it to the cutoff time.
     */
    private static Calendar calendar = Calendar.getInstance();
    /**
     * Stays unset until initializeMapping runs, so preSaveRQM's stale check depends on that call
     * coming first.
     */
    private static Date weekOldDate;
    /**
     * 604,800,000 ms; if now is T, the cutoff becomes T − 604,800,000.
     */
    private static final long WEEKOLD = 7 * 24 * 60 * 60 * 1000; //7 days old

    /**
     * Per-instance count of requests that preSaveRQM dropped; postImportRQM reports it.
     */
    private long ignoredStaleRequest = 0;

    @Override
    protected boolean migratesPre101Data() {
        // True only when the exported data version string is exactly "2".
        return MODEL_1_0_VERSION.equals(getVersionOfExportedData());
    }
    
    @Override
    protected void initializeMapping() {
        calendar.setTimeInMillis(System.currentTimeMillis() - WEEKOLD);
        weekOldDate = calendar.getTime();
        
        // M-to-M migrations add no mappings for these item types.
        if (!isMToMMigration()) {
            addAuditableToSimpleItemMapping(IToolAdapter.ITEM_TYPE); 
            addAuditableToSimpleItemMapping(IAdapterRequest.ITEM_TYPE); 
        }
    }
    
    @Override
    protected IItem preSaveRQM(IItem item, boolean isCurrent,
            IUnknownProperties unknownProperties) throws TeamRepositoryException {
        
        //Drop response data that refers to missing content
        if (item instanceof IAdapterRequest) {
            IAdapterRequest requestItem = (IAdapterRequest) item;
            IAdapterResponse responseHelper = requestItem.getResponse();
            // A request without a response is skipped; otherwise its data is set to null when the
            // inherited dangling-content check flags it.
            if (responseHelper != null && (isDanglingContentReference(responseHelper.getData()))) {
                responseHelper.setData(null);
            }
        }
        
        // M-to-M migrations return here, after the content cleanup but before the stale filter, so
        // they keep every request.
        if (isMToMMigration()) {
            return item;
        }

        //Do not import stale records
        if (item instanceof IAdapterRequest) {
            IAdapterRequest request = (IAdapterRequest) item;
            // Both conditions must hold: with a cutoff of ten days ago... rather, a cutoff one
            // week back, a request completed ten days ago is dropped, one completed three days ago
            // is kept, and a request in any other state is kept whatever its age.
            if (request.getState().equals("com.ibm.rqm.executionframework.common.requeststate.complete") && //$NON-NLS-1$
                    request.modified().before(weekOldDate)) {
                ignoredStaleRequest++;
                // Returning null keeps the item out of the import.
                return null; //NOSONAR
            }
        }
        return item;
    }

    @Override
    protected IStatus postImportRQM() throws TeamRepositoryException {

        // M-to-M migrations skip both the stale report and the link repair.
        if (isMToMMigration()) {
            return createOKStatus();
        }

        // Gathers the info and warning children; it is returned on every path except the exception
        // path.
        MultiStatus okStatus = new MultiStatus(COMPONENT_ID, IStatus.OK, STATUS_DESCRIPTION, null);
            
        // The count is formatted by MessageFormat, so larger values get locale grouping, for
        // example 1,234.
        okStatus.add(new Status(IStatus.INFO, COMPONENT_ID,
                MessageFormat.format(STATUS_CLEAN_COUNT, ignoredStaleRequest)));
        
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        ILinkService linkSvc = (ILinkService) getService(ILinkService.class);
        
        // Links of type com.ibm.rqm.executionframework.linktype.taskscript may
        // target IManualExecutionScript; the expected target is
        // IVersionedExecutionScript, so such links are recreated.
        
        int scriptsNotFound = 0;
        
        try {
            // Fetches every auditable link whose type is the task-script link type.
            final ILink[] links = linkSvc.findAuditableLinksByNames(
                    new String[] { LinkEndpoints.TASK_SCRIPT.getLinkType().getLinkTypeId() });
            final List<ILink> allLinks = Arrays.asList(links);
            for (final ILink link : allLinks) {
                // The source endpoint resolves to the request; if that request no longer exists in
                // the repository, the link is deleted and not repaired.
                IItemHandle requestH = (IItemHandle) link.getSourceRef().resolve();
                if (!rSvc.itemExists(requestH)) {
                    linkSvc.deleteAuditableLink(link);
                    continue;
                }
                IItemHandle targetHandle = (IItemHandle) link.getTargetRef().resolve();
                // Links that already target a versioned execution script are left unchanged.
                if (IVersionedExecutionScript.ITEM_TYPE.equals(targetHandle.getItemType())) {
                    continue;
                }
        
                // Any other target is read as a manual execution script: a handle of that type is
                // built with the target's item id.
                IExecutionScriptHandle scriptHandle =
                        (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
                                .createItemHandle(targetHandle.getItemId(), null);
                IExecutionScript script = ((IExecutionScript) rSvc
                        .fetchItem(scriptHandle, IRepositoryItemService.COMPLETE));
                
                // When the script cannot be fetched, a warning naming its actual type, its id and
                // the expected type is added, the link is left as it is, and the loop moves to the
                // next link.
                if(script == null) {
                    scriptsNotFound++;
                    okStatus.add(new Status(IStatus.WARNING, COMPONENT_ID,
                            MessageFormat.format(STATUS_NOTFOUND_EXCEPTION, targetHandle.getItemType().getName(), targetHandle.getItemId().getUuidValue(), "IExecutionScript"))); //$NON-NLS-1$
                    continue;
                }
                // Finds the script's current versioned state; the old link is deleted before the
                // replacement to that versioned script is created.
                IVersionedExecutionScript vExecutionScript = 
                        ((IExecutionScriptService)getService(IExecutionScriptService.class)).findVersionedTestScriptCurrentState(script, true);
                linkSvc.deleteAuditableLink(link);
                createAuditableLink("com.ibm.rqm.executionframework.linktype.taskscript", requestH, //$NON-NLS-1$
                        vExecutionScript.getItemId().getUuidValue());
            }
        } catch (Exception e) {
            // Any exception stops the loop and returns an ERROR status that carries the exception,
            // and the info and warnings collected so far are dropped.
            return new MultiStatus(COMPONENT_ID, IStatus.ERROR, STATUS_ERROR, e);
        }
        // Adds a summary warning with the total of missing scripts; both branches return the same
        // status object.
        if(scriptsNotFound > 0)
        {
            okStatus.add(new Status(IStatus.WARNING, COMPONENT_ID,
                    MessageFormat.format(STATUS_NOTFOUND_WARNING, scriptsNotFound))); 
            return okStatus;
        }
        return okStatus;
    }    
    
    private IQueryService getQueryService() {
        return (IQueryService) getService(IQueryService.class);
    }

    @SuppressWarnings("unused")
    private IAdapterRequestService getRequestService() throws TeamRepositoryException {
        return (IAdapterRequestService) getService(IAdapterRequestService.class);
    }
    
    /**
     * Looks up the link type by id, builds a handle of the item type named by its target endpoint
     * from the UUID string, and hands the link's creation to the tool adapter registration
     * service.
     */
    private void createAuditableLink(String link, IItemHandle sourceItemHandle, String targetItemId) throws TeamRepositoryException {
        ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(link);
        ItemType itemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
        IItemHandle target = itemType.createItemHandle(UUID.valueOf(targetItemId), null);
        getToolAdapterService().createAuditableLink(link, sourceItemHandle, target);
    }
    
    @SuppressWarnings("unused")
    private void deleteAuditableLinks(String linkTypeId, String srcItemId) throws TeamRepositoryException {
        ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
        ItemType itemType = (ItemType) linkType.getSourceEndPointDescriptor().getReferencedItemType();
        IItemHandle sourceHandle = itemType.createItemHandle(UUID.valueOf(srcItemId), null);
        getToolAdapterService().deleteAuditableLinks(sourceHandle, linkType, ITestArtifactCommon.EndpointType.SOURCE);
    }

    private IToolAdapterRegistrationService getToolAdapterService() throws TeamRepositoryException{
        return (IToolAdapterRegistrationService) getService(IToolAdapterRegistrationService.class);
    }
    
}
