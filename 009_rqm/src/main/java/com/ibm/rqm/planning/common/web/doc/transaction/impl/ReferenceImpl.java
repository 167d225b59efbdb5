/*
 * Implements an EMF model object for a reference that holds two strings, a UUID and one link to a
 * TransactionItem. Each feature keeps its value in a field and one bit in the shared ALL_FLAGS
 * int, so a feature set to null can be told apart from one that was never set. Setters and
 * unsetters change the field, flip the bit and then send a change notification. The generic eGet,
 * eSet, eUnset and eIsSet methods dispatch by feature ID to these typed accessors, and any other
 * ID goes on to EObjectImpl.
 */
package com.ibm.rqm.planning.common.web.doc.transaction.impl;

import com.ibm.rqm.planning.common.web.doc.transaction.DocPackage;
import com.ibm.rqm.planning.common.web.doc.transaction.Reference;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ReferenceImpl extends EObjectImpl implements Reference {
    /**
     * Bit flags recording which features have been explicitly set.
     */
	protected int ALL_FLAGS = 0;
	/**
	 * The constructor is protected, so only code in this package or a subclass can create
	 * instances with new.
	 */
	protected ReferenceImpl() {
		super();
	}

    @Override
	protected EClass eStaticClass() {
		// EMF reads feature metadata for reflective access from the class returned here.
		return DocPackage.Literals.REFERENCE;
	}

	/**
     * The default value of the '{@link #getReferenceName() <em>Reference Name</em>}' attribute.
     * @see #getReferenceName()
     */
	protected static final String REFERENCE_NAME_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getReferenceName() <em>Reference Name</em>}' attribute.
     * @see #getReferenceName()
     */
	protected String referenceName = REFERENCE_NAME_EDEFAULT;

	/**
     * This is true if the Reference Name attribute has been set.
     */
	protected static final int REFERENCE_NAME_ESETFLAG = 1 << 0;

	/**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
	protected static final UUID ITEM_ID_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
	protected UUID itemId = ITEM_ID_EDEFAULT;

	/**
     * This is true if the Item Id attribute has been set.
     */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	/**
     * The cached value of the '{@link #getNewTransactionItem() <em>New Transaction Item</em>}' reference.
     * @see #getNewTransactionItem()
     */
	protected TransactionItem newTransactionItem;

	/**
     * This is true if the New Transaction Item reference has been set.
     */
	protected static final int NEW_TRANSACTION_ITEM_ESETFLAG = 1 << 2;

	/**
     * The default value of the '{@link #getLinkType() <em>Link Type</em>}' attribute.
     * @see #getLinkType()
     */
	protected static final String LINK_TYPE_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getLinkType() <em>Link Type</em>}' attribute.
     * @see #getLinkType()
     */
	protected String linkType = LINK_TYPE_EDEFAULT;

	/**
     * This is true if the Link Type attribute has been set.
     */
	protected static final int LINK_TYPE_ESETFLAG = 1 << 3;

    @Override
	public String getReferenceName() {
		return referenceName;
	}

    @Override
	public void setReferenceName(String newReferenceName) {
		String oldReferenceName = referenceName;
		referenceName = newReferenceName;
		// The old set state is read before the bit is set, so the notification can say whether
		// this call is the first to set the feature: with ALL_FLAGS at 0 the check gives false,
		// ALL_FLAGS becomes 1, and the notification reports a change of set state; a second call
		// would not.
		boolean oldReferenceNameESet = (ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= REFERENCE_NAME_ESETFLAG;
		// eNotificationRequired checks for attached adapters, so no notification object is built
		// when nobody is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__REFERENCE_NAME, oldReferenceName, referenceName, !oldReferenceNameESet));
	}

    @Override
	public void unsetReferenceName() {
		String oldReferenceName = referenceName;
		// The set state is captured before the bit is cleared, so the notification reports a
		// change of set state only when the feature was actually set; unsetting twice reports none
		// the second time.
		boolean oldReferenceNameESet = (ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0;
		referenceName = REFERENCE_NAME_EDEFAULT;
		// Clearing with the complement touches only bit 0, so ALL_FLAGS 0b1011 becomes 0b1010 and
		// the other features keep their state.
		ALL_FLAGS &= ~REFERENCE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__REFERENCE_NAME, oldReferenceName, REFERENCE_NAME_EDEFAULT, oldReferenceNameESet));
	}

    @Override
	public boolean isSetReferenceName() {
		// This is true after any setReferenceName call, even with null, until unsetReferenceName
		// runs; the value alone cannot show this, because null is also the default.
		return (ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0;
	}

    @Override
	public UUID getItemId() {
		return itemId;
	}

    @Override
	public void setItemId(UUID newItemId) {
		UUID oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		// Item Id uses bit 1, value 2, of the shared flags, so flags of 1 become 3.
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
	}

    @Override
	public void unsetItemId() {
		UUID oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

    @Override
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

    @Override
	public TransactionItem getNewTransactionItem() {
		// A proxy stands for an object that is not loaded yet. It is resolved on the first read
		// and the field is overwritten with the result, so later reads skip resolution.
		if (newTransactionItem != null && ((EObject)newTransactionItem).eIsProxy()) {
			InternalEObject oldNewTransactionItem = (InternalEObject)newTransactionItem;
			newTransactionItem = (TransactionItem)eResolveProxy(oldNewTransactionItem);
			// If resolution fails, eResolveProxy returns the same proxy, so a RESOLVE notification
			// goes out only when a different object was actually obtained.
			if (newTransactionItem != oldNewTransactionItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DocPackage.REFERENCE__NEW_TRANSACTION_ITEM, oldNewTransactionItem, newTransactionItem));
			}
		}
		return newTransactionItem;
	}

	/**
	 * This returns the stored field with no proxy resolution; eGet uses it when its resolve flag
	 * is false.
	 */
	public TransactionItem basicGetNewTransactionItem() {
		return newTransactionItem;
	}

    @Override
	public void setNewTransactionItem(TransactionItem newNewTransactionItem) {
		TransactionItem oldNewTransactionItem = newTransactionItem;
		newTransactionItem = newNewTransactionItem;
		boolean oldNewTransactionItemESet = (ALL_FLAGS & NEW_TRANSACTION_ITEM_ESETFLAG) != 0;
		// The transaction item uses bit 2, value 4.
		ALL_FLAGS |= NEW_TRANSACTION_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__NEW_TRANSACTION_ITEM, oldNewTransactionItem, newTransactionItem, !oldNewTransactionItemESet));
	}

    @Override
	public void unsetNewTransactionItem() {
		TransactionItem oldNewTransactionItem = newTransactionItem;
		boolean oldNewTransactionItemESet = (ALL_FLAGS & NEW_TRANSACTION_ITEM_ESETFLAG) != 0;
		// The reference has no default constant, so unsetting stores null directly.
		newTransactionItem = null;
		ALL_FLAGS &= ~NEW_TRANSACTION_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__NEW_TRANSACTION_ITEM, oldNewTransactionItem, null, oldNewTransactionItemESet));
	}

    @Override
	public boolean isSetNewTransactionItem() {
		return (ALL_FLAGS & NEW_TRANSACTION_ITEM_ESETFLAG) != 0;
	}

    @Override
	public String getLinkType() {
		return linkType;
	}

    @Override
	public void setLinkType(String newLinkType) {
		String oldLinkType = linkType;
		linkType = newLinkType;
		boolean oldLinkTypeESet = (ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0;
		// Link Type uses bit 3, value 8, the last of the four flag bits.
		ALL_FLAGS |= LINK_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__LINK_TYPE, oldLinkType, linkType, !oldLinkTypeESet));
	}

    @Override
	public void unsetLinkType() {
		String oldLinkType = linkType;
		boolean oldLinkTypeESet = (ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0;
		linkType = LINK_TYPE_EDEFAULT;
		ALL_FLAGS &= ~LINK_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__LINK_TYPE, oldLinkType, LINK_TYPE_EDEFAULT, oldLinkTypeESet));
	}

    @Override
	public boolean isSetLinkType() {
		return (ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0;
	}

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
			return getReferenceName();
		case DocPackage.REFERENCE__ITEM_ID:
			return getItemId();
		case DocPackage.REFERENCE__NEW_TRANSACTION_ITEM:
			// The resolve argument chooses between resolving a proxy and returning the raw stored
			// reference, which may still be a proxy.
			if (resolve) return getNewTransactionItem();
			return basicGetNewTransactionItem();
		case DocPackage.REFERENCE__LINK_TYPE:
			return getLinkType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
			// Each cast throws ClassCastException if the value does not fit the feature's type.
			setReferenceName((String)newValue);
			return;
		case DocPackage.REFERENCE__ITEM_ID:
			setItemId((UUID)newValue);
			return;
		case DocPackage.REFERENCE__NEW_TRANSACTION_ITEM:
			setNewTransactionItem((TransactionItem)newValue);
			return;
		case DocPackage.REFERENCE__LINK_TYPE:
			setLinkType((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
			// Each unset restores the default, clears that feature's bit and notifies, exactly as
			// the typed method does.
			unsetReferenceName();
			return;
		case DocPackage.REFERENCE__ITEM_ID:
			unsetItemId();
			return;
		case DocPackage.REFERENCE__NEW_TRANSACTION_ITEM:
			unsetNewTransactionItem();
			return;
		case DocPackage.REFERENCE__LINK_TYPE:
			unsetLinkType();
			return;
		}
		super.eUnset(featureID);
	}

    @Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
			// The set state comes from the flag bits and not from comparing values with defaults,
			// so a feature set to null still counts as set.
			return isSetReferenceName();
		case DocPackage.REFERENCE__ITEM_ID:
			return isSetItemId();
		case DocPackage.REFERENCE__NEW_TRANSACTION_ITEM:
			return isSetNewTransactionItem();
		case DocPackage.REFERENCE__LINK_TYPE:
			return isSetLinkType();
		}
		return super.eIsSet(featureID);
	}

    @Override
	public String toString() {
		// A proxy prints only the base form, and its feature fields are not read.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (referenceName: ");
		// A value is printed only when its bit is set, otherwise "<unset>" appears. With ALL_FLAGS
		// at 1, the reference name shows and itemId and linkType show "<unset>". The transaction
		// item reference is never printed.
		if ((ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0) result.append(referenceName); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", linkType: ");
		if ((ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0) result.append(linkType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
