package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.model.ExecutionEnvironment;
import com.ibm.rqm.planning.common.model.ExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExecutionEnvironmentImpl extends AuditableImpl implements ExecutionEnvironment {
	/**
	 * The cached value of the '<em>All Flags</em>' bit mask.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getExecutionEnvironmentEntries() <em>Execution Environment Entries</em>}' map.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getExecutionEnvironmentEntries()
	 * @generated
	 * @ordered
	 */
	protected EMap executionEnvironmentEntries;

	/**
	 * Shift between the local feature number used below (20 = entries) and the feature IDs of the current package.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.Literals.EXECUTION_ENVIRONMENT
			.getFeatureID(PlanningPackage.Literals.EXECUTION_ENVIRONMENT__EXECUTION_ENVIRONMENT_ENTRIES) - 20;

	protected ExecutionEnvironmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.Literals.EXECUTION_ENVIRONMENT;
	}

	public Map getExecutionEnvironmentEntries() {
		if (executionEnvironmentEntries == null) {
			executionEnvironmentEntries = new EcoreEMap.Unsettable(
					PlanningPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY, ExecutionEnvironmentEntryImpl.class, this,
					20 + EOFFSET_CORRECTION);
		}
		return executionEnvironmentEntries.map();
	}

	public void unsetExecutionEnvironmentEntries() {
		if (executionEnvironmentEntries != null) {
			((InternalEList.Unsettable) executionEnvironmentEntries).unset();
		}
	}

	public boolean isSetExecutionEnvironmentEntries() {
		if (executionEnvironmentEntries != null) {
			return ((InternalEList.Unsettable) executionEnvironmentEntries).isSet();
		} else {
			return false;
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 20:
				return ((InternalEList) ((EMap.InternalMapView) getExecutionEnvironmentEntries()).eMap()).basicRemove(
						otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 20:
				if (coreType) {
					return ((EMap.InternalMapView) getExecutionEnvironmentEntries()).eMap();
				} else {
					return getExecutionEnvironmentEntries();
				}
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 20:
				((EStructuralFeature.Setting) ((EMap.InternalMapView) getExecutionEnvironmentEntries()).eMap())
						.set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 20:
				unsetExecutionEnvironmentEntries();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 20:
				return isSetExecutionEnvironmentEntries();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IExecutionEnvironmentHandle.class) {
			return -1;
		}
		if (baseClass == ExecutionEnvironmentHandle.class) {
			return -1;
		}
		if (baseClass == IExecutionEnvironment.class) {
			return -1;
		}
		if (baseClass == ExecutionEnvironment.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 20:
					return 20 + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
