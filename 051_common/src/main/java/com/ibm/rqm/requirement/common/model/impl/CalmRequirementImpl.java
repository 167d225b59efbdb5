package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirementHandle;
import com.ibm.rqm.requirement.common.model.CalmRequirement;
import com.ibm.rqm.requirement.common.model.CalmRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->An implementation of the model object '<em><b>Calm Requirement</b></em>'.<!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.CalmRequirementImpl#getCalmLink <em>Calm Link</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.CalmRequirementImpl#getExternalId <em>External Id</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.CalmRequirementImpl#isRestAccessible <em>Rest Accessible</em>}</li>
 * </ul>
 *
 * </p>
 *
 * @generated
 */
public class CalmRequirementImpl extends AbstractRequirementImpl implements CalmRequirement {
	/**
	 * The default value of the '{@link #getCalmLink() <em>Calm Link</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalmLink()
	 * @generated
	 * @ordered
	 */
	protected static final String CALM_LINK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCalmLink() <em>Calm Link</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalmLink()
	 * @generated
	 * @ordered
	 */
	protected String calmLink = CALM_LINK_EDEFAULT;

	/**
	 * This is true if the Calm Link attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CALM_LINK_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * This is true if the External Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #isRestAccessible() <em>Rest Accessible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRestAccessible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REST_ACCESSIBLE_EDEFAULT = false;

	/**
	 * The flag holding the value of the Rest Accessible attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int REST_ACCESSIBLE_EFLAG = 1 << 22;

	/**
	 * This is true if the Rest Accessible attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int REST_ACCESSIBLE_ESETFLAG = 1 << 23;

	/**
	 * Shift between the feature IDs used below and the runtime feature IDs of the class.
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.CALM_REQUIREMENT.getFeatureID(RequirementPackage.Literals.CALM_REQUIREMENT__CALM_LINK) - RequirementPackage.CALM_REQUIREMENT__CALM_LINK;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CalmRequirementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
protected EClass eStaticClass() {
		return RequirementPackage.Literals.CALM_REQUIREMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCalmLink() {
		return calmLink;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalmLink(String newCalmLink) {
		String oldCalmLink = calmLink;
		calmLink = newCalmLink;
		boolean oldCalmLinkESet = (ALL_FLAGS & CALM_LINK_ESETFLAG) != 0;
		ALL_FLAGS |= CALM_LINK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.CALM_REQUIREMENT__CALM_LINK + EOFFSET_CORRECTION, oldCalmLink, calmLink, !oldCalmLinkESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCalmLink() {
		String oldCalmLink = calmLink;
		boolean oldCalmLinkESet = (ALL_FLAGS & CALM_LINK_ESETFLAG) != 0;
		calmLink = CALM_LINK_EDEFAULT;
		ALL_FLAGS &= ~CALM_LINK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.CALM_REQUIREMENT__CALM_LINK + EOFFSET_CORRECTION, oldCalmLink, CALM_LINK_EDEFAULT, oldCalmLinkESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCalmLink() {
		return (ALL_FLAGS & CALM_LINK_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetExternalId() {
		return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isRestAccessible() {
		return (ALL_FLAGS & REST_ACCESSIBLE_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRestAccessible(boolean newRestAccessible) {
		boolean oldRestAccessible = (ALL_FLAGS & REST_ACCESSIBLE_EFLAG) != 0;
		if (newRestAccessible) ALL_FLAGS |= REST_ACCESSIBLE_EFLAG; else ALL_FLAGS &= ~REST_ACCESSIBLE_EFLAG;
		boolean oldRestAccessibleESet = (ALL_FLAGS & REST_ACCESSIBLE_ESETFLAG) != 0;
		ALL_FLAGS |= REST_ACCESSIBLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE + EOFFSET_CORRECTION, oldRestAccessible, newRestAccessible, !oldRestAccessibleESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRestAccessible() {
		boolean oldRestAccessible = (ALL_FLAGS & REST_ACCESSIBLE_EFLAG) != 0;
		boolean oldRestAccessibleESet = (ALL_FLAGS & REST_ACCESSIBLE_ESETFLAG) != 0;
		ALL_FLAGS &= ~REST_ACCESSIBLE_EFLAG;
		ALL_FLAGS &= ~REST_ACCESSIBLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE + EOFFSET_CORRECTION, oldRestAccessible, REST_ACCESSIBLE_EDEFAULT, oldRestAccessibleESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRestAccessible() {
		return (ALL_FLAGS & REST_ACCESSIBLE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.CALM_REQUIREMENT__CALM_LINK:
				return getCalmLink();
			case RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID:
				return getExternalId();
			case RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE:
				return isRestAccessible() ? Boolean.TRUE : Boolean.FALSE;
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
			case RequirementPackage.CALM_REQUIREMENT__CALM_LINK:
				setCalmLink((String)newValue);
				return;
			case RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
			case RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE:
				setRestAccessible((Boolean)newValue);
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
			case RequirementPackage.CALM_REQUIREMENT__CALM_LINK:
				unsetCalmLink();
				return;
			case RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID:
				unsetExternalId();
				return;
			case RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE:
				unsetRestAccessible();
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
			case RequirementPackage.CALM_REQUIREMENT__CALM_LINK:
				return isSetCalmLink();
			case RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID:
				return isSetExternalId();
			case RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE:
				return isSetRestAccessible();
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
		if (baseClass == ICalmRequirementHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == CalmRequirementHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ICalmRequirement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == CalmRequirement.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RequirementPackage.CALM_REQUIREMENT__CALM_LINK: return RequirementPackage.CALM_REQUIREMENT__CALM_LINK + EOFFSET_CORRECTION;
				case RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID: return RequirementPackage.CALM_REQUIREMENT__EXTERNAL_ID + EOFFSET_CORRECTION;
				case RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE: return RequirementPackage.CALM_REQUIREMENT__REST_ACCESSIBLE + EOFFSET_CORRECTION;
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
		result.append(" (calmLink: ");
		if ((ALL_FLAGS & CALM_LINK_ESETFLAG) != 0) result.append(calmLink); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(", restAccessible: ");
		if ((ALL_FLAGS & REST_ACCESSIBLE_ESETFLAG) != 0) result.append((ALL_FLAGS & REST_ACCESSIBLE_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //CalmRequirementImpl
