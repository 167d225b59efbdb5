package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.rqm.requirement.common.model.PackageInfo;
import com.ibm.rqm.requirement.common.model.PackageInfoHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->An implementation of the model object '<em><b>Package Info</b></em>'.<!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.PackageInfoImpl#getPackageName <em>Package Name</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.PackageInfoImpl#getId <em>Id</em>}</li>
 * </ul>
 *
 * </p>
 *
 * @generated
 */
public class PackageInfoImpl extends SimpleItemImpl implements PackageInfo {
	/**
	 * Bit field holding the flags of this object.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPackageName()
	 * @generated
	 * @ordered
	 */
	protected static final String PACKAGE_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPackageName()
	 * @generated
	 * @ordered
	 */
	protected String packageName = PACKAGE_NAME_EDEFAULT;

	/**
	 * This is true if the Package Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PACKAGE_NAME_ESETFLAG = 1 << 11;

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
	protected static final int ID_ESETFLAG = 1 << 12;

	/**
	 * Shift between the feature IDs used below and the runtime feature IDs of the class.
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.PACKAGE_INFO.getFeatureID(RequirementPackage.Literals.PACKAGE_INFO__PACKAGE_NAME) - RequirementPackage.PACKAGE_INFO__PACKAGE_NAME;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PackageInfoImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
protected EClass eStaticClass() {
		return RequirementPackage.Literals.PACKAGE_INFO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPackageName(String newPackageName) {
		String oldPackageName = packageName;
		packageName = newPackageName;
		boolean oldPackageNameESet = (ALL_FLAGS & PACKAGE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PACKAGE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.PACKAGE_INFO__PACKAGE_NAME + EOFFSET_CORRECTION, oldPackageName, packageName, !oldPackageNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPackageName() {
		String oldPackageName = packageName;
		boolean oldPackageNameESet = (ALL_FLAGS & PACKAGE_NAME_ESETFLAG) != 0;
		packageName = PACKAGE_NAME_EDEFAULT;
		ALL_FLAGS &= ~PACKAGE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.PACKAGE_INFO__PACKAGE_NAME + EOFFSET_CORRECTION, oldPackageName, PACKAGE_NAME_EDEFAULT, oldPackageNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPackageName() {
		return (ALL_FLAGS & PACKAGE_NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.PACKAGE_INFO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.PACKAGE_INFO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.PACKAGE_INFO__PACKAGE_NAME:
				return getPackageName();
			case RequirementPackage.PACKAGE_INFO__ID:
				return new Integer(getId());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.PACKAGE_INFO__PACKAGE_NAME:
				setPackageName((String)newValue);
				return;
			case RequirementPackage.PACKAGE_INFO__ID:
				setId(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.PACKAGE_INFO__PACKAGE_NAME:
				unsetPackageName();
				return;
			case RequirementPackage.PACKAGE_INFO__ID:
				unsetId();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.PACKAGE_INFO__PACKAGE_NAME:
				return isSetPackageName();
			case RequirementPackage.PACKAGE_INFO__ID:
				return isSetId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IPackageInfoHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == PackageInfoHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IPackageInfo.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == PackageInfo.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RequirementPackage.PACKAGE_INFO__PACKAGE_NAME: return RequirementPackage.PACKAGE_INFO__PACKAGE_NAME + EOFFSET_CORRECTION;
				case RequirementPackage.PACKAGE_INFO__ID: return RequirementPackage.PACKAGE_INFO__ID + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (packageName: ");
		if ((ALL_FLAGS & PACKAGE_NAME_ESETFLAG) != 0) result.append(packageName); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PackageInfoImpl
