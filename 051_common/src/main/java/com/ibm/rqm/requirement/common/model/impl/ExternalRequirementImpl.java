package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.model.ExternalRequirement;
import com.ibm.rqm.requirement.common.model.ExternalRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->An implementation of the model object '<em><b>External Requirement</b></em>'.<!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.ExternalRequirementImpl#getRequirementInfo <em>Requirement Info</em>}</li>
 * </ul>
 *
 * </p>
 *
 * @generated
 */
public class ExternalRequirementImpl extends AbstractRequirementImpl implements ExternalRequirement {
	/**
	 * The cached value of the '{@link #getRequirementInfo() <em>Requirement Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequirementInfo()
	 * @generated
	 * @ordered
	 */
	protected IRequirementHelper requirementInfo;

	/**
	 * This is true if the Requirement Info containment reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int REQUIREMENT_INFO_ESETFLAG = 1 << 20;

	/**
	 * Shift between the feature IDs used below and the runtime feature IDs of the class.
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.EXTERNAL_REQUIREMENT.getFeatureID(RequirementPackage.Literals.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO) - RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExternalRequirementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
protected EClass eStaticClass() {
		return RequirementPackage.Literals.EXTERNAL_REQUIREMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IRequirementHelper getRequirementInfo() {
		return requirementInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRequirementInfo(IRequirementHelper newRequirementInfo, NotificationChain msgs) {
		IRequirementHelper oldRequirementInfo = requirementInfo;
		requirementInfo = newRequirementInfo;
		boolean oldRequirementInfoESet = (ALL_FLAGS & REQUIREMENT_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= REQUIREMENT_INFO_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION, oldRequirementInfo, newRequirementInfo, !oldRequirementInfoESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRequirementInfo(IRequirementHelper newRequirementInfo) {
		if (newRequirementInfo != requirementInfo) {
			NotificationChain msgs = null;
			if (requirementInfo != null)
				msgs = ((InternalEObject)requirementInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION), null, msgs);
			if (newRequirementInfo != null)
				msgs = ((InternalEObject)newRequirementInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetRequirementInfo(newRequirementInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldRequirementInfoESet = (ALL_FLAGS & REQUIREMENT_INFO_ESETFLAG) != 0;
			ALL_FLAGS |= REQUIREMENT_INFO_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION, newRequirementInfo, newRequirementInfo, !oldRequirementInfoESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicUnsetRequirementInfo(NotificationChain msgs) {
		IRequirementHelper oldRequirementInfo = requirementInfo;
		requirementInfo = null;
		boolean oldRequirementInfoESet = (ALL_FLAGS & REQUIREMENT_INFO_ESETFLAG) != 0;
		ALL_FLAGS &= ~REQUIREMENT_INFO_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION, oldRequirementInfo, null, oldRequirementInfoESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRequirementInfo() {
		if (requirementInfo != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)requirementInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetRequirementInfo(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldRequirementInfoESet = (ALL_FLAGS & REQUIREMENT_INFO_ESETFLAG) != 0;
			ALL_FLAGS &= ~REQUIREMENT_INFO_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION, null, null, oldRequirementInfoESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRequirementInfo() {
		return (ALL_FLAGS & REQUIREMENT_INFO_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO:
				return basicUnsetRequirementInfo(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO:
				return getRequirementInfo();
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
			case RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO:
				setRequirementInfo((IRequirementHelper)newValue);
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
			case RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO:
				unsetRequirementInfo();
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
			case RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO:
				return isSetRequirementInfo();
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
		if (baseClass == IExternalRequirementHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ExternalRequirementHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IExternalRequirement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ExternalRequirement.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO: return RequirementPackage.EXTERNAL_REQUIREMENT__REQUIREMENT_INFO + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ExternalRequirementImpl
