/*
 * Accepts a JSON transaction document from a client, parses it against a process area, and saves
 * the created and modified items it describes inside one repository transaction. doRun makes
 * repeated passes over the pending items. save resolves references to items that are new in the
 * same document, either by saving them first or by marking the item blocked, and then hands the
 * item to a save participant looked up by item type. Each item's data is copied into a
 * participant-specific parameter wrapper by reflection, and after a successful save its added and
 * removed links are written and audited. Per-item statuses are gathered into one MultiStatus and
 * returned as a StatusDTO tree, and save failures come back as an error status rather than an
 * exception.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITransactionStatus;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.ISaveParticipant;
import com.ibm.rqm.planning.common.service.rest.IDocumentRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.service.rest.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.web.doc.transaction.DocPackage;
import com.ibm.rqm.planning.common.web.doc.transaction.Reference;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionDocument;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.rqm.planning.common.web.platform.dto.PlatformFactory;
import com.ibm.rqm.planning.common.web.platform.dto.StatusDTO;
import com.ibm.rqm.planning.service.save.DocumentSaveParticipantRegistryReader;
import com.ibm.rqm.planning.service.save.TransactionJsonParser;
import com.ibm.rqm.planning.service.save.TransactionStatus;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Save participants and parameter wrapper classes come from the registry that activate starts, so
 * activate must have run before a document is posted.
 */
