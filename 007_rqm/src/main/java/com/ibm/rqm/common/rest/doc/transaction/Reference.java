package com.ibm.rqm.common.rest.doc.transaction;

import com.ibm.team.repository.common.UUID;

/**
 * Each value has set, unset and isSet methods, so an unset value can be told apart from one that
 * was set. A target is named either by an existing item ID or by a TransactionItem in the same
 * document. ItemDetail places the first kind in new references and the second in
 * newReferencesWithCreate.
 */
public interface Reference {
	/**
	 * Name corresponds to the attribute that the value is saved as.
	 * @return the value of the '<em>Reference Name</em>' attribute
	 * @see #isSetReferenceName()
	 * @see #unsetReferenceName()
	 * @see #setReferenceName(String)
	 */
	String getReferenceName();

	/**
	 * @see #getReferenceName()
	 */
	void setReferenceName(String value);

	/**
	 * @see #getReferenceName()
	 */
	void unsetReferenceName();

	/**
	 * @see #getReferenceName()
	 * @see #unsetReferenceName()
	 * @see #setReferenceName(String)
	 */
	boolean isSetReferenceName();

	/**
	 * New Items may not have an item ID, yet.  If not set, will have TransactionItem set
	 * @return the value of the '<em>Item Id</em>' attribute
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
	 * New Referenced Item.  May be null if the reference is only through the  Target ITem Id
	 * @return the value of the '<em>New Transaction Item</em>' reference.
	 * @see #isSetNewTransactionItem()
	 * @see #unsetNewTransactionItem()
	 * @see #setNewTransactionItem(TransactionItem)
	 */
	TransactionItem getNewTransactionItem();

	/**
	 * @see #getNewTransactionItem()
	 */
	void setNewTransactionItem(TransactionItem value);

	/**
	 * @see #getNewTransactionItem()
	 */
	void unsetNewTransactionItem();

	/**
	 * @see #getNewTransactionItem()
	 * @see #unsetNewTransactionItem()
	 * @see #setNewTransactionItem(TransactionItem)
	 */
	boolean isSetNewTransactionItem();

	/**
	 * Type of the link or a sub-type.
	 * @return the value of the '<em>Link Type</em>' attribute
	 * @see #isSetLinkType()
	 * @see #unsetLinkType()
	 * @see #setLinkType(String)
	 */
	String getLinkType();

	/**
	 * @see #getLinkType()
	 */
	void setLinkType(String value);

	/**
	 * @see #getLinkType()
	 */
	void unsetLinkType();

	/**
	 * @see #getLinkType()
	 * @see #unsetLinkType()
	 * @see #setLinkType(String)
	 */
	boolean isSetLinkType();

	/**
	 * Comment stored with the link.
	 * @return the value of the '<em>Link Comment</em>' attribute
	 * @see #isSetLinkComment()
	 * @see #unsetLinkComment()
	 * @see #setLinkComment(String)
	 */
	String getLinkComment();

	/**
	 * @see #getLinkComment()
	 */
	void setLinkComment(String value);

	/**
	 * @see #getLinkComment()
	 */
	void unsetLinkComment();

	/**
	 * @see #getLinkComment()
	 */
	boolean isSetLinkComment();

	/**
	 * State of the target item the reference points to, when it names one state rather than the item.
	 * @return the value of the '<em>State Id</em>' attribute
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #setStateId(UUID)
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
	 */
	boolean isSetStateId();

	/**
	 * Name of the attribute that the target state is saved as.
	 * @return the value of the '<em>State Reference Name</em>' attribute
	 * @see #isSetStateReferenceName()
	 * @see #unsetStateReferenceName()
	 * @see #setStateReferenceName(String)
	 */
	String getStateReferenceName();

	/**
	 * @see #getStateReferenceName()
	 */
	void setStateReferenceName(String value);

	/**
	 * @see #getStateReferenceName()
	 */
	void unsetStateReferenceName();

	/**
	 * @see #getStateReferenceName()
	 */
	boolean isSetStateReferenceName();

}
