package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Versioned Execution Script</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VersionedExecutionScriptImpl#getExecutionScript <em>Execution Script</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VersionedExecutionScriptImpl extends VersionableItemImpl implements VersionedExecutionScript {
	/**
	 * The cached value of the '{@link #getExecutionScript() <em>Execution Script</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionScript()
	 * @generated
	 * @ordered
	 */
	protected IExecutionScriptHandle executionScript;
	/**
	 * This is true if the Execution Script reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int EXECUTION_SCRIPT_ESETFLAG = 1 << 24;
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVersionedExecutionScript().getFeatureID(
			PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript())
			- PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	protected VersionedExecutionScriptImpl() {
		super();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getVersionedExecutionScript();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IExecutionScriptHandle getExecutionScript() {
		if (executionScript != null && ((EObject) executionScript).eIsProxy()) {
			InternalEObject oldExecutionScript = (InternalEObject) executionScript;
			executionScript = (IExecutionScriptHandle) eResolveProxy(oldExecutionScript);
			if (executionScript != oldExecutionScript) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT + EOFFSET_CORRECTION, oldExecutionScript, executionScript));
			}
		}
		return executionScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IExecutionScriptHandle basicGetExecutionScript() {
		return executionScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExecutionScript(IExecutionScriptHandle newExecutionScript) {
		IExecutionScriptHandle oldExecutionScript = executionScript;
		executionScript = newExecutionScript;
		boolean oldExecutionScriptESet = (ALL_FLAGS & EXECUTION_SCRIPT_ESETFLAG) != 0;
		ALL_FLAGS |= EXECUTION_SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT + EOFFSET_CORRECTION, oldExecutionScript, executionScript,
					!oldExecutionScriptESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetExecutionScript() {
		IExecutionScriptHandle oldExecutionScript = executionScript;
		boolean oldExecutionScriptESet = (ALL_FLAGS & EXECUTION_SCRIPT_ESETFLAG) != 0;
		executionScript = null;
		ALL_FLAGS &= ~EXECUTION_SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT + EOFFSET_CORRECTION, oldExecutionScript, null, oldExecutionScriptESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetExecutionScript() {
		if ((ALL_FLAGS & EXECUTION_SCRIPT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT:
			if (resolve)
				return getExecutionScript();
			return basicGetExecutionScript();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT:
			setExecutionScript((IExecutionScriptHandle) newValue);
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
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT:
			unsetExecutionScript();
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
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT:
			return isSetExecutionScript();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IVersionedExecutionScriptHandle.class) {
			return -1;
		}
		if (baseClass == VersionedExecutionScriptHandle.class) {
			return -1;
		}
		if (baseClass == IVersionedExecutionScript.class) {
			return -1;
		}
		if (baseClass == VersionedExecutionScript.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT:
				return PlanningPackage.VERSIONED_EXECUTION_SCRIPT__EXECUTION_SCRIPT + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
}
//VersionedExecutionScriptImpl
