/*
 * Turns a JSON save request into a TransactionDocument of created and modified TransactionItems.
 * parse reads the ItemsCreate and ItemsUpdate entries, each either one object or an array of
 * objects, and builds one item per non-empty object through createTransactionItem. That method
 * resolves the item type, reads ItemDetails through parseItemDetails and settles the item and
 * transaction ids. parseItemDetails builds a Reference for each reference and link entry with
 * createReference, which can call createTransactionItem again for a nested item to create, so
 * items may be built recursively.
 */
package com.ibm.rqm.planning.service.save;

import com.ibm.rqm.planning.common.web.doc.transaction.DocFactory;
import com.ibm.rqm.planning.common.web.doc.transaction.ItemDetail;
import com.ibm.rqm.planning.common.web.doc.transaction.Reference;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionDocument;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

public class TransactionJsonParser {
	private static final String ITEMS_CREATE = "ItemsCreate";
	private static final String ITEMS_UPDATE = "ItemsUpdate";

	private static final String ITEM_TYPE = "ItemType";
	private static final String ITEM_TYPE_PKG = "PackageURI";
	private static final String ITEM_TYPE_NAME = "ItemTypeName";
	private static final String ITEM_ID = "ItemId";
	private static final String STATE_ID = "StateId";

	private static final String ITEM_DETAILS = "ItemDetails";
	private static final String REFERENCES_REMOVED = "ReferencesRemoved";
	private static final String REFERENCES_NEW = "ReferencesNew";
	private static final String REFERENCES_NEW_WITH_CREATE = "ReferencesNewWithCreate";
	private static final String TRANSACTION_ID = "TransactionId";
	private static final String LINKS_NEW = "LinksNew";
	private static final String LINKS_REMOVED = "LinksRemoved";

	private static final String ATTRIBUTES = "Attributes";

	private static final String REF_NAME = "ReferenceName";
	private static final String LINK_TYPE = "LinkType";

	/**
	 * Copied onto each item built by createTransactionItem, whether top level or nested, but not
	 * onto the placeholder items that createReference makes from a bare TransactionId.
	 */
	private UUID processAreaItemId = null;

	public TransactionJsonParser(UUID processAreaItemId) {
		this.processAreaItemId = processAreaItemId;
	}

	public TransactionDocument parse(String jsonString) throws IOException {
		TransactionDocument document = DocFactory.eINSTANCE.createTransactionDocument();

		JSONObject documentJson = JSONObject.parse(new StringReader(jsonString));

		if (documentJson.containsKey(ITEMS_CREATE)) {
			JSONObject[] itemArray = getJsonObjectArray(documentJson, ITEMS_CREATE);
			for (JSONObject item : itemArray) {
				// Empty objects at this level are skipped, so an ItemsCreate array of one empty
				// and one filled object yields a single created item.
				if (item.isEmpty())
					continue;
				TransactionItem transactionItem = createTransactionItem(item);
				document.getItemsCreated().add(transactionItem);
			}
		}

		if (documentJson.containsKey(ITEMS_UPDATE)) {
			JSONObject[] itemArray = getJsonObjectArray(documentJson, ITEMS_UPDATE);
			for (JSONObject item : itemArray) {
				if (item.isEmpty())
					continue;
				TransactionItem transactionItem = createTransactionItem(item);
				document.getItemsModified().add(transactionItem);
			}
		}

		return document;
	}

	private ItemDetail parseItemDetails(JSONObject jObject) throws IOException {
		JSONObject detailsJson = getJsonObject(jObject, ITEM_DETAILS);

		if (detailsJson != null) {
			ItemDetail itemDetail = DocFactory.eINSTANCE.createItemDetail();

			if (detailsJson.containsKey(ATTRIBUTES)) {
				JSONObject attributes = getJsonObject(detailsJson, ATTRIBUTES);
				itemDetail.setAttributes(attributes);
			}

			if (detailsJson.containsKey(REFERENCES_NEW)) {
				// The new References can contain a mixture of referenceNames
				// with
				// items, linkTypes with items and information on new items to
				// create at the same time
				JSONObject[] referencesNew = getJsonObjectArray(detailsJson, REFERENCES_NEW);
				for (JSONObject ref : referencesNew) {
					Reference reference = createReference(ref);
					itemDetail.getNewReferences().add(reference);
				}
			}

			if (detailsJson.containsKey(REFERENCES_NEW_WITH_CREATE)) {
				JSONObject[] referencesNewWithCreate = getJsonObjectArray(detailsJson, REFERENCES_NEW_WITH_CREATE);
				for (JSONObject ref : referencesNewWithCreate) {
					Reference reference = createReference(ref);
					itemDetail.getNewReferencesWithCreate().add(reference);
				}
			}

			if (detailsJson.containsKey(REFERENCES_REMOVED)) {
				JSONObject[] referencesRemoved = getJsonObjectArray(detailsJson, REFERENCES_REMOVED);
				for (JSONObject ref : referencesRemoved) {
					Reference reference = createReference(ref);
					itemDetail.getRemovedReferences().add(reference);
				}
			}

			// Handle a mixture of Links Added - Create New items or link to
			// existing items

			if (detailsJson.containsKey(LINKS_NEW)) {
				JSONObject[] linksNew = getJsonObjectArray(detailsJson, LINKS_NEW);
				for (JSONObject ref : linksNew) {
					// A link whose entry gave an ItemId goes to linksAdded. One with a
					// TransactionId, a nested ItemsCreate or neither has a null item id and is
					// filed with the new references with create, next to those from
					// ReferencesNewWithCreate.
					Reference reference = createReference(ref);
					// Check whether the itemId has been filled in createReference
					if (reference.getItemId() != null) {
						// Links to Existing items
						itemDetail.getLinksAdded().add(reference);
					} else {
						// Links to New items.
						itemDetail.getNewReferencesWithCreate().add(reference);
					}
				}
			}

			if (detailsJson.containsKey(LINKS_REMOVED)) {
				JSONObject[] linksAdded = getJsonObjectArray(detailsJson, LINKS_REMOVED);
				for (JSONObject ref : linksAdded) {
					Reference reference = createReference(ref);
					itemDetail.getLinksRemoved().add(reference);
				}
			}
			return itemDetail;
		}
		// Null when the item has no ItemDetails, in which case createTransactionItem leaves the
		// detail unset.
		return null;
	}

