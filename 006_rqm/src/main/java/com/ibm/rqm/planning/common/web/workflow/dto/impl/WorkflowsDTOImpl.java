/*
 * Holds one model object for a set of workflow settings: two flags, two strings and three lists
 * that own their workflow, state group and binding definition children. Typed getters and setters
 * keep the fields, and each setter sends a SET notification with the old and new value when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods map a
 * WorkflowPackage feature id onto those same accessors, so reflective and typed access change the
 * same state. Any id not handled here goes on to the EObjectImpl superclass.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.BindingDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.StateGroupDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowsDTO;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class WorkflowsDTOImpl extends EObjectImpl implements WorkflowsDTO {
	/**
	 * Default of isFinal. eUnset restores it and eIsSet compares against it, so a flag left at
	 * false counts as unset.
	 */
	protected static final boolean IS_FINAL_EDEFAULT = false;

	protected boolean isFinal = IS_FINAL_EDEFAULT;

	/**
	 * Null default of the item id: eIsSet treats any non-null value as set, and eUnset puts null
	 * back.
	 */
	protected static final String PROCESS_PROVIDER_ITEM_ID_EDEFAULT = null;

	protected String processProviderItemId = PROCESS_PROVIDER_ITEM_ID_EDEFAULT;

	protected static final String PROCESS_PROVIDER_NAME_EDEFAULT = null;

	protected String processProviderName = PROCESS_PROVIDER_NAME_EDEFAULT;

	protected static final boolean IS_PROCESS_PROVIDER_FINAL_EDEFAULT = false;

	protected boolean isProcessProviderFinal = IS_PROCESS_PROVIDER_FINAL_EDEFAULT;

	/**
	 * Stays null until getWorkflowDefinitions first runs, and eIsSet reads null as unset; the
	 * other two lists behave the same way.
	 */
	protected EList<WorkflowDefinition> workflowDefinitions;

	protected EList<StateGroupDefinition> stateGroupDefinitions;

	protected EList<BindingDefinition> bindingDefinitions;

	protected WorkflowsDTOImpl() {
		super();
	}

	/**
	 * Ties this object to the WORKFLOWS_DTO class of WorkflowPackage, the class whose features the
	 * numeric ids in the switch statements below refer to.
	 */
	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.WORKFLOWS_DTO;
	}

	public boolean isIsFinal() {
		return isFinal;
	}

	/**
	 * Stores first and notifies second, so a listener that reads the object sees the new value;
	 * the notification is sent even when the old and new values are equal.
	 */
	public void setIsFinal(boolean newIsFinal) {
		boolean oldIsFinal = isFinal;
		isFinal = newIsFinal;
		// When no adapter is attached this is false, and the notification object is never built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOWS_DTO__IS_FINAL, oldIsFinal, isFinal));
	}

	public String getProcessProviderItemId() {
		return processProviderItemId;
	}

	public void setProcessProviderItemId(String newProcessProviderItemId) {
		String oldProcessProviderItemId = processProviderItemId;
		processProviderItemId = newProcessProviderItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID, oldProcessProviderItemId, processProviderItemId));
	}

	public String getProcessProviderName() {
		return processProviderName;
	}

	public void setProcessProviderName(String newProcessProviderName) {
		String oldProcessProviderName = processProviderName;
		processProviderName = newProcessProviderName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_NAME, oldProcessProviderName, processProviderName));
	}

	public boolean isIsProcessProviderFinal() {
		return isProcessProviderFinal;
	}

	public void setIsProcessProviderFinal(boolean newIsProcessProviderFinal) {
		boolean oldIsProcessProviderFinal = isProcessProviderFinal;
		isProcessProviderFinal = newIsProcessProviderFinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL, oldIsProcessProviderFinal, isProcessProviderFinal));
	}

	/**
	 * Builds a containment list on first use, so this object becomes the container of every
	 * definition added; adding one that sits in another container removes it from there first.
	 */
	public EList<WorkflowDefinition> getWorkflowDefinitions() {
		if (workflowDefinitions == null) {
			workflowDefinitions = new EObjectContainmentEList<WorkflowDefinition>(WorkflowDefinition.class, this, WorkflowPackage.WORKFLOWS_DTO__WORKFLOW_DEFINITIONS);
		}
		return workflowDefinitions;
	}

	public EList<StateGroupDefinition> getStateGroupDefinitions() {
		if (stateGroupDefinitions == null) {
			stateGroupDefinitions = new EObjectContainmentEList<StateGroupDefinition>(StateGroupDefinition.class, this, WorkflowPackage.WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS);
		}
		return stateGroupDefinitions;
	}

	public EList<BindingDefinition> getBindingDefinitions() {
		if (bindingDefinitions == null) {
			bindingDefinitions = new EObjectContainmentEList<BindingDefinition>(BindingDefinition.class, this, WorkflowPackage.WORKFLOWS_DTO__BINDING_DEFINITIONS);
		}
		return bindingDefinitions;
	}

	/**
	 * EMF calls this when a contained child leaves this object by another path. basicRemove drops
	 * the child from the matching list without calling back into it, and the returned chain
	 * collects the notifications still to be sent.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOWS_DTO__WORKFLOW_DEFINITIONS:
				return ((InternalEList<?>)getWorkflowDefinitions()).basicRemove(otherEnd, msgs);
			case WorkflowPackage.WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS:
				return ((InternalEList<?>)getStateGroupDefinitions()).basicRemove(otherEnd, msgs);
			case WorkflowPackage.WORKFLOWS_DTO__BINDING_DEFINITIONS:
				return ((InternalEList<?>)getBindingDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The flags come back boxed, and list features return the live list, creating it if needed;
	 * resolve and coreType only matter to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOWS_DTO__IS_FINAL:
				return isIsFinal();
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID:
				return getProcessProviderItemId();
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_NAME:
				return getProcessProviderName();
			case WorkflowPackage.WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL:
				return isIsProcessProviderFinal();
			case WorkflowPackage.WORKFLOWS_DTO__WORKFLOW_DEFINITIONS:
				return getWorkflowDefinitions();
			case WorkflowPackage.WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS:
				return getStateGroupDefinitions();
			case WorkflowPackage.WORKFLOWS_DTO__BINDING_DEFINITIONS:
				return getBindingDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a non-null Boolean for the flags (a null fails on unboxing), a String or
	 * null for the strings, and a collection of the matching type for the lists. A list is
	 * replaced by clearing it and then adding all: setting the workflow definitions to [a, b] over
	 * [c] leaves [a, b], with c no longer contained here.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOWS_DTO__IS_FINAL:
				setIsFinal((Boolean)newValue);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID:
				setProcessProviderItemId((String)newValue);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_NAME:
				setProcessProviderName((String)newValue);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL:
				setIsProcessProviderFinal((Boolean)newValue);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__WORKFLOW_DEFINITIONS:
				getWorkflowDefinitions().clear();
				getWorkflowDefinitions().addAll((Collection<? extends WorkflowDefinition>)newValue);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS:
				getStateGroupDefinitions().clear();
				getStateGroupDefinitions().addAll((Collection<? extends StateGroupDefinition>)newValue);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__BINDING_DEFINITIONS:
				getBindingDefinitions().clear();
				getBindingDefinitions().addAll((Collection<? extends BindingDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Attributes go back through their setters, so listeners see a SET to the default rather than
	 * an UNSET; lists are only emptied, not set back to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOWS_DTO__IS_FINAL:
				setIsFinal(IS_FINAL_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID:
				setProcessProviderItemId(PROCESS_PROVIDER_ITEM_ID_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_NAME:
				setProcessProviderName(PROCESS_PROVIDER_NAME_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL:
				setIsProcessProviderFinal(IS_PROCESS_PROVIDER_FINAL_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOWS_DTO__WORKFLOW_DEFINITIONS:
				getWorkflowDefinitions().clear();
				return;
			case WorkflowPackage.WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS:
				getStateGroupDefinitions().clear();
				return;
			case WorkflowPackage.WORKFLOWS_DTO__BINDING_DEFINITIONS:
				getBindingDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default, not whether it was ever set: after
	 * setIsFinal(true) and then setIsFinal(false), the flag is unset again.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOWS_DTO__IS_FINAL:
				return isFinal != IS_FINAL_EDEFAULT;
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID:
				// The null test keeps equals from being called on a null default; with the
				// defaults used here it comes down to a plain non-null check.
				return PROCESS_PROVIDER_ITEM_ID_EDEFAULT == null ? processProviderItemId != null : !PROCESS_PROVIDER_ITEM_ID_EDEFAULT.equals(processProviderItemId);
			case WorkflowPackage.WORKFLOWS_DTO__PROCESS_PROVIDER_NAME:
				return PROCESS_PROVIDER_NAME_EDEFAULT == null ? processProviderName != null : !PROCESS_PROVIDER_NAME_EDEFAULT.equals(processProviderName);
			case WorkflowPackage.WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL:
				return isProcessProviderFinal != IS_PROCESS_PROVIDER_FINAL_EDEFAULT;
			case WorkflowPackage.WORKFLOWS_DTO__WORKFLOW_DEFINITIONS:
				// An empty list and a list never created both count as unset, so merely calling
				// the getter does not make the feature set.
				return workflowDefinitions != null && !workflowDefinitions.isEmpty();
			case WorkflowPackage.WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS:
				return stateGroupDefinitions != null && !stateGroupDefinitions.isEmpty();
			case WorkflowPackage.WORKFLOWS_DTO__BINDING_DEFINITIONS:
				return bindingDefinitions != null && !bindingDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the four attributes are printed, not the definition lists; a proxy gets just the
	 * superclass text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isFinal: ");
		result.append(isFinal);
		result.append(", processProviderItemId: ");
		result.append(processProviderItemId);
		result.append(", processProviderName: ");
		result.append(processProviderName);
		result.append(", isProcessProviderFinal: ");
		result.append(isProcessProviderFinal);
		result.append(')');
		return result.toString();
	}

} //WorkflowsDTOImpl
