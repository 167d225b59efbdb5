/*
 * Handles a POST carrying a JSON transaction document and returns its outcome as a StatusDTO.
 * perform_POST reads the process area and document from the body, and postDocument parses the
 * document and runs doRun inside one repository transaction. doRun makes repeated passes over
 * created and modified items, calling save for each. save first saves or resolves the items each
 * one references, fills a reflective parameter wrapper and hands it to the save participant
 * registered for the item type. A map from client transaction ids to saved item and state ids is
 * shared by these calls so later items can point at earlier ones, and processLinks then adds or
 * deletes links for items that saved OK.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.Reference;
import com.ibm.rqm.common.rest.doc.transaction.TransactionDocument;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.rest.status.platform.dto.PlatformFactory;
import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;
import com.ibm.rqm.common.service.IDocumentRawService;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.internal.rest.Messages;
import com.ibm.rqm.common.service.save.DocumentSaveParticipantRegistryReader;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionJsonParser;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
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
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.impl.WebServicesMarshaller;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ServerHttpUtil;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.TeamRawService;
import com.ibm.team.repository.service.internal.ComponentConfigurationContext;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Request entry point for document saves; activate starts the save participant registry reader
 * that getSaveHandler and createParameterWrapper query for every item.
 */
public class DocumentRawService extends TeamRawService implements
		IDocumentRawService {

	/**
	 * @see com.ibm.rqm.common.service.IDocumentRawService#perform_POST(java.lang.String,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public void perform_POST(String uri, HttpServletRequest request,
			HttpServletResponse response) throws IOException {

		// The whole request body is one JSON object; both fields below are read from it by name.
		JSONObject json = JSONObject.parse(request.getReader());

		String processAreaUUID = (String) json.get("processAreaUUID");
		// The document arrives as a nested JSON object, not a string, despite the key name; the
		// cast fails if a string is sent.
		JSONObject transactionJson = (JSONObject) json.get("documentJsonString");
		// Stays null when parameters are missing or postDocument throws a TeamRepositoryException,
		// and that null is still marshalled into the response below.
		StatusDTO status = null;

		// Both values are required; postDocument needs the UUID to build the parser and the object
		// to parse.
		if (processAreaUUID != null && transactionJson != null) {
			try {
				status = postDocument(processAreaUUID, transactionJson);
			} catch (TeamRepositoryException e) {
				getLog().error("Unable to complete the postDocument transaction", e);
			}
		} else {
			// The 501 code is set before any body is written, so it reaches the client even though
			// a response body is still marshalled afterwards.
			response.setStatus(HttpServletResponse.SC_NOT_IMPLEMENTED);
			getLog().error("Invalid parameters - missing processAreaUUID or documentJsonString");
		}

		// Chooses the marshaller format: 1 when some Accept header equals text/json exactly,
		// otherwise 0. Each header value is compared whole, so a value listing several media types
		// does not count.
		boolean json2 = false;
		@SuppressWarnings("rawtypes")
		Enumeration accepteds = request.getHeaders("accept");
		while (accepteds.hasMoreElements()) {
			String s = (String) accepteds.nextElement();
			if (s.equals("text/json")) {
				json2 = true;
			}
		}

		// The web services marshaller writes the StatusDTO in the chosen format using the
		// request's charset.
		WebServicesMarshaller webServicesMarshaller = (WebServicesMarshaller) MarshalFactory.eINSTANCE
				.getMarshaller(MarshallerType.WEB_SERVICES_LITERAL);
		Charset characterSet = ServerHttpUtil.getCharset(request)
				.toCharset();
		try {
			webServicesMarshaller.marshalServiceResponse("DocumentRawService.POST", "POST",
					StatusDTO.class, status, json2?1:0, response.getOutputStream(), characterSet,
					ComponentConfigurationContext.requestingConfiguration(),
					true);
		} catch (MarshallingException e) {
		}
	}

	/**
	 * Parses the transaction in the JSON object and saves its created and
	 * modified items within a single repository transaction.
	 */
	private StatusDTO postDocument(String processAreaUUID, JSONObject json)
			throws TeamRepositoryException {

		// Final so the anonymous transaction runnable below can read it.
		final TransactionDocument transactionDoc;
		try {
			// The parser is bound to the process area so every parsed item carries that area.
			TransactionJsonParser jsonParser = new TransactionJsonParser(
					UUID.valueOf(processAreaUUID));
			transactionDoc = jsonParser.parse(json);
		} catch (IOException e) {
			// Wrapped so callers handle one exception type; perform_POST only logs it and leaves
			// the status null.
			throw new TeamRepositoryException(e);
		}

		try {
			// All saves and link changes happen in a single repository transaction. An exception
			// from doRun, including the no-progress exception from noCycles, surfaces here instead
			// of a status.
			Object[] saveResult = runInTransaction(false,
					new ITransactionRunnable<Object[]>() {
						public Object[] run() throws TeamRepositoryException {
							long transactionTimeStart = System
									.currentTimeMillis();

							Object[] saveResult = doRun(transactionDoc);

							// Elapsed whole seconds by integer division, e.g. 2500 ms logs 2.
							long transactionTime = (System
									.currentTimeMillis() - transactionTimeStart) / 1000;
							getLog().debug(
									"Transaction Length: " + transactionTime);
							return saveResult;
						}
					});

			// doRun always returns a one-element array whose first element is the MultiStatus of
			// all item saves.
			return getStatusDTO((IStatus) (saveResult[0]));

		} catch (TeamRepositoryException e) {
			// Repository failures become an ERROR status with the exception message, so the client
			// still gets a StatusDTO.
			getLog().debug("Global Save Error", e);
			return getStatusDTO(new Status(IStatus.ERROR,
					BUNDLE_ID, e.getMessage(), e));
		} catch (Exception e) {
			getLog().error("Global Save Error", e);
			// Any other failure gets a localized generic message, with the exception message
			// appended when there is one.
			String error = Messages
					.getClientString("DocumentRestService_Internal_Error");
			if (e.getMessage() != null) {
				error = error + " " + e.getMessage();
			}
			return getStatusDTO(new Status(IStatus.ERROR,
					BUNDLE_ID, error, e));
		}
	}

	/**
	 * Saves the created and modified items of the transaction, looping until
	 * all items are saved or no further progress is made.
	 * 
	 * @param transactionDoc
	 * @return an array holding the combined status of all saved items
	 * @throws TeamRepositoryException
	 */
	private Object[] doRun(TransactionDocument transactionDoc)
			throws TeamRepositoryException {

		// map of transaction ids to item and state ids
		HashMap<Long, Id> transactionMap = new HashMap<Long, Id>();
		// transactionMap size at the start of a pass; progress is judged only by growth of that
		// map.
		int lastCompletedTransactionCount = 0;
		
		// list of statuses
		List<IStatus> itemStatusList = new ArrayList<IStatus>();
		
		// list of created items
		// using CopyOnWriteArrayList to make it safe to remove during iteration
		List<TransactionItem> itemsCreated = new CopyOnWriteArrayList<TransactionItem>(
				transactionDoc.getItemsCreated());
		// CopyOnWriteArrayList iterators work on a snapshot, so items removed mid-loop are still
		// visited in the current pass and no ConcurrentModificationException occurs.
		List<TransactionItem> itemsModified = new CopyOnWriteArrayList<TransactionItem>(
				transactionDoc.getItemsModified());

		// Each pass saves what it can; blocked items stay in their list and are retried after
		// others in the same document have been saved and entered in transactionMap.
		do {
			lastCompletedTransactionCount = transactionMap.size();

			// if nothing else to process, all done
			if (itemsCreated.isEmpty() && itemsModified.isEmpty()) {
				// The only normal exit; reached at the start of the pass after both lists have
				// emptied.
				break;
			}
			
			// loop over items that are to be created
			for (TransactionItem item : itemsCreated) {
				// A null result means no participant for the item type, and the item is dropped as
				// done; a blocked result keeps it for the next pass.
				ITransactionStatus save = save(item, itemStatusList,
						transactionMap);
				// do not remove if is blocked
				if (save == null || !save.isBlocked()) {
					// Removal by equality from the live list; the snapshot iteration continues
					// unaffected.
					itemsCreated.remove(item);
				}
			}

			// loop over items that are to be modified
			for (TransactionItem item : itemsModified) {
				// Modified items get stale-data handling that created items do not get.
				try {
					// save the modifications
					ITransactionStatus save = save(item, itemStatusList,
							transactionMap);

					// remove from the list once completed, unless blocked
					if (save == null || !save.isBlocked()) {
						// Dropped once saved or if no participant exists, as with created items.
						itemsModified.remove(item);
					}
				} catch (StaleDataException e) {
					// The item stays in the list after stale data is processed, so it is retried
					// on the next pass if the loop continues.
					processStaleDataException(item, e);
				}
			}

			// loop around, if the number of completed transactions were
			// incremented,
			// otherwise stop - may be an error
		} while (noCycles(transactionMap.size(),
				lastCompletedTransactionCount));

		// convert list to array
		IStatus[] itemStatusArray = itemStatusList
				.toArray(new IStatus[itemStatusList.size()]);
		// MultiStatus takes its severity from the worst child, so one failed item makes the whole
		// result report an error.
		return new Object[] { new MultiStatus("com.ibm.rqm.test.service", -1,
				itemStatusArray, "", null) };
	}

	/**
	 * Delegates to StaleDataUtil with the item's type and the repository item service.
	 */
	private void processStaleDataException(TransactionItem item,
			StaleDataException e) throws TeamRepositoryException {
		StaleDataUtil.process(item.getItemType(), e,
				getService(IRepositoryItemService.class));
	}

	/**
	 * Loop guard for doRun: returns true only if the map grew during the pass. Otherwise it
	 * throws, which makes postDocument return an error status. For example, sizes 3 then 3 throw,
	 * while 3 then 5 continue. A pass that adds no map entry throws even if it emptied both lists.
	 */
	private boolean noCycles(
			int currentCompletedTransactionCount,
			int previousCompletedTransactionCount) throws TeamRepositoryException {
		// Strictly greater; an equal count counts as no progress.
		boolean noCycles = currentCompletedTransactionCount > previousCompletedTransactionCount;
		if (noCycles) {
			return true;
		} else {
			throw new TeamRepositoryException(
					Messages.getClientString("Planning_DocumentRestService_3"));
		}
	}

	/**
	 * Saves the transaction item, first resolving or saving the items it
	 * references that are created in the same transaction.
	 * 
	 * @param item
	 * @param itemStatusList
	 *            list collecting the statuses of the saved items
	 * @param transactionMap
	 *            map of transaction ids to item and state ids
	 * @return the save status, the blocked status or null if no save handler
	 *         is registered
	 * @throws TeamRepositoryException
	 */
	private ITransactionStatus save(final TransactionItem item,
			List<IStatus> itemStatusList, HashMap<Long, Id> transactionMap)
			throws TeamRepositoryException {

		// Local copy so references can be removed while iterating it.
		List<Reference> newReferencesWithCreate = new CopyOnWriteArrayList<Reference>(
				item.getItemDetail().getNewReferencesWithCreate());
		// Once set, it stays true for the remaining references, so later ones are not moved to the
		// reference or link lists either.
		boolean blocked = false;
		// Each reference points at another item created in this document; its item id is needed
		// before this item can be saved.
		for (Reference ref : newReferencesWithCreate) {
			TransactionItem refTrans = ref.getNewTransactionItem();
			// Target already saved in this or an earlier pass: reuse its item id from the map.
			if (transactionMap.containsKey(refTrans.getTransactionId())) {
				ref.setItemId(transactionMap.get(refTrans.getTransactionId()).itemId);
			} else {
				// A target with item detail is saved depth-first right now; one without detail
				// cannot be saved from here, so this item is blocked until that target gets an
				// entry in transactionMap.
				if (refTrans.isSetItemDetail() == true) {
					
					// item is not blocked
					ITransactionStatus status = save(refTrans, itemStatusList, 
							transactionMap);
					// Takes the id from the recursive save's status.
					ref.setItemId(status.getItemId());
				} else {
					// item is blocked
					blocked = true;
				}
			}
			
			// if item is not blocked
			if (!blocked && ref.isSetItemId()) {
				// Only resolved references move; a reference can go to both lists if it has a name
				// and a link type.
				newReferencesWithCreate.remove(ref);
				
				// move to appropriate list
				if (ref.getItemId() != null) {
					// A named reference becomes a wrapper attribute through
					// transactionItemToParameterWrapper.
					if (ref.getReferenceName() != null) {
						// add to new references
						item.getItemDetail().getNewReferences().add(ref);
					}
					// A reference with a link type becomes a link created in processLinks after a
					// successful save.
					if (ref.getLinkType() != null) {
						// add to links added
						item.getItemDetail().getLinksAdded().add(ref);
					}
				}
			}

		}
		// if blocked then return early
		if (blocked) {
			// Shared blocked marker; doRun keeps the item and retries it on a later pass.
			return TransactionStatus.BLOCKED_STATUS;
		} else {
			// get the save handler for the item type
			ISaveParticipant handler = getSaveHandler(item);
			if (handler == null) {
				// No participant: nothing is saved or recorded, and doRun treats the item as
				// finished.
				return null;
			}

			// convert transaction item to parameter wrapper
			IParameterWrapper wrapper = transactionItemToParameterWrapper(
					item, transactionMap);
			
			// call save on the save participant
			ITransactionStatus status = handler.save(item, wrapper);
			// Trimmed against the participant's result DTO before the status is collected for the
			// response.
			CommonUtils.trim(item, status.getResultDTO());
			// Every participant result is collected, whether OK or not, so failures still reach
			// the response tree.
			itemStatusList.add(status);
			// The client's transaction id is copied onto the status so the response can be matched
			// to the request item.
			status.setTransactionId(item.getTransactionId());
			// Only real transaction ids are recorded; -1 items are not entered in the map and
			// cannot be referenced or count as progress.
			if (status.getTransactionId() != -1) {
				transactionMap.put(status.getTransactionId(), new Id(status
						.getItemId(), status.getStateId()));
			}

			// if status is okay then move to next step
			if (status.isOK()) {
				
				// set item id of transaction item
				item.setItemId(status.getItemId());
				// Links are created only after a successful save, because the link source needs
				// the item id set just above.
				try {
					processLinks(item);
				} catch (TeamRepositoryException e) {
					throw e;
				}
			}
			return status;
		}
	}

	/**
	 * Builds the participant's parameter object by writing item data into its public fields by
	 * name through setAttribute. Keys that match no field are skipped silently, except
	 * single-valued new references, which log a warning.
	 */
	private IParameterWrapper transactionItemToParameterWrapper(
			TransactionItem item, HashMap<Long, Id> transactionMap) {
		// creates parameter wrapper using the save participant
		IParameterWrapper wrapper = createParameterWrapper(item);

		// handle setting of various common parameters
		if (wrapper instanceof TransactionParameterWrapper) {
			((TransactionParameterWrapper) wrapper).isNewItem = item.isNewItem();
			// The EMF eIsSet check avoids dereferencing an unset item or state id, for example on
			// a new item.
			if (((EObject) item)
					.eIsSet(DocPackage.eINSTANCE.getTransactionItem_ItemId()) == true) {
				((TransactionParameterWrapper) wrapper).itemId = item.getItemId().getUuidValue();
			}
			if (((EObject) item)
					.eIsSet(DocPackage.eINSTANCE.getTransactionItem_StateId()) == true) {
				((TransactionParameterWrapper) wrapper).stateId = item
						.getStateId().getUuidValue();
			}
			((TransactionParameterWrapper) wrapper).processArea = item
					.getProcessAreaItemId().getUuidValue();
		}
		// Every save from this path sets an isWebUI field to true when the wrapper has one.
		setAttribute("isWebUI", true, wrapper);

		// deal with attributes
		JSONObject attributes = item.getItemDetail().getAttributes();
		// Each JSON attribute key is tried as a field name. The counted loop walks the iterator
		// once per key, the same as a for-each.
		Set<String> keys = attributes.keySet();
		Iterator<String> iter = keys.iterator();
		for (int i = 0; i < keys.size(); i++) {
			String key = iter.next();
			Object value = attributes.get(key);
			setAttribute(key, value, wrapper);
		}

		// deal with new references
		HashMap<String, List<String>> newRefs = getSortedReferenceMap(item
				.getItemDetail().getNewReferences());
		keys = newRefs.keySet();
		iter = keys.iterator();
		for (int i = 0; i < keys.size(); i++) {
			String key = iter.next();
			Reference reference = getReferenceByName(item.getItemDetail()
					.getNewReferences(), key);
			List<String> value = newRefs.get(key);
			// First tries the whole id list as an array. A UUID field rejects an array, so a
			// single-id reference falls through to the string retry below.
			boolean set = setAttribute(key, value.toArray(new String[] {}),
					wrapper);
			// Only a single id can fall back to a scalar field; multi-id lists that do not fit are
			// skipped without a warning.
			if (!set && value.size() == 1) {
				String id = value.get(0);
				set = setAttribute(key, id, wrapper);
				// A reference with a state reference name also passes the referenced item's state
				// id, found only if that item was saved in this transaction.
				if (reference.getStateReferenceName() != null) {

					Id transactionItem = findTransactionItem(transactionMap, id);
					if (transactionItem != null
							&& transactionItem.stateId != null) {
						setAttribute(reference.getStateReferenceName(),
								transactionItem.stateId.getUuidValue(),
								wrapper);
					}
				}
				// Logged as a warning naming the key and id; the save still goes ahead without the
				// value.
				if (!set) {
					getLog()
							.warn(
									Messages
											.getClientString(
													"Planning_DocumentRestService_7",
													key, id));
				}
			}
		}

		// deal with removed references
		HashMap<String, List<String>> removedRefs = getSortedReferenceMap(item
				.getItemDetail().getRemovedReferences());
		// Removed references are only passed as arrays, with no scalar fallback.
		keys = removedRefs.keySet();
		iter = keys.iterator();
		for (int i = 0; i < keys.size(); i++) {
			String key = iter.next();
			List<String> value = removedRefs.get(key);
			setAttribute(key, value.toArray(new String[] {}), wrapper);
		}
		return wrapper;
	}

	/**
	 * Linear scan matching the UUID string of each saved item id; returns null when the id was not
	 * saved in this transaction.
	 */
	private Id findTransactionItem(HashMap<Long, Id> transactionMap,
			String value) {
		for (Iterator<Long> it = transactionMap.keySet().iterator(); it.hasNext();) {
			Long key = it.next();
			Id id = transactionMap.get(key);
			if (id.itemId.getUuidValue().equals(value)) {
				return id;
			}
		}
		return null;
	}

	/**
	 * Returns the first reference whose name matches, or null.
	 */
	private Reference getReferenceByName(List<Reference> list, String name) {
		for (Reference ref : list) {
			if (name.equals(ref.getReferenceName())) {
				return ref;
			}
		}
		return null;
	}

	/**
	 * Start links processing. For creation, new and removed.
	 * 
	 * @param transactionItem
	 * @throws TeamRepositoryException
	 */
	private void processLinks(final TransactionItem transactionItem)
			throws TeamRepositoryException {
		// items_added
		List<Reference> list = transactionItem.getItemDetail().getLinksAdded();
		// Each added link is saved through the link service library. The audit event is emitted
		// only if a message is defined for the link type.
		for (Reference link : list) {
			ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(link.getLinkType());
			LinkEndPointReferences endPoints = getLinkEndPointReferences(transactionItem, link, linkType);
			// The link is built from the registry type's endpoint descriptors, with this item as
			// source and the reference's item as target.
			ILink auditableLink = ILinkFactory.INSTANCE.createLink(
					link.getLinkType(), endPoints.source, endPoints.target);
			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary linkServiceLibrary = linkService
					.getServiceLibrary(ILinkServiceLibrary.class);
			linkServiceLibrary.saveLink(auditableLink);
			
			emitAuditEvent(linkType, endPoints, "DocumentRestService_LinksAdded_");
		}

		// items_removed
		List<Reference> linksRemoved = transactionItem.getItemDetail()
				.getLinksRemoved();
		for (Reference link : linksRemoved) {
			ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(link
					.getLinkType());
			// Only the target endpoint is used for matching; the source endpoint selects which
			// existing links are searched.
			LinkEndPointReferences endPointRefs = getLinkEndPointReferences(
					transactionItem, link, linkType);

			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary linkServiceLibrary = linkService
					.getServiceLibrary(ILinkServiceLibrary.class);
			// find the existing links of this type from the source
			ILink[] result = getService(ILinkService.class)
					.findAuditableLinksByNamesBySource(
							new String[] { link.getLinkType() },
							endPointRefs.source);
			// Several matching links can each be deleted, and each deletion emits its own audit
			// event.
			for (int k = 0; k < result.length; k++) {
				// get the item handle of the target of the link to remove
				IItemHandle existItem = (IItemHandle) endPointRefs.target
						.resolve();
				// get the item handle of the target of the existing link
				IItemHandle targetItem = (IItemHandle) (result[k]
						.getTargetRef()).resolve();

				// compare so we only delete the correct link
				if (targetItem.getItemId().equals(existItem.getItemId())) {
					linkServiceLibrary.deleteLink(result[k]);
					emitAuditEvent(linkType, endPointRefs, "DocumentRestService_LinksRemoved_");
				}
			}
		}
	}

	/**
	 * Builds the message key from the prefix and the link type id, e.g. prefix plus the type id.
	 * Link types without such a key emit nothing.
	 */
	private void emitAuditEvent(final ILinkType linkType, LinkEndPointReferences endPointRefs,
			String messageKeyPrefix) throws TeamRepositoryException {
		String messageId = messageKeyPrefix + linkType.getLinkTypeId();
		if (Messages.containsKey(messageId)) {
			IRepositoryItemService itemService = 
					getService(IRepositoryItemService.class);
			// The target item is fetched completely so its properties can label the message.
			IItem linkedItem = itemService.fetchItem(endPointRefs.target.getReferencedItem(), 
					IRepositoryItemService.COMPLETE);	
			Object identifier = null;
			try {
				// Labels the item by its id property, then name, then its UUID string.
				// getPropertyValue throws IllegalArgumentException for a property the item type
				// lacks.
				identifier = ((Item) linkedItem).getPropertyValue("id");
			} catch (IllegalArgumentException e) {
				try {
					identifier = ((Item) linkedItem).getPropertyValue("name");
				} catch (IllegalArgumentException e1) {
					// do nothing
				}
			}

			if (identifier == null) {
				identifier = linkedItem.getItemId().getUuidValue();
			}
			String message = Messages.getClientString(messageId,
					identifier.toString());
			// The event is recorded against the source item of the link.
			getService(IAuditEventService.class)
			.createEventPostOutermostTransaction(
					endPointRefs.source.getReferencedItem(),
					message);
		}
	}

	/**
	 * Builds both endpoint references. Each handle takes its item type from the link type's
	 * matching endpoint descriptor.
	 */
	private LinkEndPointReferences getLinkEndPointReferences(
			TransactionItem item, Reference link, ILinkType linkType)
			throws TeamRepositoryException {
		ItemType sourceType = (ItemType) linkType
				.getSourceEndPointDescriptor().getReferencedItemType();
		IItemHandle itemHandle = ItemUtil.createItemHandle(
				sourceType, item.getItemId(), null);
		sourceType = (ItemType) linkType.getTargetEndPointDescriptor()
				.getReferencedItemType();
		// The target handle reuses the sourceType variable, now holding the target endpoint's
		// type.
		IItemHandle targetHandle = ItemUtil.createItemHandle(
				sourceType, link.getItemId(), null);
		// Despite the variable name, this is the source reference: a reference to this item.
		IItemReference itemTargetReference = createReference(item, itemHandle,
				linkType);
		IItemReference linkTargetReference = createReference(item,
				targetHandle, linkType);
		return new LinkEndPointReferences(itemTargetReference,
				linkTargetReference);
	}

	/**
	 * Wraps the handle in an item reference and reports it to the item type's save participant
	 * through linkAdded, which runs twice per link, once for each endpoint. The participant lookup
	 * is the same one that succeeded in save, because links are only processed after a participant
	 * saved the item.
	 */
	private IItemReference createReference(TransactionItem item,
			IItemHandle handle, ILinkType linkType)
			throws TeamRepositoryException {
		IReferenceFactory referenceFactory = IReferenceFactory.INSTANCE;
		IItemReference reference = referenceFactory
				.createReferenceToItem(handle);

		ISaveParticipant saveHandler = getSaveHandler(item);
		saveHandler.linkAdded(reference);
		return reference;
	}

	/**
	 * Pairs the source and target references for a link so creation, deletion and auditing use the
	 * same endpoints.
	 */
	private class LinkEndPointReferences {
		public LinkEndPointReferences(IItemReference source,
				IItemReference target) {
			this.source = source;
			this.target = target;
		}

		IItemReference source;
		IItemReference target;
	}

	/**
	 * Value held in transactionMap: the saved item's id and its state id. The state id is used for
	 * state reference attributes.
	 */
	private class Id {
		public Id(UUID item, UUID state) {
			itemId = item;
			stateId = state;
		}

		UUID itemId;
		UUID stateId;
	}

	/**
	 * Sort reference by the name and append a list of associated item ids.
	 * 
	 * @param refs
	 * @return map of reference names to item ids
	 */
	private HashMap<String, List<String>> getSortedReferenceMap(
			List<Reference> refs) {
		// Groups ids by reference name while keeping each group in list order. Key order follows
		// HashMap iteration, not input order.
		HashMap<String, List<String>> map = new HashMap<String, List<String>>();
		for (Reference ref : refs) {
			List<String> list;
			if (map.containsKey(ref.getReferenceName())) {
				list = map.get(ref.getReferenceName());
			} else {
				list = new ArrayList<String>();
			}
			// Assumes every reference has an item id; save moves only references with a non-null
			// id into these lists.
			list.add(ref.getItemId().getUuidValue());
			map.put(ref.getReferenceName(), list);
		}
		return map;
	}

	/**
	 * Looks up the participant by item type; returns null when none is registered, which save
	 * treats as nothing to do.
	 */
	private ISaveParticipant<IParameterWrapper> getSaveHandler(TransactionItem item) {
		return DocumentSaveParticipantRegistryReader.getInstance()
				.getSaveParticipant(item.getItemType());
	}

	/**
	 * Instantiates the wrapper class registered for the item type through its no-argument
	 * constructor; on any failure it prints the trace and returns null.
	 */
	private IParameterWrapper createParameterWrapper(TransactionItem item) {
		Class<? extends IParameterWrapper> c = DocumentSaveParticipantRegistryReader
				.getInstance().getParameterWrapperClass(item.getItemType());
		try {
			return c.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Plugin id on the error statuses that postDocument builds.
	 */
	private static final String BUNDLE_ID = "com.ibm.rqm.planning.common";

	protected void activate() {
		DocumentSaveParticipantRegistryReader.getInstance().start();
	}

	/**
	 * Recursively copies an IStatus tree into DTOs. Transaction statuses also carry item id,
	 * result DTO and transaction id, so the MultiStatus from doRun becomes a root DTO with one
	 * child per saved item.
	 */
	private StatusDTO getStatusDTO(IStatus status) {
		StatusDTO ret = PlatformFactory.eINSTANCE.createStatusDTO();
		if (status instanceof ITransactionStatus) {
			ret.setItemId(((ITransactionStatus) status).getItemId());
			ret.setResultDTO(
					((ITransactionStatus) status).getResultDTO());
			ret.setTransactionId(((ITransactionStatus) status)
					.getTransactionId());
		}
		ret.setCode(status.getCode());
		ret.setMessage(status.getMessage());
		ret.setMultiStatus(status.isMultiStatus());
		ret.setOk(status.isOK());
		ret.setPlugin(status.getPlugin());
		ret.setSeverity(status.getSeverity());
		for (IStatus child : status.getChildren()) {
			ret.getChildren().add(getStatusDTO(child));
		}
		return ret;
	}

	/**
	 * Writes a value into a public field named by the key, found through getField so inherited
	 * public fields count. Strings are converted to the field type. Returns false when the field
	 * is missing, the types do not fit, or conversion throws.
	 */
	@SuppressWarnings("deprecation")
	private static boolean setAttribute(String key, Object value,
			IParameterWrapper wrapper) {
		try {
			Field field = wrapper.getClass().getField(key);
			if (value == null) {
				// Null is assigned as is; a primitive field rejects it, and the generic catch
				// turns that into false.
				field.set(wrapper, value);
				return true;
			} else if (field.getType().getName().equals("int")) {
				// Numbers arriving as strings are parsed, e.g. "42" becomes 42; a non-numeric
				// string throws NumberFormatException and yields false.
				field
						.setInt(
								wrapper,
								value instanceof Integer ? (Integer) value
										: Integer.valueOf(value.toString()));
				return true;
			} else if (field.getType().equals(java.lang.Integer.class)) {
				field
						.set(
								wrapper,
								value instanceof Integer ? (Integer) value
										: Integer.valueOf(value.toString()));
				return true;
			} else if (field.getType().getName().equals("boolean")) {
				// Boolean.valueOf is true only for "true", ignoring case, so any other text sets
				// false.
				field
						.setBoolean(
								wrapper,
								value instanceof Boolean ? (Boolean) value
										: Boolean.valueOf(value.toString()));
				return true;
			} else if (field.getType().equals(java.lang.Boolean.class)) {
				field
						.set(
								wrapper,
								value instanceof Boolean ? (Boolean) value
										: Boolean.valueOf(value.toString()));
				return true;
			} else if (field.getType().getName().equals("long")) {
				field.setLong(wrapper,
						value instanceof Long ? (Long) value : Long.valueOf(value.toString()));
				return true;
			} else if (field.getType().getName().equals("double")) {
				field
						.setDouble(
								wrapper,
								value instanceof Double ? (Double) value
										: Double.valueOf(value.toString()));
				return true;
			} else if (field.getType().equals(java.lang.Long.class)) {
				field.set(wrapper,
						value instanceof Long ? (Long) value : Long.valueOf(value.toString()));
				return true;
			} else if (field.getType().getName().equals(UUID.class.getName())) {
				// Arrays are refused for a single UUID field, which lets the caller retry with one
				// id.
				if (value instanceof Object[]) {
					return false;
				} else {
					field.set(wrapper, com.ibm.team.repository.common.UUID
							.valueOf(value.toString()));
				}
				return true;
			} else if (field.getType().getName().equals(
					UUID[].class.getName())) {
				// A UUID array field expects a JSON array; each element's string form is parsed as
				// a UUID.
				JSONArray array = (JSONArray) value;
				com.ibm.team.repository.common.UUID[] valueArray = new com.ibm.team.repository.common.UUID[array
						.size()];
				int i = 0;
				for( Object ii : array){
					valueArray[i++]=com.ibm.team.repository.common.UUID.valueOf(ii.toString());
				}	
				field.set(wrapper, valueArray);
				return true;
			} else if (field.getType().equals(value.getClass())) {
				field.set(wrapper, value);
				return true;
			} else {
				return false;
			}

		} catch (NoSuchFieldException e) {
			// A key that matches no public field is simply not set.
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
