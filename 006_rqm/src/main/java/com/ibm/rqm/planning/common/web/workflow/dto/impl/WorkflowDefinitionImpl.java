/*
 * Pairs a string id with a contained Workflow object in an EMF model object. setWorkflow keeps the
 * container link of the old and new Workflow in step with the field by calling their
 * eInverseRemove and eInverseAdd, gathering notifications through basicSetWorkflow and dispatching
 * them once. eInverseRemove clears the field when the contained Workflow is taken away from this
 * object from the other side. Reflective access by WorkflowPackage feature ID routes to the same
 * methods.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.Workflow;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WorkflowDefinitionImpl extends EObjectImpl implements WorkflowDefinition {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	/**
	 * The contained Workflow, or null. toString does not print it.
	 */
	protected Workflow workflow;

	protected WorkflowDefinitionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.WORKFLOW_DEFINITION;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOW_DEFINITION__ID, oldId, id));
	}

	public Workflow getWorkflow() {
		return workflow;
	}

	/**
	 * Low-level assignment: updates only the field and queues the SET notification on the chain,
	 * creating the chain when it is null. It leaves container links to the caller, which must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetWorkflow(Workflow newWorkflow, NotificationChain msgs) {
		Workflow oldWorkflow = workflow;
		workflow = newWorkflow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW, oldWorkflow, newWorkflow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: with workflow W1, setWorkflow(W2) asks W1 to drop this object as its container and
	 * W2 to take it, stores W2, and dispatches the queued notifications. Calling setWorkflow(W2)
	 * again changes nothing and only sends a SET with equal old and new values.
	 */
	public void setWorkflow(Workflow newWorkflow) {
		if (newWorkflow != workflow) {
			NotificationChain msgs = null;
			if (workflow != null)
				msgs = ((InternalEObject)workflow).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW, null, msgs);
			if (newWorkflow != null)
				msgs = ((InternalEObject)newWorkflow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW, null, msgs);
			msgs = basicSetWorkflow(newWorkflow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW, newWorkflow, newWorkflow));
	}

	/**
	 * Only the workflow feature is handled here; other IDs go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW:
				return basicSetWorkflow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW_DEFINITION__ID:
				return getId();
			case WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW:
				return getWorkflow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW_DEFINITION__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW:
				// A value that is not a Workflow throws ClassCastException before any link
				// changes.
				setWorkflow((Workflow)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW_DEFINITION__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW:
				// Unsetting detaches the current Workflow through setWorkflow, so its container
				// link is cleared too.
				setWorkflow((Workflow)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW_DEFINITION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.WORKFLOW_DEFINITION__WORKFLOW:
				return workflow != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //WorkflowDefinitionImpl
