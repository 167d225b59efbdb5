package com.ibm.rqm.common.rest.doc.transaction;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

/**
 * This class stores all the details of the items being added, modified or deleted in the system. 
 * Items may be saved to the DB, or the items may be existing items.  The item must have an IItemHandle type and the ID or the 
 * Transaction Item must exist.
 */
public interface TransactionItem {
	/**
	 * If this value is set, the item does not yet exist for create.  Update are performed on work item type and UUID.  Each Transaction Item must have a unique value.
	 * ID must be less than Long.MAX_VALUE.  Generated IDs should be negative to avoid overlap with DB ids and internal values.
	 * @return the value of the '<em>Transaction Id</em>' attribute
	 * @see #isSetTransactionId()
	 * @see #unsetTransactionId()
	 * @see #setTransactionId(long)
	 */
	long getTransactionId();

	/**
	 * @see #getTransactionId()
	 */
	void setTransactionId(long value);

	/**
	 * @see #getTransactionId()
	 */
	void unsetTransactionId();

	/**
	 * @see #getTransactionId()
	 * @see #unsetTransactionId()
	 * @see #setTransactionId(long)
	 */
	boolean isSetTransactionId();

	/**
	 * Work Item type of the item.  May be null if attached as a reference.  Type may be a base type.  For example for
	 * link changes, it may be simply IWorkBenchLink.
	 * @return the value of the '<em>Item Type</em>' attribute.
	 * @see #isSetItemType()
	 * @see #unsetItemType()
	 * @see #setItemType(IItemType)
	 */
	IItemType getItemType();

	/**
	 * @see #getItemType()
	 */
	void setItemType(IItemType value);

	/**
	 * @see #getItemType()
	 */
	void unsetItemType();

	/**
	 * @see #getItemType()
	 * @see #unsetItemType()
	 * @see #setItemType(IItemType)
	 */
	boolean isSetItemType();

	/**
	 * Details of the item.  Details contain the changes to be made to the item as well as deltas on references.
	 * @return the value of the '<em>Item Detail</em>' containment reference.
	 * @see #isSetItemDetail()
	 * @see #unsetItemDetail()
	 * @see #setItemDetail(ItemDetail)
	 */
	ItemDetail getItemDetail();

	/**
	 * @see #getItemDetail()
	 */
	void setItemDetail(ItemDetail value);

	/**
	 * @see #getItemDetail()
	 */
	void unsetItemDetail();

	/**
	 * @see #getItemDetail()
	 * @see #unsetItemDetail()
	 * @see #setItemDetail(ItemDetail)
	 */
	boolean isSetItemDetail();

	/**
	 * Work Item ID of the item.  In the case item is new item, this does not have to be set.  Must not have this value and TransactionItem
	 * have values.
	 * @return the value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(UUID)
	 */
	UUID getItemId();

	/**
	 * @see #getItemId()
	 */
	void setItemId(UUID value);

	/**
	 * @see #getItemId()
	 */
	void unsetItemId();

	/**
	 * @see #getItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(UUID)
	 */
	boolean isSetItemId();

	/**
	 * True if this item is being created and does not have a UUID yet, false if the item exists.
	 * @return the value of the '<em>New Item</em>' attribute
	 * @see #isSetNewItem()
	 * @see #unsetNewItem()
	 * @see #setNewItem(boolean)
	 */
	boolean isNewItem();

	/**
	 * @see #isNewItem()
	 */
	void setNewItem(boolean value);

	/**
	 * @see #isNewItem()
	 */
	void unsetNewItem();

	/**
	 * @see #isNewItem()
	 * @see #unsetNewItem()
	 * @see #setNewItem(boolean)
	 */
	boolean isSetNewItem();

	/**
	 * Value used if the item belongs in a Process Area and requires that it is used when item is new.  Process Area Item Id does not
	 * need to be set if overall Item Id is set.
	 * @return the value of the '<em>Process Area Item Id</em>' attribute
	 * @see #isSetProcessAreaItemId()
	 * @see #unsetProcessAreaItemId()
	 * @see #setProcessAreaItemId(UUID)
	 */
	UUID getProcessAreaItemId();

	/**
	 * @see #getProcessAreaItemId()
	 */
	void setProcessAreaItemId(UUID value);

	/**
	 * @see #getProcessAreaItemId()
	 */
	void unsetProcessAreaItemId();

	/**
	 * @see #getProcessAreaItemId()
	 * @see #unsetProcessAreaItemId()
	 * @see #setProcessAreaItemId(UUID)
	 */
	boolean isSetProcessAreaItemId();

	/**
	 * If the update is to be performed based on a specific version / state, provide the stateId of the item to update.
	 * @return
	 */
	UUID getStateId();
	
	/**
	 * @see #getStateId()
	 */
	void setStateId(UUID value);
	
	/**
	 * @see #getStateId()
	 */
	void unsetStateId();
	
	/**
	 * @see #getStateId()
	 * @see #unsetStateId()
	 * @see #setStateId(UUID)
	 */
	boolean isSetStateId();

}
