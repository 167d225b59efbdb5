package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ExecutionVariable;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Variable</b></em>'. Its own features
 * have the local IDs 17 (name) to 21 (defaultValue).
 * <!-- end-user-doc -->
 * @generated
 */
public class ExecutionVariableImpl extends SimpleItemImpl implements ExecutionVariable {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected IProjectAreaHandle projectArea;

	protected static final boolean ARCHIVED_EDEFAULT = false;

	protected boolean archived = ARCHIVED_EDEFAULT;

	protected IExecutionVariableValueHandle defaultValue;

	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.EXECUTION_VARIABLE.getFeatureID(DeploymentPackage.Literals.EXECUTION_VARIABLE__NAME) - DeploymentPackage.EXECUTION_VARIABLE__NAME;

	protected ExecutionVariableImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.EXECUTION_VARIABLE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE__NAME + EOFFSET_CORRECTION, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description));
	}

	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.EXECUTION_VARIABLE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, archived));
	}

	public IExecutionVariableValueHandle getDefaultValue() {
		if (defaultValue != null && ((EObject) defaultValue).eIsProxy()) {
			InternalEObject oldDefaultValue = (InternalEObject) defaultValue;
			defaultValue = (IExecutionVariableValueHandle) eResolveProxy(oldDefaultValue);
			if (defaultValue != oldDefaultValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.EXECUTION_VARIABLE__DEFAULT_VALUE + EOFFSET_CORRECTION, oldDefaultValue, defaultValue));
			}
		}
		return defaultValue;
	}

	public IExecutionVariableValueHandle basicGetDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(IExecutionVariableValueHandle newDefaultValue) {
		IExecutionVariableValueHandle oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EXECUTION_VARIABLE__DEFAULT_VALUE + EOFFSET_CORRECTION, oldDefaultValue, defaultValue));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE__NAME:
				return getName();
			case DeploymentPackage.EXECUTION_VARIABLE__DESCRIPTION:
				return getDescription();
			case DeploymentPackage.EXECUTION_VARIABLE__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case DeploymentPackage.EXECUTION_VARIABLE__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case DeploymentPackage.EXECUTION_VARIABLE__DEFAULT_VALUE:
				if (resolve) return getDefaultValue();
				return basicGetDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE__NAME:
				setName((String) newValue);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) newValue);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__ARCHIVED:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__DEFAULT_VALUE:
				setDefaultValue((IExecutionVariableValueHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) null);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__ARCHIVED:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case DeploymentPackage.EXECUTION_VARIABLE__DEFAULT_VALUE:
				setDefaultValue((IExecutionVariableValueHandle) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.EXECUTION_VARIABLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.EXECUTION_VARIABLE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DeploymentPackage.EXECUTION_VARIABLE__PROJECT_AREA:
				return projectArea != null;
			case DeploymentPackage.EXECUTION_VARIABLE__ARCHIVED:
				return archived != ARCHIVED_EDEFAULT;
			case DeploymentPackage.EXECUTION_VARIABLE__DEFAULT_VALUE:
				return defaultValue != null;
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

} // ExecutionVariableImpl
