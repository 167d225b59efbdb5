package com.ibm.rqm.common.rest.doc.transaction;

import java.util.List;

/**
 * Document containing the changes for a transaction.  In most cases may have either create or modify items.
 */
public interface TransactionDocument {
	/**
	 * items to be created in the system.
	 * @return the value of the '<em>Items Created</em>' containment reference list.
	 * @see #unsetItemsCreated()
	 */
	List<TransactionItem> getItemsCreated();

	/**
	 * @see #getItemsCreated()
	 */
	void unsetItemsCreated();

	/**
	 * @see #getItemsCreated()
	 */
	boolean isSetItemsCreated();

	/**
	 * items to be modified in the system.  will have TransactionItem.IsNewItem set to false.
	 * @return the value of the '<em>Items Modified</em>' containment reference list.
	 * @see #unsetItemsModified()
	 */
	List<TransactionItem> getItemsModified();

	/**
	 * @see #getItemsModified()
	 */
	void unsetItemsModified();

	/**
	 * @see #getItemsModified()
	 */
	boolean isSetItemsModified();
	
}
