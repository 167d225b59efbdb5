package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ExecutionVariableValue;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Variable Value</b></em>'. Its own
 * features have the local IDs 17 (name) to 20 (archived).
 * <!-- end-user-doc -->
 * @generated
 */
public class ExecutionVariableValueImpl extends SimpleItemImpl implements ExecutionVariableValue {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected IExecutionVariableHandle executionVariable;

	protected IProjectAreaHandle projectArea;

	protected static final boolean ARCHIVED_EDEFAULT = false;

	protected boolean archived = ARCHIVED_EDEFAULT;

	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.EXECUTION_VARIABLE_VALUE.getFeatureID(DeploymentPackage.Literals.EXECUTION_VARIABLE_VALUE__NAME) - DeploymentPackage.EXECUTION_VARIABLE_VALUE__NAME;

	protected ExecutionVariableValueImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.EXECUTION_VARIABLE_VALUE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE_VALUE__NAME + EOFFSET_CORRECTION, oldName, name));
	}

	public IExecutionVariableHandle getExecutionVariable() {
		if (executionVariable != null && ((EObject) executionVariable).eIsProxy()) {
			InternalEObject oldExecutionVariable = (InternalEObject) executionVariable;
			executionVariable = (IExecutionVariableHandle) eResolveProxy(oldExecutionVariable);
			if (executionVariable != oldExecutionVariable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE + EOFFSET_CORRECTION, oldExecutionVariable, executionVariable));
			}
		}
		return executionVariable;
	}

	public IExecutionVariableHandle basicGetExecutionVariable() {
		return executionVariable;
	}

	public void setExecutionVariable(IExecutionVariableHandle newExecutionVariable) {
		IExecutionVariableHandle oldExecutionVariable = executionVariable;
		executionVariable = newExecutionVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE + EOFFSET_CORRECTION, oldExecutionVariable, executionVariable));
	}

	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.EXECUTION_VARIABLE_VALUE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE_VALUE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE_VALUE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, archived));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__NAME:
				return getName();
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE:
				if (resolve) return getExecutionVariable();
				return basicGetExecutionVariable();
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__NAME:
				setName((String) newValue);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE:
				setExecutionVariable((IExecutionVariableHandle) newValue);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) newValue);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__ARCHIVED:
				setArchived(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE:
				setExecutionVariable((IExecutionVariableHandle) null);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) null);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__ARCHIVED:
				setArchived(ARCHIVED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE:
				return executionVariable != null;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__PROJECT_AREA:
				return projectArea != null;
			case DeploymentPackage.EXECUTION_VARIABLE_VALUE__ARCHIVED:
				return archived != ARCHIVED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", archived: "); //$NON-NLS-1$
		result.append(archived);
		result.append(')');
		return result.toString();
	}

} // ExecutionVariableValueImpl
