package com.ibm.rqm.common.rest.doc.transaction.impl;

import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.Reference;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Reference</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getReferenceName <em>Reference Name</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getNewTransactionItem <em>New Transaction Item</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getLinkType <em>Link Type</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getLinkComment <em>Link Comment</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ReferenceImpl#getStateReferenceName <em>State Reference Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ReferenceImpl extends EObjectImpl implements Reference {
	/**
	 * The flags representing whether the features have been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getReferenceName() <em>Reference Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getReferenceName()
	 * @generated
	 * @ordered
	 */
	protected static final String REFERENCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceName() <em>Reference Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getReferenceName()
	 * @generated
	 * @ordered
	 */
	protected String referenceName = REFERENCE_NAME_EDEFAULT;

	/**
	 * This is true if the Reference Name attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int REFERENCE_NAME_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected UUID itemId = ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Item Id attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getNewTransactionItem() <em>New Transaction Item</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNewTransactionItem()
	 * @generated
	 * @ordered
	 */
	protected TransactionItem newTransactionItem;

	/**
	 * This is true if the New Transaction Item reference has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int NEW_TRANSACTION_ITEM_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getLinkType() <em>Link Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLinkType()
	 * @generated
	 * @ordered
	 */
	protected static final String LINK_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLinkType() <em>Link Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLinkType()
	 * @generated
	 * @ordered
	 */
	protected String linkType = LINK_TYPE_EDEFAULT;

	/**
	 * This is true if the Link Type attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int LINK_TYPE_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getLinkComment() <em>Link Comment</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLinkComment()
	 * @generated
	 * @ordered
	 */
	protected static final String LINK_COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLinkComment() <em>Link Comment</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLinkComment()
	 * @generated
	 * @ordered
	 */
	protected String linkComment = LINK_COMMENT_EDEFAULT;

	/**
	 * This is true if the Link Comment attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int LINK_COMMENT_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected UUID stateId = STATE_ID_EDEFAULT;

	/**
	 * This is true if the State Id attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getStateReferenceName() <em>State Reference Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStateReferenceName()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_REFERENCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateReferenceName() <em>State Reference Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStateReferenceName()
	 * @generated
	 * @ordered
	 */
	protected String stateReferenceName = STATE_REFERENCE_NAME_EDEFAULT;

	/**
	 * This is true if the State Reference Name attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_REFERENCE_NAME_ESETFLAG = 1 << 6;

	protected ReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DocPackage.Literals.REFERENCE;
	}

	public String getReferenceName() {
		return referenceName;
	}

	public void setReferenceName(String newReferenceName) {
		String oldReferenceName = referenceName;
		referenceName = newReferenceName;
		boolean oldReferenceNameESet = (ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= REFERENCE_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__REFERENCE_NAME, oldReferenceName, referenceName, !oldReferenceNameESet));
		}
	}

	public void unsetReferenceName() {
		String oldReferenceName = referenceName;
		boolean oldReferenceNameESet = (ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0;
		referenceName = REFERENCE_NAME_EDEFAULT;
		ALL_FLAGS &= ~REFERENCE_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__REFERENCE_NAME, oldReferenceName, REFERENCE_NAME_EDEFAULT, oldReferenceNameESet));
		}
	}

	public boolean isSetReferenceName() {
		return (ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0;
	}

	public UUID getItemId() {
		return itemId;
	}

	public void setItemId(UUID newItemId) {
		UUID oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
		}
	}

	public void unsetItemId() {
		UUID oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
		}
	}

	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	public TransactionItem getNewTransactionItem() {
		if (newTransactionItem != null && ((EObject) newTransactionItem).eIsProxy()) {
			InternalEObject oldNewTransactionItem = (InternalEObject) newTransactionItem;
			newTransactionItem = (TransactionItem) eResolveProxy(oldNewTransactionItem);
			if (newTransactionItem != oldNewTransactionItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DocPackage.REFERENCE__NEW_TRANSACTION_ITEM, oldNewTransactionItem, newTransactionItem));
			}
		}
		return newTransactionItem;
	}

	public TransactionItem basicGetNewTransactionItem() {
		return newTransactionItem;
	}

	public void setNewTransactionItem(TransactionItem newNewTransactionItem) {
		TransactionItem oldNewTransactionItem = newTransactionItem;
		newTransactionItem = newNewTransactionItem;
		boolean oldNewTransactionItemESet = (ALL_FLAGS & NEW_TRANSACTION_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= NEW_TRANSACTION_ITEM_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__NEW_TRANSACTION_ITEM, oldNewTransactionItem, newTransactionItem, !oldNewTransactionItemESet));
		}
	}

	public void unsetNewTransactionItem() {
		TransactionItem oldNewTransactionItem = newTransactionItem;
		boolean oldNewTransactionItemESet = (ALL_FLAGS & NEW_TRANSACTION_ITEM_ESETFLAG) != 0;
		newTransactionItem = null;
		ALL_FLAGS &= ~NEW_TRANSACTION_ITEM_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__NEW_TRANSACTION_ITEM, oldNewTransactionItem, null, oldNewTransactionItemESet));
		}
	}

	public boolean isSetNewTransactionItem() {
		return (ALL_FLAGS & NEW_TRANSACTION_ITEM_ESETFLAG) != 0;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String newLinkType) {
		String oldLinkType = linkType;
		linkType = newLinkType;
		boolean oldLinkTypeESet = (ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= LINK_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__LINK_TYPE, oldLinkType, linkType, !oldLinkTypeESet));
		}
	}

	public void unsetLinkType() {
		String oldLinkType = linkType;
		boolean oldLinkTypeESet = (ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0;
		linkType = LINK_TYPE_EDEFAULT;
		ALL_FLAGS &= ~LINK_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__LINK_TYPE, oldLinkType, LINK_TYPE_EDEFAULT, oldLinkTypeESet));
		}
	}

	public boolean isSetLinkType() {
		return (ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0;
	}

	public String getLinkComment() {
		return linkComment;
	}

	public void setLinkComment(String newLinkComment) {
		String oldLinkComment = linkComment;
		linkComment = newLinkComment;
		boolean oldLinkCommentESet = (ALL_FLAGS & LINK_COMMENT_ESETFLAG) != 0;
		ALL_FLAGS |= LINK_COMMENT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__LINK_COMMENT, oldLinkComment, linkComment, !oldLinkCommentESet));
		}
	}

	public void unsetLinkComment() {
		String oldLinkComment = linkComment;
		boolean oldLinkCommentESet = (ALL_FLAGS & LINK_COMMENT_ESETFLAG) != 0;
		linkComment = LINK_COMMENT_EDEFAULT;
		ALL_FLAGS &= ~LINK_COMMENT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__LINK_COMMENT, oldLinkComment, LINK_COMMENT_EDEFAULT, oldLinkCommentESet));
		}
	}

	public boolean isSetLinkComment() {
		return (ALL_FLAGS & LINK_COMMENT_ESETFLAG) != 0;
	}

	public UUID getStateId() {
		return stateId;
	}

	public void setStateId(UUID newStateId) {
		UUID oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__STATE_ID, oldStateId, stateId, !oldStateIdESet));
		}
	}

	public void unsetStateId() {
		UUID oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
		}
	}

	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	public String getStateReferenceName() {
		return stateReferenceName;
	}

	public void setStateReferenceName(String newStateReferenceName) {
		String oldStateReferenceName = stateReferenceName;
		stateReferenceName = newStateReferenceName;
		boolean oldStateReferenceNameESet = (ALL_FLAGS & STATE_REFERENCE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_REFERENCE_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.REFERENCE__STATE_REFERENCE_NAME, oldStateReferenceName, stateReferenceName, !oldStateReferenceNameESet));
		}
	}

	public void unsetStateReferenceName() {
		String oldStateReferenceName = stateReferenceName;
		boolean oldStateReferenceNameESet = (ALL_FLAGS & STATE_REFERENCE_NAME_ESETFLAG) != 0;
		stateReferenceName = STATE_REFERENCE_NAME_EDEFAULT;
		ALL_FLAGS &= ~STATE_REFERENCE_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.REFERENCE__STATE_REFERENCE_NAME, oldStateReferenceName, STATE_REFERENCE_NAME_EDEFAULT,
					oldStateReferenceNameESet));
		}
	}

	public boolean isSetStateReferenceName() {
		return (ALL_FLAGS & STATE_REFERENCE_NAME_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
			return getReferenceName();
		case DocPackage.REFERENCE__ITEM_ID:
			return getItemId();
		case DocPackage.REFERENCE__NEW_TRANSACTION_ITEM:
			if (resolve)
				return getNewTransactionItem();
			return basicGetNewTransactionItem();
		case DocPackage.REFERENCE__LINK_TYPE:
			return getLinkType();
		case DocPackage.REFERENCE__LINK_COMMENT:
			return getLinkComment();
		case DocPackage.REFERENCE__STATE_ID:
			return getStateId();
		case DocPackage.REFERENCE__STATE_REFERENCE_NAME:
			return getStateReferenceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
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
		case DocPackage.REFERENCE__LINK_COMMENT:
			setLinkComment((String)newValue);
			return;
		case DocPackage.REFERENCE__STATE_ID:
			setStateId((UUID)newValue);
			return;
		case DocPackage.REFERENCE__STATE_REFERENCE_NAME:
			setStateReferenceName((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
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
		case DocPackage.REFERENCE__LINK_COMMENT:
			unsetLinkComment();
			return;
		case DocPackage.REFERENCE__STATE_ID:
			unsetStateId();
			return;
		case DocPackage.REFERENCE__STATE_REFERENCE_NAME:
			unsetStateReferenceName();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DocPackage.REFERENCE__REFERENCE_NAME:
			return isSetReferenceName();
		case DocPackage.REFERENCE__ITEM_ID:
			return isSetItemId();
		case DocPackage.REFERENCE__NEW_TRANSACTION_ITEM:
			return isSetNewTransactionItem();
		case DocPackage.REFERENCE__LINK_TYPE:
			return isSetLinkType();
		case DocPackage.REFERENCE__LINK_COMMENT:
			return isSetLinkComment();
		case DocPackage.REFERENCE__STATE_ID:
			return isSetStateId();
		case DocPackage.REFERENCE__STATE_REFERENCE_NAME:
			return isSetStateReferenceName();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (referenceName: ");
		if ((ALL_FLAGS & REFERENCE_NAME_ESETFLAG) != 0)
			result.append(referenceName);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", linkType: ");
		if ((ALL_FLAGS & LINK_TYPE_ESETFLAG) != 0)
			result.append(linkType);
		else
			result.append("<unset>");
		result.append(", linkComment: ");
		if ((ALL_FLAGS & LINK_COMMENT_ESETFLAG) != 0)
			result.append(linkComment);
		else
			result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", stateReferenceName: ");
		if ((ALL_FLAGS & STATE_REFERENCE_NAME_ESETFLAG) != 0)
			result.append(stateReferenceName);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ReferenceImpl