	private TransactionItem createTransactionItem(JSONObject item) throws IOException {
		TransactionItem transactionItem = DocFactory.eINSTANCE.createTransactionItem();
		transactionItem.setProcessAreaItemId(getProcessAreaItemId());

		JSONObject itemType = getJsonObject(item, ITEM_TYPE);
		if (itemType != null) {
			transactionItem.setItemType(createItemType(itemType));
		}

		ItemDetail itemDetail = parseItemDetails(item);
		if (itemDetail != null) {
			transactionItem.setItemDetail(itemDetail);
		}

		// An ItemId marks an existing item to update, and only then is StateId read; without an
		// ItemId the item is flagged new and any StateId is ignored. Both ids are read as JSON
		// strings, so a non-string value fails the cast, and they are converted with UUID.valueOf.
		if (item.containsKey(ITEM_ID)) {
			String itemId = (String)item.get(ITEM_ID);
			transactionItem.setItemId(UUID.valueOf(itemId));
			if (item.containsKey(STATE_ID)) {
				String stateId = (String)item.get(STATE_ID);
				transactionItem.setStateId(UUID.valueOf(stateId));
			}
		} else {
			transactionItem.setNewItem(true);
		}

		// TransactionId is also given as a string of digits, so "42" becomes 42, and
		// generateTransactionId supplies one when it is absent. A non-numeric string makes
		// Long.parseLong throw NumberFormatException, which ends the whole parse.
		String transactionId = (String)item.get(TRANSACTION_ID);
		// Generate a transaction ID if not specified with this item.
		long tid = transactionId != null ? Long.parseLong(transactionId) : generateTransactionId();

		transactionItem.setTransactionId(tid);
		return transactionItem;
	}

	private Reference createReference(JSONObject item) throws IOException {
		Reference reference = DocFactory.eINSTANCE.createReference();

		// Check what type of Reference is specified...
		if (item.containsKey(REF_NAME)) {
			reference.setReferenceName((String)item.get(REF_NAME));
		} else if (item.containsKey(LINK_TYPE)) {
			reference.setLinkType((String)item.get(LINK_TYPE));
		}

		// The target is chosen in this order: an existing item by ItemId, else a placeholder
		// TransactionItem carrying only the given TransactionId, else a full item parsed from
		// ItemsCreate. With none of these keys the reference has no target.
		if (item.containsKey(ITEM_ID)) {
			String itemId = (String)item.get(ITEM_ID);
			reference.setItemId(UUID.valueOf(itemId));
		} else if (item.containsKey(TRANSACTION_ID)) {
			TransactionItem transactionItem = DocFactory.eINSTANCE.createTransactionItem();
			String transactionId = (String)item.get(TRANSACTION_ID);
			transactionItem.setTransactionId(Long.parseLong(transactionId));
			reference.setNewTransactionItem(transactionItem);
		} else if (item.containsKey(ITEMS_CREATE)) {
			JSONObject[] createItems = getJsonObjectArray(item, ITEMS_CREATE);
			// TODO Is it safe to assume only one is specified?
			TransactionItem transactionItem = createTransactionItem(createItems[0]);
			reference.setNewTransactionItem(transactionItem);
		}

		return reference;
	}

	private UUID getProcessAreaItemId() {
		return processAreaItemId;
	}

	/**
	 * Normalises a value that may be one object or an array. An array becomes its elements, any
	 * other value is cast to JSONObject and wrapped alone, and a missing key gives an empty array
	 * rather than null. For example, LinksNew given as one object or as an array holding that
	 * object both yield a one-element array.
	 */
	private static JSONObject[] getJsonObjectArray(JSONObject parentObj, String key) throws IOException {
		JSONObject[] items = null;

		if (parentObj.containsKey(key)) {
			Object object = parentObj.get(key);
			if (object instanceof JSONArray) {
				JSONArray objArray = (JSONArray)parentObj.get(key);
				items = objArray.toArray(new JSONObject[objArray.size()]);
			} else {
				items = new JSONObject[] { (JSONObject)object };
			}
		} else {
			items = new JSONObject[] {};
		}

		return items;
	}

	/**
	 * Returns null when the key is absent; a present value that is not a JSON object fails the
	 * cast.
	 */
	private static JSONObject getJsonObject(JSONObject parentObj, String key) throws IOException {
		if (parentObj.containsKey(key)) {
			return (JSONObject)parentObj.get(key);
		}

		return null;
	}

	private static IItemType createItemType(JSONObject itemTypeJson) throws IOException {
		String itemTypeName = (String)itemTypeJson.get(ITEM_TYPE_NAME);
		String pkgURI = (String)itemTypeJson.get(ITEM_TYPE_PKG);

		IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, pkgURI);
		return itemType;
	}

	/**
	 * Uses the current time in milliseconds as the id of an item that gave no TransactionId.
	 */
	private static long generateTransactionId() {
		return System.currentTimeMillis();
	}
}
