/*
 * Holds two string attributes, an artifact type and a workflow ID, as an EMF model object. Values
 * can be read and written through the typed getters and setters or by feature ID through eGet,
 * eSet, eUnset and eIsSet. Each reflective method switches on the IDs from WorkflowPackage and
 * forwards to the typed accessor, so both routes share the same fields and the same change
 * notifications. IDs not handled here fall through to EObjectImpl.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.BindingDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BindingDefinitionImpl extends EObjectImpl implements BindingDefinition {
	/**
	 * Both defaults are null, so a new instance has neither value set, and eIsSet reports false
	 * for both until a non-null value is stored.
	 */
	protected static final String ARTIFACT_TYPE_EDEFAULT = null;

	protected String artifactType = ARTIFACT_TYPE_EDEFAULT;

	protected static final String WORKFLOW_ID_EDEFAULT = null;

	protected String workflowId = WORKFLOW_ID_EDEFAULT;

	protected BindingDefinitionImpl() {
		super();
	}

	/**
	 * EMF uses this metaclass to interpret the feature IDs that the reflective methods below
	 * switch on.
	 */
	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.BINDING_DEFINITION;
	}

	public String getArtifactType() {
		return artifactType;
	}

	public void setArtifactType(String newArtifactType) {
		String oldArtifactType = artifactType;
		artifactType = newArtifactType;
		// A notification is built only when adapters are listening. The old value is captured
		// before the assignment so that listeners receive both the old and the new value, for
		// example null and then the first stored type.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.BINDING_DEFINITION__ARTIFACT_TYPE, oldArtifactType, artifactType));
	}

	public String getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(String newWorkflowId) {
		String oldWorkflowId = workflowId;
		workflowId = newWorkflowId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.BINDING_DEFINITION__WORKFLOW_ID, oldWorkflowId, workflowId));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.BINDING_DEFINITION__ARTIFACT_TYPE:
				return getArtifactType();
			case WorkflowPackage.BINDING_DEFINITION__WORKFLOW_ID:
				return getWorkflowId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.BINDING_DEFINITION__ARTIFACT_TYPE:
				setArtifactType((String)newValue);
				return;
			case WorkflowPackage.BINDING_DEFINITION__WORKFLOW_ID:
				setWorkflowId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.BINDING_DEFINITION__ARTIFACT_TYPE:
				setArtifactType(ARTIFACT_TYPE_EDEFAULT);
				return;
			case WorkflowPackage.BINDING_DEFINITION__WORKFLOW_ID:
				setWorkflowId(WORKFLOW_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.BINDING_DEFINITION__ARTIFACT_TYPE:
				// With a null default this reduces to artifactType != null, so it is false again
				// after eUnset.
				return ARTIFACT_TYPE_EDEFAULT == null ? artifactType != null : !ARTIFACT_TYPE_EDEFAULT.equals(artifactType);
			case WorkflowPackage.BINDING_DEFINITION__WORKFLOW_ID:
				return WORKFLOW_ID_EDEFAULT == null ? workflowId != null : !WORKFLOW_ID_EDEFAULT.equals(workflowId);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (artifactType: ");
		result.append(artifactType);
		result.append(", workflowId: ");
		result.append(workflowId);
		result.append(')');
		return result.toString();
	}

} //BindingDefinitionImpl
