/*
 * Holds one workflow of the DTO model: three string attributes and two contained lists, one of
 * actions and one of states. Typed accessors expose them, and so do the reflective eGet, eSet,
 * eUnset and eIsSet, which switch on the WORKFLOW__* feature IDs and call the accessors. Both
 * routes therefore share the same notification and containment behaviour. The two lists are
 * created on first read.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.Action;
import com.ibm.rqm.planning.common.web.workflow.dto.State;
import com.ibm.rqm.planning.common.web.workflow.dto.Workflow;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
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

public class WorkflowImpl extends EObjectImpl implements Workflow {
	/**
	 * All three string attributes default to null, so a new workflow has none of them set, and
	 * eUnset puts null back.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String START_ACTION_ID_EDEFAULT = null;

	protected String startActionId = START_ACTION_ID_EDEFAULT;

	/**
	 * Stays null until getActions first runs; eIsSet reads the field directly, so checking whether
	 * it is set does not create the list.
	 */
	protected EList<Action> actions;

	protected EList<State> states;

	protected WorkflowImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.WORKFLOW;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		// The old value is kept before assignment so the SET notification can carry both values.
		// It is sent whenever adapters need notification, even when the new value equals the old
		// one.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOW__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOW__DESCRIPTION, oldDescription, description));
	}

	public String getStartActionId() {
		return startActionId;
	}

	public void setStartActionId(String newStartActionId) {
		String oldStartActionId = startActionId;
		startActionId = newStartActionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.WORKFLOW__START_ACTION_ID, oldStartActionId, startActionId));
	}

	public EList<Action> getActions() {
		if (actions == null) {
			// This is a containment list. Adding an Action makes this workflow its container and
			// takes it out of any previous container. The feature ID tells EMF which feature to
			// update on the inverse side.
			actions = new EObjectContainmentEList<Action>(Action.class, this, WorkflowPackage.WORKFLOW__ACTIONS);
		}
		return actions;
	}

	public EList<State> getStates() {
		if (states == null) {
			states = new EObjectContainmentEList<State>(State.class, this, WorkflowPackage.WORKFLOW__STATES);
		}
		return states;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW__ACTIONS:
				// Runs when a contained Action or State leaves this workflow. basicRemove drops it
				// without starting another inverse call and adds its notification to msgs.
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
			case WorkflowPackage.WORKFLOW__STATES:
				return ((InternalEList<?>)getStates()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW__NAME:
				return getName();
			case WorkflowPackage.WORKFLOW__DESCRIPTION:
				return getDescription();
			case WorkflowPackage.WORKFLOW__START_ACTION_ID:
				return getStartActionId();
			case WorkflowPackage.WORKFLOW__ACTIONS:
				return getActions();
			case WorkflowPackage.WORKFLOW__STATES:
				return getStates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.WORKFLOW__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case WorkflowPackage.WORKFLOW__START_ACTION_ID:
				setStartActionId((String)newValue);
				return;
			case WorkflowPackage.WORKFLOW__ACTIONS:
				// Replacing a list means clear and then addAll, so the old members are detached.
				// Passing this workflow's own live list leaves it empty, because the list is
				// cleared before it is copied. A value that is not a Collection throws
				// ClassCastException.
				getActions().clear();
				getActions().addAll((Collection<? extends Action>)newValue);
				return;
			case WorkflowPackage.WORKFLOW__STATES:
				getStates().clear();
				getStates().addAll((Collection<? extends State>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW__NAME:
				// Unset goes through the setters, so listeners see a SET back to null.
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOW__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOW__START_ACTION_ID:
				setStartActionId(START_ACTION_ID_EDEFAULT);
				return;
			case WorkflowPackage.WORKFLOW__ACTIONS:
				getActions().clear();
				return;
			case WorkflowPackage.WORKFLOW__STATES:
				getStates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.WORKFLOW__NAME:
				// With a null default this reduces to name != null, so an empty string still
				// counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.WORKFLOW__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case WorkflowPackage.WORKFLOW__START_ACTION_ID:
				return START_ACTION_ID_EDEFAULT == null ? startActionId != null : !START_ACTION_ID_EDEFAULT.equals(startActionId);
			case WorkflowPackage.WORKFLOW__ACTIONS:
				// A list counts as set only when it exists and holds at least one element, so
				// clearing it makes it unset again.
				return actions != null && !actions.isEmpty();
			case WorkflowPackage.WORKFLOW__STATES:
				return states != null && !states.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base text. Otherwise the three attributes are appended, for
		// example " (name: Review, description: null, startActionId: a1)". The actions and states
		// lists are not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", startActionId: ");
		result.append(startActionId);
		result.append(')');
		return result.toString();
	}

} //WorkflowImpl
