package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>All Paged Item Results DTO</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.AllPagedItemResultsDTOImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.AllPagedItemResultsDTOImpl#getUuids <em>Uuids</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.AllPagedItemResultsDTOImpl#getIds <em>Ids</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AllPagedItemResultsDTOImpl extends EObjectImpl implements AllPagedItemResultsDTO {
	/**
	 * A set of bit flags recording which unsettable attributes have been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final int STATUS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected int status = STATUS_EDEFAULT;

	/**
	 * The flag representing whether the status attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATUS_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getUuids() <em>Uuids</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUuids()
	 * @generated
	 * @ordered
	 */
	protected EList uuids;

	/**
	 * The cached value of the '{@link #getIds() <em>Ids</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIds()
	 * @generated
	 * @ordered
	 */
	protected EList ids;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AllPagedItemResultsDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.ALL_PAGED_ITEM_RESULTS_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__STATUS, oldStatus, status, !oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStatus() {
		int oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStatus() {
		return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getUuids() {
		if (uuids == null) {
			uuids = new EDataTypeUniqueEList.Unsettable(UUID.class, this, RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__UUIDS);
		}
		return uuids;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetUuids() {
		if (uuids != null) ((InternalEList.Unsettable)uuids).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetUuids() {
		return uuids != null && ((InternalEList.Unsettable)uuids).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getIds() {
		if (ids == null) {
			ids = new EDataTypeUniqueEList.Unsettable(Integer.class, this, RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__IDS);
		}
		return ids;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIds() {
		if (ids != null) ((InternalEList.Unsettable)ids).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIds() {
		return ids != null && ((InternalEList.Unsettable)ids).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__STATUS:
				return new Integer(getStatus());
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__UUIDS:
				return getUuids();
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__IDS:
				return getIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__STATUS:
				setStatus(((Integer)newValue).intValue());
				return;
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__UUIDS:
				getUuids().clear();
				getUuids().addAll((Collection)newValue);
				return;
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__IDS:
				getIds().clear();
				getIds().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__STATUS:
				unsetStatus();
				return;
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__UUIDS:
				unsetUuids();
				return;
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__IDS:
				unsetIds();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__STATUS:
				return isSetStatus();
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__UUIDS:
				return isSetUuids();
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO__IDS:
				return isSetIds();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
		result.append(", uuids: ");
		result.append(uuids);
		result.append(", ids: ");
		result.append(ids);
		result.append(')');
		return result.toString();
	}

} //AllPagedItemResultsDTOImpl
