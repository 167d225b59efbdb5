package com.ibm.rqm.common.rest.doc.transaction.impl;

import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.ItemDetail;
import com.ibm.rqm.common.rest.doc.transaction.Reference;
import com.ibm.team.repository.common.json.JSONObject;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Item Detail</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ItemDetailImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ItemDetailImpl#getNewReferences <em>New References</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ItemDetailImpl#getRemovedReferences <em>Removed References</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ItemDetailImpl#getNewReferencesWithCreate <em>New References With Create</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ItemDetailImpl#getLinksAdded <em>Links Added</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.doc.transaction.impl.ItemDetailImpl#getLinksRemoved <em>Links Removed</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ItemDetailImpl extends EObjectImpl implements ItemDetail {
	/**
	 * The flag representing whether the Attributes feature has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getAttributes() <em>Attributes</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAttributes()
	 * @generated
	 * @ordered
	 */
	protected static final JSONObject ATTRIBUTES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAttributes()
	 * @generated
	 * @ordered
	 */
	protected JSONObject attributes = ATTRIBUTES_EDEFAULT;

	/**
	 * This is true if the Attributes attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int ATTRIBUTES_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getNewReferences() <em>New References</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNewReferences()
	 * @generated
	 * @ordered
	 */
	protected EList newReferences;

	/**
	 * The cached value of the '{@link #getRemovedReferences() <em>Removed References</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRemovedReferences()
	 * @generated
	 * @ordered
	 */
	protected EList removedReferences;

	/**
	 * The cached value of the '{@link #getNewReferencesWithCreate() <em>New References With Create</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNewReferencesWithCreate()
	 * @generated
	 * @ordered
	 */
	protected EList newReferencesWithCreate;

	/**
	 * The cached value of the '{@link #getLinksAdded() <em>Links Added</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLinksAdded()
	 * @generated
	 * @ordered
	 */
	protected EList linksAdded;

	/**
	 * The cached value of the '{@link #getLinksRemoved() <em>Links Removed</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLinksRemoved()
	 * @generated
	 * @ordered
	 */
	protected EList linksRemoved;

	protected ItemDetailImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DocPackage.Literals.ITEM_DETAIL;
	}

	@Override
	public JSONObject getAttributes() {
		return attributes;
	}

	@Override
	public void setAttributes(JSONObject newAttributes) {
		JSONObject oldAttributes = attributes;
		attributes = newAttributes;
		boolean oldAttributesESet = (ALL_FLAGS & ATTRIBUTES_ESETFLAG) != 0;
		ALL_FLAGS |= ATTRIBUTES_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.ITEM_DETAIL__ATTRIBUTES, oldAttributes, attributes, !oldAttributesESet));
		}
	}

	@Override
	public void unsetAttributes() {
		JSONObject oldAttributes = attributes;
		boolean oldAttributesESet = (ALL_FLAGS & ATTRIBUTES_ESETFLAG) != 0;
		attributes = ATTRIBUTES_EDEFAULT;
		ALL_FLAGS &= ~ATTRIBUTES_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.ITEM_DETAIL__ATTRIBUTES, oldAttributes, ATTRIBUTES_EDEFAULT, oldAttributesESet));
		}
	}

	@Override
	public boolean isSetAttributes() {
		return (ALL_FLAGS & ATTRIBUTES_ESETFLAG) != 0;
	}

	public List getNewReferences() {
		if (newReferences == null) {
			newReferences = new EObjectResolvingEList.Unsettable(Reference.class, this, DocPackage.ITEM_DETAIL__NEW_REFERENCES);
		}
		return newReferences;
	}

	public void unsetNewReferences() {
		if (newReferences != null)
			((InternalEList.Unsettable) newReferences).unset();
	}

	public boolean isSetNewReferences() {
		return newReferences != null && ((InternalEList.Unsettable) newReferences).isSet();
	}

	public List getRemovedReferences() {
		if (removedReferences == null) {
			removedReferences = new EObjectResolvingEList.Unsettable(Reference.class, this, DocPackage.ITEM_DETAIL__REMOVED_REFERENCES);
		}
		return removedReferences;
	}

	public void unsetRemovedReferences() {
		if (removedReferences != null)
			((InternalEList.Unsettable) removedReferences).unset();
	}

	public boolean isSetRemovedReferences() {
		return removedReferences != null && ((InternalEList.Unsettable) removedReferences).isSet();
	}

	public List getNewReferencesWithCreate() {
		if (newReferencesWithCreate == null) {
			newReferencesWithCreate = new EObjectResolvingEList.Unsettable(Reference.class, this, DocPackage.ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE);
		}
		return newReferencesWithCreate;
	}

	public void unsetNewReferencesWithCreate() {
		if (newReferencesWithCreate != null)
			((InternalEList.Unsettable) newReferencesWithCreate).unset();
	}

	public boolean isSetNewReferencesWithCreate() {
		return newReferencesWithCreate != null && ((InternalEList.Unsettable) newReferencesWithCreate).isSet();
	}

	public List getLinksAdded() {
		if (linksAdded == null) {
			linksAdded = new EObjectResolvingEList.Unsettable(Reference.class, this, DocPackage.ITEM_DETAIL__LINKS_ADDED);
		}
		return linksAdded;
	}

	public void unsetLinksAdded() {
		if (linksAdded != null)
			((InternalEList.Unsettable) linksAdded).unset();
	}

	public boolean isSetLinksAdded() {
		return linksAdded != null && ((InternalEList.Unsettable) linksAdded).isSet();
	}

	public List getLinksRemoved() {
		if (linksRemoved == null) {
			linksRemoved = new EObjectResolvingEList.Unsettable(Reference.class, this, DocPackage.ITEM_DETAIL__LINKS_REMOVED);
		}
		return linksRemoved;
	}

	public void unsetLinksRemoved() {
		if (linksRemoved != null)
			((InternalEList.Unsettable) linksRemoved).unset();
	}

	public boolean isSetLinksRemoved() {
		return linksRemoved != null && ((InternalEList.Unsettable) linksRemoved).isSet();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DocPackage.ITEM_DETAIL__ATTRIBUTES:
			return getAttributes();
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES:
			return getNewReferences();
		case DocPackage.ITEM_DETAIL__REMOVED_REFERENCES:
			return getRemovedReferences();
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE:
			return getNewReferencesWithCreate();
		case DocPackage.ITEM_DETAIL__LINKS_ADDED:
			return getLinksAdded();
		case DocPackage.ITEM_DETAIL__LINKS_REMOVED:
			return getLinksRemoved();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DocPackage.ITEM_DETAIL__ATTRIBUTES:
			setAttributes((JSONObject)newValue);
			return;
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES:
			getNewReferences().clear();
			getNewReferences().addAll((Collection)newValue);
			return;
		case DocPackage.ITEM_DETAIL__REMOVED_REFERENCES:
			getRemovedReferences().clear();
			getRemovedReferences().addAll((Collection)newValue);
			return;
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE:
			getNewReferencesWithCreate().clear();
			getNewReferencesWithCreate().addAll((Collection)newValue);
			return;
		case DocPackage.ITEM_DETAIL__LINKS_ADDED:
			getLinksAdded().clear();
			getLinksAdded().addAll((Collection)newValue);
			return;
		case DocPackage.ITEM_DETAIL__LINKS_REMOVED:
			getLinksRemoved().clear();
			getLinksRemoved().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DocPackage.ITEM_DETAIL__ATTRIBUTES:
			unsetAttributes();
			return;
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES:
			unsetNewReferences();
			return;
		case DocPackage.ITEM_DETAIL__REMOVED_REFERENCES:
			unsetRemovedReferences();
			return;
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE:
			unsetNewReferencesWithCreate();
			return;
		case DocPackage.ITEM_DETAIL__LINKS_ADDED:
			unsetLinksAdded();
			return;
		case DocPackage.ITEM_DETAIL__LINKS_REMOVED:
			unsetLinksRemoved();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DocPackage.ITEM_DETAIL__ATTRIBUTES:
			return isSetAttributes();
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES:
			return isSetNewReferences();
		case DocPackage.ITEM_DETAIL__REMOVED_REFERENCES:
			return isSetRemovedReferences();
		case DocPackage.ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE:
			return isSetNewReferencesWithCreate();
		case DocPackage.ITEM_DETAIL__LINKS_ADDED:
			return isSetLinksAdded();
		case DocPackage.ITEM_DETAIL__LINKS_REMOVED:
			return isSetLinksRemoved();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (attributes: ");
		if ((ALL_FLAGS & ATTRIBUTES_ESETFLAG) != 0)
			result.append(attributes);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ItemDetailImpl
