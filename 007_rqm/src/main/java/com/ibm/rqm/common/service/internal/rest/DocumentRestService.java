/*
 * Accepts a JSON transaction document describing items to create and modify, saves them all inside
 * one repository transaction, and returns the outcome as a status tree. postDocument parses the
 * document and runs doRun, which calls save on each pending item in repeated passes. save first
 * resolves references to other new items, saving them recursively or marking the item blocked. It
 * then copies the item onto a parameter wrapper through reflective field assignment and hands that
 * wrapper to the save participant registered for the item's type. Completed saves are recorded in
 * a map from transaction id to item and state id, which later items read to fill in references;
 * after a successful save, requested links are created or deleted and audit events posted.
 */
package com.ibm.rqm.common.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.Reference;
import com.ibm.rqm.common.rest.doc.transaction.TransactionDocument;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.rest.status.platform.dto.PlatformFactory;
import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IDocumentRestService;
import com.ibm.rqm.common.service.save.DocumentSaveParticipantRegistryReader;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionJsonParser;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.service.util.StaleDataUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class DocumentRestService extends AbstractService implements IDocumentRestService {

    /**
     * Validation and parse failures are thrown to the caller: the TeamRepositoryException raised
     * for a missing parameter is not caught by the IOException handler. Only failures inside the
     * transaction are turned into an error StatusDTO.
     */
    public StatusDTO postDocument(final ParamsPostDocument params) throws TeamRepositoryException {

        final TransactionDocument transactionDoc;
        try {
            if (!RestUtils.isParameterSet(params.documentJsonString)  || !RestUtils.isParameterSet(params.processAreaUUID)) {
                throw new TeamRepositoryException(Messages.getClientString("DocumentRestService_1"));//$NON-NLS-1$
            }
            TransactionJsonParser parser = new TransactionJsonParser(UUID.valueOf(params.processAreaUUID));
            transactionDoc = parser.parse(params.documentJsonString);
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
        try {
            // All items of the document are saved by the one runnable passed to runInTransaction;
            // the runnable returns a one-element array whose first slot holds the MultiStatus
            // built by doRun.
            Object[] results = runInTransaction(false,
                    new ITransactionRunnable<Object[]>() {

                        public Object[] run() throws TeamRepositoryException {
                            long startTime = System.currentTimeMillis();
                            Object[] result = doRun(transactionDoc);
                            // Integer division logs the elapsed time in whole seconds, so a 1500
                            // ms transaction logs as 1 and anything under a second logs as 0.
                            long transactionTime = (System.currentTimeMillis() - startTime) / 1000;
                            getLog().debug("Transaction Length: " + transactionTime); //$NON-NLS-1$
                            return result;
                        }

                    });

            IStatus multiStatus = (IStatus) results[0];
            return getStatusDTO(multiStatus);
        } catch (TeamRepositoryException e) {
            getLog().debug("Global Save Error", e); //$NON-NLS-1$
            return getStatusDTO(new Status(IStatus.ERROR,
                    "com.ibm.rqm.planning.common", e.getMessage(), e)); //$NON-NLS-1$
        } catch (Exception e) {
            getLog().error("Global Save Error", e); //$NON-NLS-1$
            String message = Messages.getClientString("DocumentRestService_Internal_Error"); //$NON-NLS-1$
            if (e.getMessage() != null) {
                message += " " + e.getMessage(); //$NON-NLS-1$
            }
            return getStatusDTO(new Status(IStatus.ERROR,
                    "com.ibm.rqm.planning.common", message, e)); //$NON-NLS-1$
        }
    }

    /*
     * Saves created and modified items repeatedly until all are done; fails if a
     * pass completes no further transaction.
     */
    private Object[] doRun(final TransactionDocument transactionDoc) throws TeamRepositoryException {

        // Maps each completed transaction id to the item and state ids its save returned; its size
        // is the progress counter that noCycles checks after each pass.
        HashMap<Long, Id> transactionMap = new HashMap<Long, Id>();
        int lastCompletedTransactionCount = 0;
        List<IStatus> statusList = new ArrayList<IStatus>();
        // Copy-on-write lists let the loops below remove items while iterating, because each
        // for-each walks a snapshot taken when it starts; removals take effect from the next pass.
        List<TransactionItem> createdList = new CopyOnWriteArrayList<TransactionItem>(
                transactionDoc.getItemsCreated());
        List<TransactionItem> modifiedList = new CopyOnWriteArrayList<TransactionItem>(
                transactionDoc.getItemsModified());
        // Each pass retries every pending item. Items blocked by an unresolved reference stay
        // listed; items saved, failed or without a handler are removed. Example: if A references
        // new item B that carries no detail, A blocks until B is saved from the created list and
        // recorded in transactionMap, and then A resolves on the next pass.
        do {
            lastCompletedTransactionCount = transactionMap.size();
            // This is the only normal exit: both lists must be empty at the start of a pass, which
            // requires the previous pass to have added at least one map entry to get past
            // noCycles.
            if (createdList.isEmpty() && modifiedList.isEmpty()) {
                break;
            }
            for (TransactionItem item : createdList) {
                ITransactionStatus status = save(item, statusList, transactionMap);
                if (status == null || !status.isBlocked()) {
                    createdList.remove(item);
                }
            }
            // A StaleDataException for a modified item is handed to processStaleDataException and
            // the item stays listed; the created-item loop above has no such catch.
            for (TransactionItem item : modifiedList) {
                try {
                    ITransactionStatus status = save(item, statusList, transactionMap);
                    if (status == null || !status.isBlocked()) {
                        modifiedList.remove(item);
                    }
                } catch (StaleDataException e) {
                    processStaleDataException(item, e);
                }
            }
        } while (noCycles(transactionMap.size(), lastCompletedTransactionCount));

        // Per-item statuses, in the order the saves ran and including recursive saves of
        // referenced items, become the children of one MultiStatus whose severity is the highest
        // among them.
        IStatus[] itemStatusArray = statusList.toArray(new IStatus[statusList.size()]);
        return new Object[] { new MultiStatus("com.ibm.rqm.test.service", -1, //$NON-NLS-1$
                itemStatusArray, "", null) }; //$NON-NLS-1$
    }

    /**
     * Delegates to StaleDataUtil with the item's type and the repository item service; any
     * exception it raises leaves doRun and aborts the request.
     */
    private void processStaleDataException(TransactionItem item, StaleDataException e)
            throws TeamRepositoryException {
        StaleDataUtil.process(item.getItemType(), e, getService(IRepositoryItemService.class));
    }

    /**
     * Reports progress only when the current count is strictly greater than the previous one: 3
     * after 2 returns true, while 2 after 2 throws with the localized no-progress message.
     */
    private boolean noCycles(int currentCompletedTransactionCount,
            int previousCompletedTransactionCount) throws TeamRepositoryException {

        boolean noCycles = currentCompletedTransactionCount > previousCompletedTransactionCount;
        if (noCycles) {
            return true;
        } else {
            throw new TeamRepositoryException(
                    Messages.getClientString("DocumentRestService_3")); //$NON-NLS-1$
        }
    }

    /**
     * Returns BLOCKED_STATUS when any reference to a new item cannot be resolved yet, null when no
     * save participant is registered for the item's type, and otherwise the participant's status.
     * References are resolved depth-first: an unsaved referenced item carrying its own detail is
     * saved recursively before this one.
     */
    private ITransactionStatus save(TransactionItem item, List<IStatus> statusList,
            HashMap<Long, Id> transactionMap) throws TeamRepositoryException {
        // Iterates a copy because resolved references are removed from the item's own list inside
        // the loop, so a blocked item retries only the references still left in it.
        List<Reference> newRefsWithCreate = new CopyOnWriteArrayList<Reference>(item
                .getItemDetail().getNewReferencesWithCreate());
        boolean blocked = false;

        for (Reference ref : newRefsWithCreate) {
            TransactionItem refTrans = ref.getNewTransactionItem();
            // A referenced item already saved in this request takes its item id from
            // transactionMap without being saved again.
            if (transactionMap.containsKey(refTrans.getTransactionId())) {
                ref.setItemId(transactionMap.get(refTrans.getTransactionId()).itemId);
            } else if (refTrans.isSetItemDetail()) {
                ITransactionStatus status = save(refTrans, statusList, transactionMap);
                if (status.isBlocked()) {
                    blocked = true;
                } else {
                    ref.setItemId(status.getItemId());
                }
            } else {
                // A referenced item that is neither saved yet nor carries detail cannot be created
                // here, so this item waits for a later pass.
                blocked = true;
            }
            // A resolved reference moves from the create list to newReferences when it names a
            // wrapper field and to linksAdded when it carries a link type; one reference may land
            // in both. blocked never resets, so after the first blocked reference nothing more is
            // moved in this call.
            if (!blocked && ref.isSetItemId()) {
                item.getItemDetail().getNewReferencesWithCreate().remove(ref);
                if (ref.getItemId() != null) {
                    if (ref.getReferenceName() != null) {
                        item.getItemDetail().getNewReferences().add(ref);
                    }
                    if (ref.getLinkType() != null) {
                        item.getItemDetail().getLinksAdded().add(ref);
                    }
                }
            }
        }
        if (blocked) {
            return TransactionStatus.BLOCKED_STATUS;
        }

        // Without a registered participant the item is skipped: null tells doRun to drop it, and
        // no status or map entry is recorded.
        ISaveParticipant handler = getSaveHandler(item);
        if (handler == null) {
            return null;
        }
        IParameterWrapper wrapper = transactionItemToParameterWrapper(item, transactionMap);
        ITransactionStatus status = handler.save(item, wrapper);
        CommonUtils.trim(item, status.getResultDTO());
        statusList.add(status);
        status.setTransactionId(item.getTransactionId());
        // Only statuses with a transaction id other than -1 are recorded, so only those count as
        // progress and can be found by later references.
        if (status.getTransactionId() != -1) {
            transactionMap.put(status.getTransactionId(), new Id(status.getItemId(), status.getStateId()));
        }
        // Links are processed only after a successful save, with the new item id as source
        // endpoint; a failed status is still reported, and the item is not retried.
        if (status.isOK()) {
            item.setItemId(status.getItemId());
            try {
                processLinks(item);
            } catch (TeamRepositoryException e) {
                e.printStackTrace();
                throw e;
            }
        }
        return status;
    }

    /**
     * Item id and state id returned by a completed save; stateId fills the state attribute of a
     * later wrapper that references the item.
     */
    private class Id {
        UUID itemId;
        UUID stateId;

        public Id(UUID item, UUID state) {
            this.itemId = item;
            this.stateId = state;
        }
    }

    /**
     * Fills the wrapper in four steps: identity fields when it is a TransactionParameterWrapper,
     * the isWebUI flag, each JSON attribute copied onto the public field of the same name, then
     * new and removed references grouped by name. Names without a matching field are skipped
     * quietly by setAttribute.
     */
    private IParameterWrapper transactionItemToParameterWrapper(TransactionItem item, HashMap<Long, Id> transactionMap) {
        IParameterWrapper wrapper = createParameterWrapper(item);
        if (wrapper instanceof TransactionParameterWrapper) {
            ((TransactionParameterWrapper) wrapper).isNewItem = item
                    .isNewItem();
            // itemId and stateId are copied only when their EMF feature is set, so a new item
            // leaves these wrapper fields at their defaults.
            if (((EObject) item).eIsSet(DocPackage.eINSTANCE.getTransactionItem_ItemId())) {
                ((TransactionParameterWrapper) wrapper).itemId = item
                        .getItemId().getUuidValue();
            }
            if (((EObject) item).eIsSet(DocPackage.eINSTANCE.getTransactionItem_StateId())) {
                ((TransactionParameterWrapper) wrapper).stateId = item
                        .getStateId().getUuidValue();
            }
            ((TransactionParameterWrapper) wrapper).processArea = item
                    .getProcessAreaItemId().getUuidValue();
        }
        setAttribute("isWebUI", true, wrapper); //$NON-NLS-1$
        JSONObject attributes = item.getItemDetail().getAttributes();
        Set<String> keys = attributes.keySet();
        Iterator<String> iterator = keys.iterator();
        // keys.size() bounds the loop while the iterator supplies the names, visiting each key
        // once in the map's own order.
        for (int i = 0; i < keys.size(); i++) {
            String key = iterator.next();
            Object value = attributes.get(key);
            setAttribute(key, value, wrapper);
        }

        HashMap<String, List<String>> sortedNewRefs = getSortedReferenceMap(item
                .getItemDetail().getNewReferences());
        keys = sortedNewRefs.keySet();
        iterator = keys.iterator();
        for (int i = 0; i < keys.size(); i++) {
            String refName = iterator.next();
            Reference reference = getReferenceByName(item
                    .getItemDetail().getNewReferences(), refName);
            List<String> itemIds = sortedNewRefs.get(refName);
            // A reference name is first tried as a String[] field; if that fails and there is
            // exactly one id, it is retried as a plain String. Example: name N with ids [X] on a
            // String field fails the array try and then sets X. Two or more ids for a non-array
            // field are dropped without a warning.
            boolean wasSet = setAttribute(refName, itemIds.toArray(new String[itemIds.size()]), wrapper);
            if(!wasSet && itemIds.size() == 1) {
                String itemId = itemIds.get(0);
                wasSet = setAttribute(refName, itemId, wrapper);
                // The state id comes from transactionMap, so the state attribute is set only when
                // the referenced item was saved earlier in this request and its save returned a
                // state id.
                if(reference.getStateReferenceName() != null) {
                    Id id = findTransactionItem(transactionMap, itemId);
                    if(id != null && id.stateId != null) {
                        setAttribute(reference.getStateReferenceName(), id.stateId.getUuidValue(), wrapper);
                    }
                }
                if (!wasSet) {
                    getLog().warn(
                            Messages.getClientString(
                                    "DocumentRestService_7", refName, itemIds)); //$NON-NLS-1$
                }
            }
        }

        // Removed references are passed only as String[] arrays; a name whose field is not an
        // array is ignored without a warning.
        HashMap<String, List<String>> removedRefs = getSortedReferenceMap(item
                .getItemDetail().getRemovedReferences());
        keys = removedRefs.keySet();
        iterator = keys.iterator();
        for (int i = 0; i < keys.size(); i++) {
            String key = iterator.next();
            List<String> value = removedRefs.get(key);
            setAttribute(key, value.toArray(new String[value.size()]), wrapper);

        }

        return wrapper;
    }

    /**
     * Scans every recorded entry comparing UUID string forms; returns null when no item saved in
     * this request has that id.
     */
    private Id findTransactionItem(HashMap<Long, Id> transactionMap,
            String itemId) {
        Id id;
        for(Iterator<Long> it = transactionMap.keySet().iterator(); it.hasNext();) {
            Long transId = it.next();
            id = transactionMap.get(transId);
            if(id.itemId.getUuidValue().equals(itemId)) {
                return id;
            }
        }
        return null;
    }

    /**
     * Returns the first reference with the given name, or null; the caller passes names taken from
     * this same list, so a match exists.
     */
    private Reference getReferenceByName(List<Reference> references,
            String name) {
        for(Reference ref: references) {
            if(name.equals(ref.getReferenceName())) {
                return ref;
            }
        }
        return null;
    }

    /**
     * Runs only after a successful save, with the item id set. Each added link is created and
     * saved. For each removed link, existing links of that type from this source are fetched, and
     * only those whose target resolves to the requested item are deleted. Each creation or
     * deletion may post an audit event.
     */
    private void processLinks(TransactionItem item)
            throws TeamRepositoryException {
        List<Reference> linksAdded = item.getItemDetail().getLinksAdded();
        for (Reference link : linksAdded) {
            ILinkType linkType = LinkTypeRegistry.INSTANCE
                    .getLinkType(link.getLinkType());
            LinkEndPointReferences endPoints = getLinkEndPointReferences(item, link, linkType);
            ILink auditableLink = ILinkFactory.INSTANCE.createLink(link.getLinkType(), endPoints.source,
                            endPoints.target);
            ILinkService linkService = getService(ILinkService.class);
            ILinkServiceLibrary linkServiceLibrary = linkService
                    .getServiceLibrary(ILinkServiceLibrary.class);
            linkServiceLibrary.saveLink(auditableLink);
            emitAuditEvent(linkType, endPoints, "DocumentRestService_LinksAdded_"); //$NON-NLS-1$
        }
        List<Reference> linksRemoved = item.getItemDetail().getLinksRemoved();
        for (Reference link : linksRemoved) {
            ILinkType linkType = LinkTypeRegistry.INSTANCE
                    .getLinkType(link.getLinkType());
            LinkEndPointReferences endPoints = getLinkEndPointReferences(item,
                    link, linkType);
            ILinkService linkService = getService(ILinkService.class);
            ILinkServiceLibrary linkServiceLibrary = linkService
                    .getServiceLibrary(ILinkServiceLibrary.class);
            ILink[] result = (getService(ILinkService.class))
                    .findAuditableLinksByNamesBySource(
                            new String[] { link.getLinkType()},
                            endPoints.source);
            // Targets are compared by item id, so every link of this type from the source to that
            // item is deleted, each with its own audit event.
            for (int j = 0; j < result.length; j++) {
                IItemHandle existItem = (IItemHandle) endPoints.target
                        .resolve();
                IItemHandle targetItem = (IItemHandle) result[j].getTargetRef()
                        .resolve();
                if (targetItem.getItemId().equals(existItem.getItemId())) {
                    linkServiceLibrary.deleteLink(result[j]);
                    emitAuditEvent(linkType, endPoints, "DocumentRestService_LinksRemoved_"); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * The message key is the prefix plus the link type id; link types without such a key in
     * Messages produce no event. The target item is labelled by its id property, then its name
     * property, then its UUID string, and the event is attached to the source item after the
     * outermost transaction.
     */
    private void emitAuditEvent(ILinkType linkType,
            LinkEndPointReferences endPoints, String messagePrefix)
            throws TeamRepositoryException {
        String messageId = messagePrefix + linkType.getLinkTypeId();
        if (Messages.containsKey(messageId)) {
            IItem linkedItem = getService(IRepositoryItemService.class)
                    .fetchItem(endPoints.target.getReferencedItem(),
                            IRepositoryItemService.COMPLETE);
            Object identifier = ((Item) linkedItem).getPropertyValue("id"); //$NON-NLS-1$
            if (identifier == null) {
                identifier = ((Item) linkedItem).getPropertyValue("name"); //$NON-NLS-1$
                if (identifier == null) {
                    identifier = linkedItem.getItemId().getUuidValue();
                }
            }
            String message = Messages.getClientString(messageId, identifier.toString());
            getService(IAuditEventService.class)
                    .createEventPostOutermostTransaction(endPoints.source.getReferencedItem(),
                            message);
        }
    }

    /**
     * Both handles are built with a null state id; the source uses the item id just saved and the
     * target the reference's item id, each typed by the matching endpoint descriptor.
     */
    private LinkEndPointReferences getLinkEndPointReferences(
            TransactionItem item, Reference link, ILinkType linkType)
            throws TeamRepositoryException {
        ItemType srcItemType = (ItemType) linkType.getSourceEndPointDescriptor()
                .getReferencedItemType();
        IItemHandle srcHandle = ItemUtil.createItemHandle(srcItemType,
                item.getItemId(), null);

        ItemType targetItemType = (ItemType) linkType.getTargetEndPointDescriptor()
                .getReferencedItemType();
        IItemHandle targetHandle = ItemUtil.createItemHandle(targetItemType,
                link.getItemId(), null);

        IItemReference source = createReference(item, srcHandle, linkType);
        IItemReference target = createReference(item, targetHandle, linkType);
        return new LinkEndPointReferences(source, target);
    }

    /**
     * Also hands each new reference to the item's save participant through linkAdded, for both
     * endpoints and for removed links as well as added ones. The participant is not null here
     * because processLinks runs only after that participant saved the item.
     */
    private IItemReference createReference(TransactionItem item, IItemHandle handle, ILinkType linkType) throws TeamRepositoryException {

        IItemReference reference = IReferenceFactory.INSTANCE.createReferenceToItem(handle);

        ISaveParticipant handler = getSaveHandler(item);
        handler.linkAdded(reference);

        return reference;
    }

    /**
     * Source and target references of one link, built together by getLinkEndPointReferences.
     */
    private class LinkEndPointReferences {
        IItemReference source;
        IItemReference target;

        public LinkEndPointReferences(IItemReference source, IItemReference target) {
            this.source = source;
            this.target = target;
        }
    }

    /**
     * creates a HashMap with reference name as key and list of itemIds as values
     */
    private HashMap<String, List<String>> getSortedReferenceMap(List<Reference> references) {
        HashMap<String, List<String>> sortedRefs = new HashMap<String, List<String>>();
        for(Reference ref: references) {
            List<String> ids;
            if(sortedRefs.containsKey(ref.getReferenceName())) {
                ids = sortedRefs.get(ref.getReferenceName());
            } else {
                ids = new ArrayList<String>();
            }
            ids.add(ref.getItemId().getUuidValue());
            sortedRefs.put(ref.getReferenceName(), ids);
        }
        return sortedRefs;
    }


    /**
     * Looks up the participant by the item's type; null means none is registered, which save
     * treats as a skip.
     */
    @SuppressWarnings("unchecked")
    private ISaveParticipant<IParameterWrapper> getSaveHandler(TransactionItem item) {
        return DocumentSaveParticipantRegistryReader.getInstance()
                .getSaveParticipant(item.getItemType());
    }

    /**
     * Instantiates the registered wrapper class through its no-argument constructor; a missing
     * class or failed construction is printed and yields null.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private IParameterWrapper createParameterWrapper(TransactionItem item) {
        Class<? extends IParameterWrapper> c = DocumentSaveParticipantRegistryReader
                .getInstance().getParameterWrapperClass(item.getItemType());
        try {
            return c.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts the registry reader that getSaveHandler and createParameterWrapper query by item
     * type.
     */
    protected void activate() {
        DocumentSaveParticipantRegistryReader.getInstance().start();
    }

    /**
     * Copies an IStatus into a StatusDTO recursively; item id, result DTO and transaction id come
     * only from ITransactionStatus instances. For the MultiStatus from doRun, the result is a root
     * with one child per saved item.
     */
    private StatusDTO getStatusDTO(IStatus status) {
        StatusDTO statusDTO = PlatformFactory.eINSTANCE.createStatusDTO();
        if (status instanceof ITransactionStatus) {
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
        for (IStatus child : status.getChildren()) {
            StatusDTO childStatusDTO = getStatusDTO(child);
            statusDTO.getChildren().add(childStatusDTO);
        }
        return statusDTO;
    }



    /**
     * Assigns value to the wrapper's public field named attributeName and reports whether it did.
     * A missing field returns false quietly; other failures, such as a parse error, are printed
     * and return false.
     */
    private static boolean setAttribute(String attributeName, Object value,
            IParameterWrapper wrapper) {
        try {
            Field field = wrapper.getClass().getField(attributeName);
            // null is assigned as it is; on a primitive field Field.set rejects it, which lands in
            // the generic catch and returns false.
            if (value == null) {
                field.set(wrapper, value);
                return true;
            }
            // int, boolean and long fields, primitive or boxed, accept their own wrapper type or
            // any value whose toString parses; for example the String "5" sets an int field to 5.
            if (field.getType().getName().equals("int")) { //$NON-NLS-1$
                field.setInt(wrapper, value instanceof Integer ? (Integer) value
                        : Integer.valueOf(value.toString()));
                return true;
            } else if (field.getType().equals(Integer.class)) {
                field.set(
                        wrapper,
                        value instanceof Integer ? (Integer) value : Integer
                                .valueOf(value.toString()));
                return true;
            } else if (field.getType().getName().equals("boolean")) { //$NON-NLS-1$
                field.setBoolean(wrapper,
                        value instanceof Boolean ? (Boolean) value
                                : Boolean.valueOf(value.toString()));
                return true;
            } else if (field.getType().equals(Boolean.class)) {
                field.set(
                        wrapper,
                        value instanceof Boolean ? (Boolean) value : Boolean
                                .valueOf(value.toString()));
                return true;
            } else if (field.getType().getName().equals("long")) { //$NON-NLS-1$
                field.setLong(wrapper, value instanceof Long ? (Long) value
                        : Long.valueOf(value.toString()));
                return true;
            } else if (field.getType().equals(Long.class)) {
                field.set(wrapper, value instanceof Long ? (Long) value : Long
                        .valueOf(value.toString()));
                return true;
            } else if (field.getType().equals(value.getClass())) {
                field.set(wrapper, value);
                return true;
            } else {
                return false;
            }
        } catch (NoSuchFieldException e) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
