/*
 * Converts a JSON transaction description into a TransactionDocument, either from text or from an
 * already parsed JSONObject. The top-level ItemsCreate and ItemsUpdate entries each become a
 * TransactionItem through createTransactionItem. That method calls parseItemDetails, which builds
 * each reference and link with createReference, and createReference can recurse into
 * createTransactionItem for a nested ItemsCreate. The process area id given to the constructor is
 * the only shared state and is stamped on each item that createTransactionItem builds.
 * getJsonObjectArray lets any list-valued key hold either a JSON array or a single object.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.rqm.common.rest.doc.transaction.DocFactory;
import com.ibm.rqm.common.rest.doc.transaction.ItemDetail;
import com.ibm.rqm.common.rest.doc.transaction.Reference;
import com.ibm.rqm.common.rest.doc.transaction.TransactionDocument;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

/**
 * Parser to create the transactional document from the old JSON Document.
 */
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
    private static final String STATE_REF_NAME = "StateReferenceName";
    private static final String LINK_TYPE = "LinkType";

    /**
     * Set only by the constructor and may be null; it is copied unchanged onto every item built by
     * createTransactionItem, including nested created items.
     */
    private UUID processAreaItemId = null;

    public TransactionJsonParser(UUID processAreaItemId) {
        this.processAreaItemId = processAreaItemId;
    }

    public TransactionDocument parse(JSONObject documentJson) throws IOException {
        TransactionDocument document = DocFactory.eINSTANCE.createTransactionDocument();

        //Get all ItemsCreate
        if (documentJson.containsKey(ITEMS_CREATE)) {
            // A missing key yields nothing here because of the containsKey guard, and a lone
            // object rather than an array is treated as a one-element list.
            JSONObject[] itemArray = getJsonObjectArray(documentJson, ITEMS_CREATE);
            for (JSONObject item: itemArray) {
                // Empty objects are skipped; otherwise each would become a new item with no type
                // and a generated transaction id.
                if (!item.isEmpty()) {
                    TransactionItem transactionItem = createTransactionItem(item);
                    document.getItemsCreated().add(transactionItem);
                }
            }
        }

        //Get all ItemsUpdate
        if (documentJson.containsKey(ITEMS_UPDATE)) {
            // Update entries go through the same builder as create entries; they differ only in
            // which document list receives them.
            JSONObject[] itemArray = getJsonObjectArray(documentJson, ITEMS_UPDATE);
            for (JSONObject item: itemArray) {
                if (!item.isEmpty()) {
                    TransactionItem transactionItem = createTransactionItem(item);
                    document.getItemsModified().add(transactionItem);
                }
            }
        }

        return document;
    }

    public TransactionDocument parse(String jsonString) throws IOException {
        // The whole text must be a single JSON object; parse errors surface from JSONObject.parse
        // before any item is built.
        JSONObject documentJson = JSONObject.parse(new StringReader(jsonString));
        return parse(documentJson);

    }

    /**
     * Returns null when ItemDetails is absent so the caller leaves the item detail unset; every
     * section inside it is optional and is read independently.
     */
    private ItemDetail parseItemDetails(JSONObject jObject) throws IOException {
        JSONObject detailsJson = getJsonObject(jObject, ITEM_DETAILS);
        if (detailsJson != null) {
            ItemDetail itemDetail = DocFactory.eINSTANCE.createItemDetail();

            if (detailsJson.containsKey(ATTRIBUTES)) {
                JSONObject attributes = getJsonObject(detailsJson, ATTRIBUTES);
                // Attributes are kept as the raw JSONObject, without converting individual values.
                itemDetail.setAttributes(attributes);
            }

            if (detailsJson.containsKey(REFERENCES_NEW)) {
                JSONObject[] referencesNew = getJsonObjectArray(detailsJson, REFERENCES_NEW);
                for (JSONObject ref: referencesNew) {
                    Reference reference = createReference(ref);
                    itemDetail.getNewReferences().add(reference);
                }
            }

            if (detailsJson.containsKey(REFERENCES_NEW_WITH_CREATE)) {
                JSONObject[] referencesNewWithCreate = getJsonObjectArray(detailsJson,
                    REFERENCES_NEW_WITH_CREATE);
                for (JSONObject ref: referencesNewWithCreate) {
                    Reference reference = createReference(ref);
                    itemDetail.getNewReferencesWithCreate().add(reference);
                }
            }

            if (detailsJson.containsKey(REFERENCES_REMOVED)) {
                JSONObject[] referencesRemoved = getJsonObjectArray(detailsJson, REFERENCES_REMOVED);
                for (JSONObject ref: referencesRemoved) {
                    Reference reference = createReference(ref);
                    itemDetail.getRemovedReferences().add(reference);
                }
            }

            if (detailsJson.containsKey(LINKS_NEW)) {
                JSONObject[] linksNew = getJsonObjectArray(detailsJson, LINKS_NEW);
                for (JSONObject ref: linksNew) {
                    Reference reference = createReference(ref);
                    // A new link that names an existing item goes to linksAdded; one whose target
                    // is a transaction id or a nested create has no ItemId and is filed with the
                    // references-with-create, next to the ReferencesNewWithCreate entries.
                    if (reference.getItemId() != null) {
                        itemDetail.getLinksAdded().add(reference);
                    } else {
                        itemDetail.getNewReferencesWithCreate().add(reference);
                    }
                }
            }

            if (detailsJson.containsKey(LINKS_REMOVED)) {
                JSONObject[] linksAdded = getJsonObjectArray(detailsJson, LINKS_REMOVED);
                for (JSONObject ref: linksAdded) {
                    Reference reference = createReference(ref);
                    itemDetail.getLinksRemoved().add(reference);
                }
            }

            return itemDetail;
        } else {
            return null;
        }
    }

    /**
     * Create a Transaction Item. ProcessAreaItemId is set by default. ItemId is
     * not set if it does not exist. TransactionId is generated if it is not set.
     *
     * @param item
     *            JSONObject of the transactionItem
     * @return TransactionItem
     * @throws IOException
     */
    private TransactionItem createTransactionItem(JSONObject item) throws IOException {
        TransactionItem transactionItem = DocFactory.eINSTANCE.createTransactionItem();
        // Set before anything else, so even items whose JSON omits every other field carry the
        // process area.
        transactionItem.setProcessAreaItemId(getProcessAreaItemId());

        JSONObject itemType = getJsonObject(item, ITEM_TYPE);
        if (itemType != null) {
            transactionItem.setItemType(createItemType(itemType));
        }

        ItemDetail itemDetail = parseItemDetails(item);
        if (itemDetail != null) {
            transactionItem.setItemDetail(itemDetail);
        }

        //ItemId and State are not set for a newly created Item
        if (item.containsKey(ITEM_ID)) {
            // ItemId must be a string in UUID form; a non-string value throws ClassCastException
            // from the cast.
            String itemId = (String)item.get(ITEM_ID);
            transactionItem.setItemId(UUID.valueOf(itemId));

            // StateId is read only under an ItemId, so a StateId on an entry without ItemId is
            // ignored.
            if (item.containsKey(STATE_ID)) {
                String stateId = (String)item.get(STATE_ID);
                transactionItem.setStateId(UUID.valueOf(stateId));
            }
        } else {
            //Set that this item is a new item
            transactionItem.setNewItem(true);
        }

        //Time stamp is transactionId
        String transactionId = (String)item.get(TRANSACTION_ID);
        // The id arrives as a decimal string, e.g. "42" becomes 42L; when the key is absent the
        // current time in milliseconds is used instead.
        long tid = (transactionId != null) ? Long.parseLong(transactionId) : generateTransactionId();
        transactionItem.setTransactionId(tid);

        return transactionItem;
    }

    private Reference createReference(JSONObject item) throws IOException {
        Reference reference = DocFactory.eINSTANCE.createReference();
        // ReferenceName wins over LinkType: LinkType is read only when ReferenceName is absent,
        // and StateReferenceName only when ReferenceName is present.
        if (item.containsKey(REF_NAME)) {
            reference.setReferenceName((String)item.get(REF_NAME));

            if (item.containsKey(STATE_REF_NAME)) {
                reference.setStateReferenceName((String)item.get(STATE_REF_NAME));
            }
        } else if (item.containsKey(LINK_TYPE)) {
            reference.setLinkType((String)item.get(LINK_TYPE));
        }

        // The target is resolved in priority order: ItemId, then TransactionId, then nested
        // ItemsCreate; with none of these the reference has no target and getItemId stays null.
        if (item.containsKey(ITEM_ID)) {
            String itemId = (String)item.get(ITEM_ID);
            reference.setItemId(UUID.valueOf(itemId));

        } else if (item.containsKey(TRANSACTION_ID)) {
            // This stub carries only the transaction id, with no process area, type or detail, and
            // serves just to point at an item created elsewhere in the same transaction.
            TransactionItem transactionItem = DocFactory.eINSTANCE.createTransactionItem();
            String transactionId = (String)item.get(TRANSACTION_ID);
            transactionItem.setTransactionId(Long.parseLong(transactionId));

            //Set the transaction Item
            reference.setNewTransactionItem(transactionItem);
        } else if (item.containsKey(ITEMS_CREATE)) {
            JSONObject[] createItems = getJsonObjectArray(item, ITEMS_CREATE);

            //maximum one item will be created with new create
            TransactionItem transactionItem = createTransactionItem(createItems[0]);
            reference.setNewTransactionItem(transactionItem);
        }

        return reference;
    }

    private UUID getProcessAreaItemId() {
        return this.processAreaItemId;
    }

    /**
     * Helper Function to return JSonObject[] from the key inside the
     * parent JSONObject. A single object is wrapped in an array and a
     * missing key yields an empty array.
     */
    private static JSONObject[] getJsonObjectArray(JSONObject parentObj, String key) throws IOException {
        JSONObject[] resultArray;

        if (parentObj.containsKey(key)) {
            Object object = parentObj.get(key);

            if (object instanceof JSONArray) {
                JSONArray items = (JSONArray)parentObj.get(key);
                // Copying into a typed JSONObject array throws ArrayStoreException if an element
                // is not a JSONObject.
                resultArray = items.toArray(new JSONObject[items.size()]);
            } else {
                // A value that is neither an array nor an object throws ClassCastException here.
                resultArray = new JSONObject[] { (JSONObject)object };
            }
        } else {
            resultArray = new JSONObject[0];
        }
        return resultArray;
    }

    private static JSONObject getJsonObject(JSONObject parentObj, String key) throws IOException {
        if (parentObj.containsKey(key)) {
            // Returns null only for a missing key; a present value that is not an object throws
            // ClassCastException.
            return (JSONObject)parentObj.get(key);
        } else {
            return null;
        }
    }

    private static IItemType createItemType(JSONObject itemTypeJson) throws IOException {
        // Neither field is checked for presence, so a missing one is passed to the registry lookup
        // as null.
        String itemTypeName = (String)itemTypeJson.get(ITEM_TYPE_NAME);
        String pkgURI = (String)itemTypeJson.get(ITEM_TYPE_PKG);
        IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, pkgURI);
        return itemType;
    }

    private static long generateTransactionId() {
        // Millisecond wall-clock time serves as the fallback transaction id used by
        // createTransactionItem.
        return System.currentTimeMillis();
    }
}
