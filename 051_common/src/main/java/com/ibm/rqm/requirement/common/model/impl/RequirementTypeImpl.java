package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.RequirementType;
import com.ibm.rqm.requirement.common.model.RequirementTypeHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RequirementTypeImpl extends SimpleItemImpl implements RequirementType {
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String PREFIX_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * This is true if the Prefix attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PREFIX_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final String STATUS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected String status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATUS_ESETFLAG = 1 << 14;

	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItems()
	 * @generated
	 * @ordered
	 */
	protected EList/* <IRequirementItemHandle> */items;
	/**
	 * Shift between the feature IDs of the package and the local IDs used below.
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQUIREMENT_TYPE.getFeatureID(RequirementPackage.Literals.REQUIREMENT_TYPE__ID) - RequirementPackage.REQUIREMENT_TYPE__ID;

	protected RequirementTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQUIREMENT_TYPE;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_TYPE__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_TYPE__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;

		return false;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_TYPE__PREFIX + EOFFSET_CORRECTION, oldPrefix, prefix, !oldPrefixESet));
	}

	public void unsetPrefix() {
		String oldPrefix = prefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		prefix = PREFIX_EDEFAULT;
		ALL_FLAGS &= ~PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_TYPE__PREFIX + EOFFSET_CORRECTION, oldPrefix, PREFIX_EDEFAULT, oldPrefixESet));
	}

	public boolean isSetPrefix() {
		if ((ALL_FLAGS & PREFIX_ESETFLAG) != 0)
			return true;

		return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_TYPE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_TYPE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;

		return false;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_TYPE__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	public void unsetStatus() {
		String oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_TYPE__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			return true;

		return false;
	}

	/**
	 * @generated
	 */
	public List getItems() {
		if (items == null) {
			items = new EObjectResolvingEList.Unsettable(IRequirementItemHandle.class, this, RequirementPackage.REQUIREMENT_TYPE__ITEMS + EOFFSET_CORRECTION);
		}
		return items;
	}

	/**
	 * @generated
	 */
	public void unsetItems() {
		if (items != null)
			((InternalEList.Unsettable) items).unset();
	}

	/**
	 * @generated
	 */
	public boolean isSetItems() {
		return items != null && ((InternalEList.Unsettable) items).isSet();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_TYPE__ID:
				return new Integer(getId());
			case RequirementPackage.REQUIREMENT_TYPE__PREFIX:
				return getPrefix();
			case RequirementPackage.REQUIREMENT_TYPE__NAME:
				return getName();
			case RequirementPackage.REQUIREMENT_TYPE__STATUS:
				return getStatus();
			case RequirementPackage.REQUIREMENT_TYPE__ITEMS:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_TYPE__ID:
				setId(((Integer)newValue).intValue());
				return;
			case RequirementPackage.REQUIREMENT_TYPE__PREFIX:
				setPrefix((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_TYPE__NAME:
				setName((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_TYPE__STATUS:
				setStatus((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_TYPE__ITEMS:
				getItems().clear();
				getItems().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_TYPE__ID:
				unsetId();
				return;
			case RequirementPackage.REQUIREMENT_TYPE__PREFIX:
				unsetPrefix();
				return;
			case RequirementPackage.REQUIREMENT_TYPE__NAME:
				unsetName();
				return;
			case RequirementPackage.REQUIREMENT_TYPE__STATUS:
				unsetStatus();
				return;
			case RequirementPackage.REQUIREMENT_TYPE__ITEMS:
				unsetItems();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_TYPE__ID:
				return isSetId();
			case RequirementPackage.REQUIREMENT_TYPE__PREFIX:
				return isSetPrefix();
			case RequirementPackage.REQUIREMENT_TYPE__NAME:
				return isSetName();
			case RequirementPackage.REQUIREMENT_TYPE__STATUS:
				return isSetStatus();
			case RequirementPackage.REQUIREMENT_TYPE__ITEMS:
				return isSetItems();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IRequirementTypeHandle.class) {
			return -1;
		}
		if (baseClass == RequirementTypeHandle.class) {
			return -1;
		}
		if (baseClass == IRequirementType.class) {
			return -1;
		}
		if (baseClass == RequirementType.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RequirementPackage.REQUIREMENT_TYPE__ID: return RequirementPackage.REQUIREMENT_TYPE__ID + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_TYPE__PREFIX: return RequirementPackage.REQUIREMENT_TYPE__PREFIX + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_TYPE__NAME: return RequirementPackage.REQUIREMENT_TYPE__NAME + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_TYPE__STATUS: return RequirementPackage.REQUIREMENT_TYPE__STATUS + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_TYPE__ITEMS: return RequirementPackage.REQUIREMENT_TYPE__ITEMS + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", prefix: ");
		if ((ALL_FLAGS & PREFIX_ESETFLAG) != 0)
			result.append(prefix);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			result.append(status);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