public class DocumentRestService extends AbstractService implements IDocumentRestService
{
    /**
     * Both the document JSON and the process area UUID must be set; otherwise a localized error is
     * thrown before any parsing. Errors raised while saving are not thrown to the caller but
     * returned as an ERROR StatusDTO. Repository exceptions are logged at debug level, and any
     * other exception is logged at error level, with a generic message prefixed to the exception
     * text.
     */
    @Override
    public StatusDTO postDocument(ParamsPostDocument params) throws TeamRepositoryException
    {
        // Declared final so the anonymous runnable below can read it.
        final TransactionDocument transactionDoc;
        try
        {
            if (!RestUtils.isParameterSet(params.documentJsonString) || !RestUtils.isParameterSet(params.processAreaUUID))
            {
                throw new TeamRepositoryException(Messages.getClientString("Planning_DocumentRestService_1")); //$NON-NLS-1$
            }
            // The parser is bound to the process area UUID, and an IOException from parsing is
            // wrapped as a TeamRepositoryException.
            TransactionJsonParser parser = new TransactionJsonParser(UUID.valueOf(params.processAreaUUID));
            transactionDoc = parser.parse(params.documentJsonString);
        }
        catch (IOException e)
        {
            throw new TeamRepositoryException(e);
        }

        // Transaction for the entire save...
        try
        {
            // All of doRun executes inside this single runInTransaction call, so every item in the
            // document is saved within the same transaction.
            Object[] results = runInTransaction(false, new ITransactionRunnable<Object[]>()
            {

                public Object[] run() throws TeamRepositoryException
                {
                    long startTime = System.currentTimeMillis();
                    Object[] result = doRun(transactionDoc);
                    // Integer division gives whole seconds, so a run of 2500 ms logs 2.
                    long transactionTime = (System.currentTimeMillis() - startTime) / 1000;
                    getLog().debug("Transaction Length: "+transactionTime); //$NON-NLS-1$
                    return result;
                }
            });
            // results[0] is the MultiStatus built by doRun; its item statuses become the child
            // DTOs.
            return getStatusDTO((IStatus)results[0]);
        }
        catch (TeamRepositoryException e)
        {
            getLog().debug("Global Save Error", e); //$NON-NLS-1$
            return getStatusDTO(new Status(Status.ERROR, "com.ibm.rqm.planning.common", e.getMessage(), e)); //$NON-NLS-1$
        }
        catch (Exception e)
        {
            getLog().error("Global Save Error", e); //$NON-NLS-1$
            return getStatusDTO(new Status(Status.ERROR, "com.ibm.rqm.planning.common", "An internal error occured.  See server logs."+e.getMessage(), e)); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Saves items in passes until both lists are empty. Each pass tries every remaining created
     * item, then every remaining modified item. An item leaves its list when save returns null or
     * a status that is not blocked. A blocked item waits for a later pass, by which time the items
     * it references may have been saved. The lists are CopyOnWriteArrayList copies, so removing
     * from them during iteration is allowed and the document's own lists keep their contents.
     */
    private Object[] doRun(TransactionDocument transactionDoc) throws TeamRepositoryException
    {
        // Maps the transaction id of each saved item to the repository item id it received; its
        // size is the only measure of progress between passes.
        HashMap<Long, UUID> transactionUUIDMap = new HashMap<Long, UUID>();
        int lastCompletedTransactionCount = 0;
        List<IStatus> statusList = new ArrayList<IStatus>();
        List<TransactionItem> createdList = new CopyOnWriteArrayList<TransactionItem>(transactionDoc.getItemsCreated());
        List<TransactionItem> modifiedList = new CopyOnWriteArrayList<TransactionItem>(transactionDoc.getItemsModified());
        do
        {
            // Recorded before the pass so that noCycles can compare it with the size after the
            // pass.
            lastCompletedTransactionCount = transactionUUIDMap.size();
            if (createdList.isEmpty() && modifiedList.isEmpty()){
                break;
            }
            // Iteration runs over a snapshot, so the removal below does not skip or repeat items
            // in this pass.
            for (TransactionItem item : createdList)
            {
                ITransactionStatus status = save(item, statusList, transactionUUIDMap);
                if (status == null || !status.isBlocked())
                {
                    createdList.remove(item);
                }
            }

            // Stale data is caught only for modified items. processStaleDataException always
            // throws, so one stale item ends the whole run.
            for (TransactionItem item : modifiedList)
            {
                try
                {
                    ITransactionStatus status = save(item, statusList, transactionUUIDMap);
                    if (status == null || !status.isBlocked())
                    {
                        modifiedList.remove(item);
                    }
                }
                catch (StaleDataException e)
                {
                    processStaleDataException(item, e);
                }
            }
        }
        while (noCycles(transactionUUIDMap.size(),lastCompletedTransactionCount));
        IStatus[] itemStatusArray = statusList.toArray(new IStatus[statusList.size()]);
        // The Eclipse MultiStatus constructor takes the highest severity among the item statuses.
        return new Object[] { new MultiStatus("com.ibm.rqm.test.service", -1, itemStatusArray,"",null) //$NON-NLS-1$ //$NON-NLS-2$
                                            };
    }

    /**
     * Turns a stale-data conflict into a readable message. The item id and state id are taken from
     * the exception message. When both are found, that state is fetched with only its modifier and
     * modified-date properties, and the contributor's name is fetched. A localized error naming
     * who changed the item and how long ago is then thrown. If either id is missing, the original
     * exception is rethrown, so this method never returns normally.
     */
    private void processStaleDataException(TransactionItem item, StaleDataException e) throws TeamRepositoryException
    {
        UUID itemId = parseItemId(e.getMessage());
        UUID stateId = parseStateId(e.getMessage());
        if(itemId != null && stateId != null)
        {
            // The handle uses the failing item's own type with the parsed state id, so it points
            // at the conflicting state rather than the current one.
            IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
            IAuditable auditable = (IAuditable)getService(IRepositoryItemService.class).fetchState((IAuditableHandle) itemHandle, new String[] {IManagedItem.MODIFIED_BY_PROPERTY,IManagedItem.MODIFIED_PROPERTY});
            IContributor contributor = (IContributor)getService(IRepositoryItemService.class).fetchItem(auditable.getModifiedBy(), new String[] {IContributor.NAME_PROPERTY});  
            String relativeTime = getRelativeTime(auditable.modified());
            throw new TeamRepositoryException(Messages.getClientString("Planning_DocumentRestService_2", contributor.getName(), relativeTime ));  //$NON-NLS-1$
        }
        throw e;
    }

    /**
     * Returns true only when the count strictly grew since the previous pass; otherwise it throws
     * a localized error, so false is never returned.
     */
    private boolean noCycles(int currentCompletedTransactionCount, int previousCompletedTransactionCount) throws TeamRepositoryException
    {
        boolean noCycles = currentCompletedTransactionCount > previousCompletedTransactionCount; 
        if (noCycles)
        {
            return true;
        }
        throw new TeamRepositoryException(Messages.getClientString("Planning_DocumentRestService_3") ); //$NON-NLS-1$
    }

    /**
     * Saves one item after resolving its references to items that are new in this document. A
     * reference whose target transaction already has an id takes that id. One whose target carries
     * item detail is saved recursively and takes the returned id. Any other reference blocks the
     * item. Once blocked is set it stays set for the rest of the loop, so later references are not
     * moved either, and BLOCKED_STATUS is returned without calling a participant. Returns null
     * when no participant is registered for the item type.
     */
    private ITransactionStatus save(TransactionItem item, List<IStatus> statusList, HashMap<Long, UUID> transactionUUIDMap) throws TeamRepositoryException
    {
        // Copied so that removing resolved references from the item's own list below does not
        // disturb this loop.
        List<Reference> newRefsWithCreate = new CopyOnWriteArrayList<Reference>(item.getItemDetail().getNewReferencesWithCreate());
        boolean blocked = false;
        for (Reference ref : newRefsWithCreate)
        {
            TransactionItem refTrans = ref.getNewTransactionItem();
            if (transactionUUIDMap.containsKey(refTrans.getTransactionId()))
            {
                ref.setItemId(transactionUUIDMap.get(refTrans.getTransactionId()));
            }
            else if (refTrans.isSetItemDetail())
            {
                ITransactionStatus status = save(refTrans, statusList, transactionUUIDMap);
                if (status.isBlocked())
                {
                    blocked = true;
                }
                else
                {
                    ref.setItemId(status.getItemId());
                }
            }
            else
            {
                blocked = true;
            }
            // A resolved reference leaves the create list so a later pass does not resolve it
            // again. It goes to newReferences when it has a name, which feeds wrapper attributes,
            // and to linksAdded when it has a link type, which feeds processLinks; one reference
            // may land in both.
            if (!blocked && ref.isSetItemId()){
                item.getItemDetail().getNewReferencesWithCreate().remove(ref);
                if(ref.getItemId()!=null){
                    if(ref.getReferenceName()!=null){
                        item.getItemDetail().getNewReferences().add(ref);
                    }
                    if(ref.getLinkType()!=null){
                        item.getItemDetail().getLinksAdded().add(ref);
                    }
                }
            }
        }

        if (blocked)
        {
            return TransactionStatus.BLOCKED_STATUS;
        }
        else
        {
            ISaveParticipant handler = getSaveHandler(item);
            if (handler == null)
                return null;
            IParameterWrapper wrapper = transactionItemToParameterWrapper(item);
            ITransactionStatus status = handler.save(item, wrapper);
            // Every participant status is collected, failures included, and becomes a child of the
            // final MultiStatus.
            statusList.add(status);
            status.setTransactionId(item.getTransactionId());
            // A status whose transaction id is -1 is not added to the map, so it does not count as
            // progress in doRun.
            if(status.getTransactionId()!=-1){
                transactionUUIDMap.put(status.getTransactionId(), status.getItemId());
            }
            // Links are written only on an OK status, and only after the item id is set, because
            // getLinkEndPointReferences uses that id as the link source.
            if (status.isOK()) {
                item.setItemId(status.getItemId());
                try{
                    processLinks(item);
                }catch(TeamRepositoryException e){
                    // The exception is printed and then rethrown, so the caller still receives it.
                    e.printStackTrace();
                    throw e;
                }
                
            }
            return status;

        }
    }
    
    /**
     * The constant names are inserted literally into the regular expression in getResult, so they
     * must match the labels in the stale-data message.
     */
    private enum ItemIdType {   itemId,
        stateId;
    }
    
    private static UUID parseStateId(String message)
    {
        return getResult(message, ItemIdType.stateId);
    }

    private static UUID parseItemId(String message)
    {
        return getResult(message, ItemIdType.itemId);
    }

    /**
     * Finds the label with the given name that follows "Current" and returns the UUID inside its
     * brackets, or null when none matches. For a message containing "Current ... itemId: [UUID X],
     * stateId: [UUID Y], ", the itemId search yields X and the stateId search yields Y. The
     * trailing comma and whitespace must be present for a match.
     */
    private static UUID getResult(String message, ItemIdType type)
    {
        Pattern p = Pattern.compile("Current.*?"+type.name()+":\\s\\[UUID\\s(.*?)\\],\\s");  //$NON-NLS-1$ //$NON-NLS-2$
        Matcher m = p.matcher(message);
        if (m.find()){
            String uuid = m.group(1);
            return UUID.valueOf(uuid);  
        }
        return null;
    }
    
    /**
     * Elapsed time is counted in whole minutes by integer division. 59 s gives 0 and message 4, 90
     * s gives 1 and message 5, and 150 s gives 2 and message 6 with the number 2.
     */
    private static String getRelativeTime(Date date)
    {
        long modified = date.getTime();
        long current = System.currentTimeMillis();
        long minElapsed = (current - modified) / (1000*60);
        if (minElapsed == 0){
            return Messages.getClientString("Planning_DocumentRestService_4"); //$NON-NLS-1$
        }
        if (minElapsed == 1){
            return Messages.getClientString("Planning_DocumentRestService_5"); //$NON-NLS-1$
        }
        
        return Messages.getClientString("Planning_DocumentRestService_6", minElapsed); //$NON-NLS-1$
    }

    /**
     * Builds the participant's parameter object from the item. A TransactionParameterWrapper also
     * receives the new-item flag, the item and state ids when they are set on the EMF object, and
     * the process area id. Then isWebUI, each JSON attribute, the grouped new references and the
     * grouped removed references are written to same-named public fields by setAttribute. A name
     * with no matching field is skipped. Later writes replace earlier ones, so a removed-reference
     * group overwrites a field of the same name set by an attribute or new reference.
     */
    private IParameterWrapper transactionItemToParameterWrapper(TransactionItem item)
    {
        IParameterWrapper wrapper = createParameterWrapper(item);
        if (wrapper instanceof TransactionParameterWrapper)
        {
            ((TransactionParameterWrapper) wrapper).isNewItem = item.isNewItem();
            // eIsSet checks whether the feature was set, so an unset id is never read and the
            // wrapper keeps its default.
            if (((EObject) item).eIsSet(DocPackage.eINSTANCE.getTransactionItem_ItemId()))
            {
                ((TransactionParameterWrapper) wrapper).itemId = item.getItemId().getUuidValue();
            }
            if (((EObject) item).eIsSet(DocPackage.eINSTANCE.getTransactionItem_StateId()))
            {
                ((TransactionParameterWrapper) wrapper).stateId = item.getStateId().getUuidValue();
            }
            ((TransactionParameterWrapper) wrapper).processArea = item.getProcessAreaItemId().getUuidValue();
        }
        setAttribute("isWebUI", true, wrapper); //$NON-NLS-1$
        JSONObject attributes = item.getItemDetail().getAttributes();
        Set<String> keys = attributes.keySet();
        Iterator<String> iterator = keys.iterator();
        // The counter only limits the loop to the number of keys; the iterator supplies each key.
        for (int i = 0; i < keys.size(); i++)
        {
            String key = iterator.next();
            Object value = attributes.get(key);
            setAttribute(key, value, wrapper);
        }

        HashMap<String, List<String>> sortedNewRefs = getSortedReferenceMap(item.getItemDetail().getNewReferences());
        keys = sortedNewRefs.keySet();
        iterator = keys.iterator();
        for (int i = 0; i < keys.size(); i++)
        {
            String key = iterator.next();
            List<String> value = sortedNewRefs.get(key);
            // Example: reference name "x" with two ids gives a String[] of length 2, which fits
            // only a String[] field. With a single id and a String field, the array write fails
            // and the single string is tried instead. If that also fails, a warning is logged.
            // Groups larger than one whose array write fails are dropped without a warning.
            boolean wasSet = setAttribute(key, value.toArray(new String[value.size()]), wrapper);
            if (!wasSet && value.size() == 1)
            {
                wasSet = setAttribute(key, value.get(0), wrapper);
                if (!wasSet)
                {
                    getLog().warn(Messages.getClientString("Planning_DocumentRestService_7", key, value)); //$NON-NLS-1$
                }
            }

        }
        
        HashMap<String, List<String>> removedRefs = getSortedReferenceMap(item.getItemDetail().getRemovedReferences());
        keys = removedRefs.keySet();
        iterator = keys.iterator();
        for (int i = 0; i < keys.size(); i++)
        {
            String key = iterator.next();
            List<String> value = removedRefs.get(key);
            // The result is ignored, and there is no single-value fallback for removed references.
            setAttribute(key, value.toArray(new String[value.size()]), wrapper);
            
        }

        return wrapper;
    }

    /**
     * Writes the link changes recorded on a saved item. Each added link is created from the item
     * as source to the referenced item as target, then saved. For the two requirement link types,
     * the target's id property goes into an audit event on the source. For the environments link
     * type, the target's name goes into an audit event created after the outermost transaction.
     * Each removed link deletes every existing link of that type from the source whose target item
     * id matches, and writes the same kinds of audit event.
     */
    private void processLinks(TransactionItem item) throws TeamRepositoryException{
        List<Reference> linksAdded = item.getItemDetail().getLinksAdded();
        for(Reference link:linksAdded){
            // The registry entry for the reference's link type string supplies the endpoint
            // descriptors used to build typed handles.
            ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(link.getLinkType());
            
            LinkEndPointReferences endPoints = getLinkEndPointReferences(item, link, linkType);
            ILink auditableLink = ILinkFactory.INSTANCE.createLink(link.getLinkType(), endPoints.source, endPoints.target);
            ILinkService linkService = getService(ILinkService.class);
            ILinkServiceLibrary linkServiceLibrary = linkService
                    .getServiceLibrary(ILinkServiceLibrary.class);
            linkServiceLibrary.saveLink(auditableLink);
            if(linkType.getLinkTypeId().equals("com.ibm.rqm.requirement.linkType.testPlan") || //$NON-NLS-1$
                    linkType.getLinkTypeId().equals("com.ibm.rqm.requirement.linkType.testCase")){ //$NON-NLS-1$
                IItem req = getService(IRepositoryItemService.class).fetchItem(endPoints.target.getReferencedItem(), IRepositoryItemService.COMPLETE);
                // The target's "id" property is cast to Integer and used in the message as a
                // decimal string.
                Integer id = (Integer) ((Item) req).getPropertyValue("id"); //$NON-NLS-1$
                String message = Messages.getClientString("Planning_DocumentRestService_8", id.toString()); //$NON-NLS-1$
                getService(IAuditEventService.class).createEvent(endPoints.source.getReferencedItem(), message);
            }
            if(linkType.getLinkTypeId().equals("com.ibm.rqm.planning.environments")){ //$NON-NLS-1$
                IItem req = getService(IRepositoryItemService.class).fetchItem(endPoints.target.getReferencedItem(), IRepositoryItemService.COMPLETE);
                String name = (String) ((Item) req).getPropertyValue("name"); //$NON-NLS-1$
                String message = Messages.getClientString("Planning_DocumentRestService_10", name); //$NON-NLS-1$
                getService(IAuditEventService.class).createEventPostOutermostTransaction(endPoints.source.getReferencedItem(), message);
            }
        }
        
        List<Reference> linksRemoved = item.getItemDetail().getLinksRemoved();
        for(Reference link:linksRemoved){
            ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(link.getLinkType());
            
            LinkEndPointReferences endPoints = getLinkEndPointReferences(item, link, linkType);
            
            ILinkService linkService = getService(ILinkService.class);
            ILinkServiceLibrary linkServiceLibrary = linkService
                    .getServiceLibrary(ILinkServiceLibrary.class);
            
            // The lookup returns every link of this type from the source; the item id comparison
            // below selects the ones pointing at this reference's target.
            ILink[] result = (getService(ILinkService.class)).findAuditableLinksByNamesBySource(
                    new String[]{link.getLinkType()}, endPoints.source);
            for(int j = 0;j<result.length;j++){
                IItemHandle existItem = (IItemHandle)endPoints.target.resolve();
                IItemHandle targetItem = (IItemHandle)result[j].getTargetRef().resolve();
                // Only item ids are compared, so links to any state of the target item match.
                if(targetItem.getItemId().equals(existItem.getItemId())){
                    linkServiceLibrary.deleteLink(result[j]);
                    if(linkType.getLinkTypeId().equals("com.ibm.rqm.requirement.linkType.testPlan") || //$NON-NLS-1$
                            linkType.getLinkTypeId().equals("com.ibm.rqm.requirement.linkType.testCase")){ //$NON-NLS-1$
                        IItem req = getService(IRepositoryItemService.class).fetchItem(endPoints.target.getReferencedItem(), IRepositoryItemService.COMPLETE);
                        Integer id = (Integer) ((Item) req).getPropertyValue("id"); //$NON-NLS-1$
                        String message = Messages.getClientString("Planning_DocumentRestService_9", id.toString()); //$NON-NLS-1$
                        getService(IAuditEventService.class).createEvent(endPoints.source.getReferencedItem(), message);
                    }
                    if(linkType.getLinkTypeId().equals("com.ibm.rqm.planning.environments")){ //$NON-NLS-1$
                        IItem req = getService(IRepositoryItemService.class).fetchItem(endPoints.target.getReferencedItem(), IRepositoryItemService.COMPLETE);
                        String name = (String) ((Item) req).getPropertyValue("name"); //$NON-NLS-1$
                        String message = Messages.getClientString("Planning_DocumentRestService_11", name); //$NON-NLS-1$
                        getService(IAuditEventService.class).createEventPostOutermostTransaction(endPoints.source.getReferencedItem(), message);
                    }
                }
            }
            
        }
    }

	/**
	 * Both handles are built with a null state, so the link refers to the item rather than to a
	 * specific state. Item types come from the link type's endpoint descriptors; the source id is
	 * the saved item's id and the target id is the reference's id.
	 */
	private LinkEndPointReferences getLinkEndPointReferences(TransactionItem item, Reference link, ILinkType linkType)throws TeamRepositoryException {
	
		ItemType srcItemType = (ItemType) linkType.getSourceEndPointDescriptor().getReferencedItemType();
		IItemHandle srcHandle = ItemUtil.createItemHandle(srcItemType, item.getItemId(), null);
		ItemType targetItemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
		IItemHandle targetHandle = ItemUtil.createItemHandle(targetItemType, link.getItemId(), null);
		IItemReference source = createLinkSource(srcHandle,linkType);
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
		return new LinkEndPointReferences(source, target);
	}
    
	/**
	 * For the two requirement link types, the source handle is fetched as a versioned test plan or
	 * test case, then its underlying plan or case is fetched. A comment is built from that item's
	 * id, name and the versioned item's archived flag, and attached to the source reference. Any
	 * other type gets a plain reference.
	 */
	private IItemReference createLinkSource(IItemHandle srcHandle,ILinkType linkType) throws TeamRepositoryException
	{
		if(linkType.getLinkTypeId().equals("com.ibm.rqm.requirement.linkType.testPlan")) //$NON-NLS-1$
		{
			VersionedTestPlan vTestPlan = (VersionedTestPlan)getService(IRepositoryItemService.class).fetchItem(srcHandle, IRepositoryItemService.COMPLETE);
			ITestPlan testPlan = (ITestPlan)getService(IRepositoryItemService.class).fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
			String comment = LinkUtil.createLinkComment(testPlan.getId(), testPlan.getName(), vTestPlan.isArchived());
			return IReferenceFactory.INSTANCE.createReferenceToItem(srcHandle, comment);
		}
		else if(linkType.getLinkTypeId().equals("com.ibm.rqm.requirement.linkType.testCase")) //$NON-NLS-1$
		{
			VersionedTestCase vTestCase = (VersionedTestCase)getService(IRepositoryItemService.class).fetchItem(srcHandle, IRepositoryItemService.COMPLETE);
			ITestCase testCase = (ITestCase)getService(IRepositoryItemService.class).fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
			String comment = LinkUtil.createLinkComment(testCase.getId(), testCase.getName(), vTestCase.isArchived());
			return IReferenceFactory.INSTANCE.createReferenceToItem(srcHandle, comment);
		}
		else
		{
			return IReferenceFactory.INSTANCE.createReferenceToItem(srcHandle);
		}
	}
	
    /**
     * Pairs the source and target references that one link is created or looked up from.
     */
    private class LinkEndPointReferences
    {
        public LinkEndPointReferences(IItemReference source, IItemReference target)
        {
            this.source = source;
            this.target = target;
        }
        IItemReference source;
        IItemReference target;
    }
    
    /**
     * Groups item UUID strings by reference name, keeping reference order within each group.
     * Example: references (a,X), (b,Y), (a,Z) give a to [X,Z] and b to [Y]. The order of keys is
     * not defined because this is a HashMap, and a null name forms its own key.
     */
    private HashMap<String, List<String>> getSortedReferenceMap(List<Reference> references)
    {
        HashMap<String, List<String>> sortedRefs = new HashMap<String, List<String>>();
        for (Reference ref : references)
        {
            List<String> ids;
            if (sortedRefs.containsKey(ref.getReferenceName()))
            {
                ids = sortedRefs.get(ref.getReferenceName());
            }
            else
            {
                ids = new ArrayList<String>();
            }
            ids.add(ref.getItemId().getUuidValue());

            sortedRefs.put(ref.getReferenceName(), ids);
        }
        return sortedRefs;
    }

    /**
     * Participants are looked up by item type in the registry started by activate.
     */
    private ISaveParticipant<IParameterWrapper> getSaveHandler(TransactionItem item)
    {
        return DocumentSaveParticipantRegistryReader.getInstance().getSaveParticipant(item.getItemType());
    }

    /**
     * Instantiates the registered wrapper class through its no-argument constructor. Any failure,
     * including a null class (the resulting NullPointerException is caught), is printed, and null
     * is returned.
     */
    private IParameterWrapper createParameterWrapper(TransactionItem item)
    {
        @SuppressWarnings("unchecked")
        Class<? extends IParameterWrapper> c = DocumentSaveParticipantRegistryReader.getInstance().getParameterWrapperClass(item.getItemType());
        try
        {
            return c.newInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts the registry reader that getSaveHandler and createParameterWrapper depend on.
     */
    protected void activate()
    {
        DocumentSaveParticipantRegistryReader.getInstance().start();
    }

    /**
     * Converts a status and its children recursively into DTOs. Item id, result and transaction id
     * are copied only when the status is an ITransactionStatus, which holds for the per-item
     * children of the MultiStatus built by doRun.
     */
    private StatusDTO getStatusDTO(IStatus status)
    {
        StatusDTO statusDTO = PlatformFactory.eINSTANCE.createStatusDTO();
        if (status instanceof ITransactionStatus)
        {
            statusDTO.setItemId(((ITransactionStatus) status).getItemId());
            statusDTO.setResultDTO(((ITransactionStatus) status).getResultDTO());
            statusDTO.setTransactionId(((ITransactionStatus) status).getTransactionId());
        }
        statusDTO.setCode(status.getCode());
        statusDTO.setMessage(status.getMessage());
        statusDTO.setMultiStatus(status.isMultiStatus());
        statusDTO.setOk(status.isOK());
        statusDTO.setPlugin(status.getPlugin());
        statusDTO.setSeverity(status.getSeverity());
        IStatus[] children = status.getChildren();
        for (IStatus child : children)
        {
            StatusDTO childStatusDTO = getStatusDTO(child);
            statusDTO.getChildren().add(childStatusDTO);
        }

        return statusDTO;
    }

    /**
     * Writes a value to the wrapper's public field named attributeName and reports whether it was
     * written; getField finds public fields only, inherited ones included. int, Integer, boolean,
     * Boolean, long and Long fields accept a matching boxed value or parse its string form, so "5"
     * written to an int field becomes 5. Any other field type must equal the value's exact runtime
     * class, so a String[] value fits only a String[] field. A missing field or a type mismatch
     * returns false.
     */
    private static boolean setAttribute(String attributeName, Object value, IParameterWrapper wrapper)
    {
        try
        {
            Field f = wrapper.getClass().getField(attributeName);
            // Null is written directly; for a primitive field Field.set throws
            // IllegalArgumentException, which is caught below and turned into false.
            if (value == null)
            {
                f.set(wrapper, value);
                return true;
            }
            else
            {
                // Text that is not a number raises NumberFormatException, which is printed and
                // turned into false by the general catch.
                if (f.getType().getName().equals("int")) //$NON-NLS-1$
                {
                    f.setInt(wrapper, value instanceof Integer ? (Integer) value : Integer.valueOf(value.toString()));
                    return true;
                }
                if (f.getType().equals(Integer.class))
                {
                    f.set(wrapper, value instanceof Integer ? (Integer) value : Integer.valueOf(value.toString()));
                    return true;
                }

                // Boolean.valueOf on text gives true only for "true" in any letter case; any other
                // text becomes false.
                if (f.getType().getName().equals("boolean")) //$NON-NLS-1$
                {
                    f.setBoolean(wrapper, value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString()));
                    return true;
                }
                if (f.getType().equals(Boolean.class))
                {
                    f.set(wrapper, value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString()));
                    return true;
                }

                if (f.getType().getName().equals("long")) //$NON-NLS-1$
                {
                    f.setLong(wrapper, value instanceof Long ? (Long) value : Long.valueOf(value.toString()));
                    return true;
                }
                if (f.getType().equals(Long.class))
                {
                    f.set(wrapper, value instanceof Long ? (Long) value : Long.valueOf(value.toString()));
                    return true;
                }

                // Exact class equality is required, so an Integer value for a Number field, for
                // example, returns false.
                if (f.getType().equals(value.getClass()))
                {
                    f.set(wrapper, value);
                    return true;
                }
                return false;
            }
        }
        catch (NoSuchFieldException e)
        {
            return false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
}
