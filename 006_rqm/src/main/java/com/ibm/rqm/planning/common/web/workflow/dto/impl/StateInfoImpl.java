/*
 * Describes a state as an EMF object with six string attributes and a contained GroupInfo. The
 * string features follow the plain pattern: save the old value, assign, then notify listening
 * adapters. The groupInfo reference is a containment. setGroupInfo tells the old and new GroupInfo
 * about the change through eInverseRemove and eInverseAdd, collects the resulting notifications in
 * one chain with basicSetGroupInfo, and dispatches them together. eInverseRemove is the callback
 * through which a contained GroupInfo leaving this object clears the field, and the reflective
 * methods route feature IDs to all of these.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class StateInfoImpl extends EObjectImpl implements StateInfo {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String ICON_URL_EDEFAULT = null;

	protected String iconUrl = ICON_URL_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Holds the contained GroupInfo, or null. It has no default constant, so eIsSet tests it for
	 * null directly.
	 */
	protected GroupInfo groupInfo;

	protected static final String WORKFLOW_ID_EDEFAULT = null;

	protected String workflowId = WORKFLOW_ID_EDEFAULT;

	protected static final String EXTERNAL_VALUE_EDEFAULT = null;

	protected String externalValue = EXTERNAL_VALUE_EDEFAULT;

	protected StateInfoImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.STATE_INFO;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__NAME, oldName, name));
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String newIconUrl) {
		String oldIconUrl = iconUrl;
		iconUrl = newIconUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__ICON_URL, oldIconUrl, iconUrl));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__DESCRIPTION, oldDescription, description));
	}

	public GroupInfo getGroupInfo() {
		return groupInfo;
	}

	/**
	 * Assigns the field without touching the GroupInfo's container link, and adds the SET
	 * notification to the given chain instead of sending it. If the chain is null, the
	 * notification itself becomes the chain. Callers must dispatch the returned chain, as
	 * setGroupInfo does, or the notification is never delivered.
	 */
	public NotificationChain basicSetGroupInfo(GroupInfo newGroupInfo, NotificationChain msgs) {
		GroupInfo oldGroupInfo = groupInfo;
		groupInfo = newGroupInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__GROUP_INFO, oldGroupInfo, newGroupInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Changes the field only when a different object is given. Example: replacing A with B first
	 * has A drop this object as its container, then has B take this object as its container, which
	 * removes B from any earlier container. B is then stored, and every collected notification is
	 * dispatched in one pass. Passing the current value again changes nothing but still sends a
	 * SET with equal old and new values.
	 */
	public void setGroupInfo(GroupInfo newGroupInfo) {
		if (newGroupInfo != groupInfo) {
			NotificationChain msgs = null;
			if (groupInfo != null)
				msgs = ((InternalEObject)groupInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WorkflowPackage.STATE_INFO__GROUP_INFO, null, msgs);
			if (newGroupInfo != null)
				msgs = ((InternalEObject)newGroupInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WorkflowPackage.STATE_INFO__GROUP_INFO, null, msgs);
			msgs = basicSetGroupInfo(newGroupInfo, msgs);
			// A null chain means no notification was collected, so there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__GROUP_INFO, newGroupInfo, newGroupInfo));
	}

	public String getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(String newWorkflowId) {
		String oldWorkflowId = workflowId;
		workflowId = newWorkflowId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__WORKFLOW_ID, oldWorkflowId, workflowId));
	}

	public String getExternalValue() {
		return externalValue;
	}

	public void setExternalValue(String newExternalValue) {
		String oldExternalValue = externalValue;
		externalValue = newExternalValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_INFO__EXTERNAL_VALUE, oldExternalValue, externalValue));
	}

	/**
	 * EMF calls this when the contained GroupInfo is removed from this object from the other side,
	 * such as when it is added to another container. Only the field is cleared, and the
	 * notification joins the given chain.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WorkflowPackage.STATE_INFO__GROUP_INFO:
				return basicSetGroupInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.STATE_INFO__ID:
				return getId();
			case WorkflowPackage.STATE_INFO__NAME:
				return getName();
			case WorkflowPackage.STATE_INFO__ICON_URL:
				return getIconUrl();
			case WorkflowPackage.STATE_INFO__DESCRIPTION:
				return getDescription();
			// Returns the contained object itself, or null.
			case WorkflowPackage.STATE_INFO__GROUP_INFO:
				return getGroupInfo();
			case WorkflowPackage.STATE_INFO__WORKFLOW_ID:
				return getWorkflowId();
			case WorkflowPackage.STATE_INFO__EXTERNAL_VALUE:
				return getExternalValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.STATE_INFO__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.STATE_INFO__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.STATE_INFO__ICON_URL:
				setIconUrl((String)newValue);
				return;
			case WorkflowPackage.STATE_INFO__DESCRIPTION:
				setDescription((String)newValue);
				return;
			// Reflective writes of the group go through setGroupInfo, so they update the container
			// links just as direct calls do. A value that is not a GroupInfo throws
			// ClassCastException.
			case WorkflowPackage.STATE_INFO__GROUP_INFO:
				setGroupInfo((GroupInfo)newValue);
				return;
			case WorkflowPackage.STATE_INFO__WORKFLOW_ID:
				setWorkflowId((String)newValue);
				return;
			case WorkflowPackage.STATE_INFO__EXTERNAL_VALUE:
				setExternalValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.STATE_INFO__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.STATE_INFO__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.STATE_INFO__ICON_URL:
				setIconUrl(ICON_URL_EDEFAULT);
				return;
			case WorkflowPackage.STATE_INFO__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			// Unsetting detaches the current GroupInfo, which is then left without a container,
			// and leaves the field null.
			case WorkflowPackage.STATE_INFO__GROUP_INFO:
				setGroupInfo((GroupInfo)null);
				return;
			case WorkflowPackage.STATE_INFO__WORKFLOW_ID:
				setWorkflowId(WORKFLOW_ID_EDEFAULT);
				return;
			case WorkflowPackage.STATE_INFO__EXTERNAL_VALUE:
				setExternalValue(EXTERNAL_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.STATE_INFO__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.STATE_INFO__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.STATE_INFO__ICON_URL:
				return ICON_URL_EDEFAULT == null ? iconUrl != null : !ICON_URL_EDEFAULT.equals(iconUrl);
			case WorkflowPackage.STATE_INFO__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			// Set means a GroupInfo is attached; there is no default to compare against.
			case WorkflowPackage.STATE_INFO__GROUP_INFO:
				return groupInfo != null;
			case WorkflowPackage.STATE_INFO__WORKFLOW_ID:
				return WORKFLOW_ID_EDEFAULT == null ? workflowId != null : !WORKFLOW_ID_EDEFAULT.equals(workflowId);
			case WorkflowPackage.STATE_INFO__EXTERNAL_VALUE:
				return EXTERNAL_VALUE_EDEFAULT == null ? externalValue != null : !EXTERNAL_VALUE_EDEFAULT.equals(externalValue);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		// The contained GroupInfo is left out of this text. Only the six string fields are
		// printed, with nulls shown as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", iconUrl: ");
		result.append(iconUrl);
		result.append(", description: ");
		result.append(description);
		result.append(", workflowId: ");
		result.append(workflowId);
		result.append(", externalValue: ");
		result.append(externalValue);
		result.append(')');
		return result.toString();
	}

} //StateInfoImpl
