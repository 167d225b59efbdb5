/*
 * Holds an action as lookup answers carry it: four string attributes handled like ActionImpl's,
 * plus a contained StateInfo for the state the action leads to. setStateInfo follows EMF's
 * containment protocol in order. It detaches the old StateInfo, attaches the new one with this
 * object as its container, and then has basicSetStateInfo store the field and queue the
 * notification. eInverseRemove lets the StateInfo side clear the field when the StateInfo is moved
 * to another container.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ActionInfoImpl extends EObjectImpl implements ActionInfo {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String ICON_URL_EDEFAULT = null;

	protected String iconUrl = ICON_URL_EDEFAULT;

	/**
	 * Has no EDEFAULT: unset means null, which eIsSet and eUnset use directly.
	 */
	protected StateInfo stateInfo;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected ActionInfoImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.ACTION_INFO;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION_INFO__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION_INFO__NAME, oldName, name));
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String newIconUrl) {
		String oldIconUrl = iconUrl;
		iconUrl = newIconUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION_INFO__ICON_URL, oldIconUrl, iconUrl));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION_INFO__DESCRIPTION, oldDescription, description));
	}

	public StateInfo getStateInfo() {
		return stateInfo;
	}

	/**
	 * Writes the field without touching the StateInfo's container, so callers must already have
	 * done the inverse add or remove. The notification is appended to msgs, or becomes the chain
	 * when msgs is null, and the caller dispatches it.
	 */
	public NotificationChain basicSetStateInfo(StateInfo newStateInfo, NotificationChain msgs) {
		StateInfo oldStateInfo = stateInfo;
		stateInfo = newStateInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION_INFO__STATE_INFO, oldStateInfo, newStateInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStateInfo(StateInfo newStateInfo) {
		// Setting the same StateInfo again moves nothing; it only sends a SET whose old and new
		// values are equal.
		if (newStateInfo != stateInfo) {
			NotificationChain msgs = null;
			// Clears the old StateInfo's container; the id EOPPOSITE_FEATURE_BASE - 3 marks a
			// containment that has no declared opposite feature.
			if (stateInfo != null)
				msgs = ((InternalEObject)stateInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WorkflowPackage.ACTION_INFO__STATE_INFO, null, msgs);
			// Makes this object the new container; EMF first removes the StateInfo from any
			// earlier container, which calls that container's eInverseRemove with id 3.
			if (newStateInfo != null)
				msgs = ((InternalEObject)newStateInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WorkflowPackage.ACTION_INFO__STATE_INFO, null, msgs);
			msgs = basicSetStateInfo(newStateInfo, msgs);
			// Sends all queued notifications, from both ends, only after the field holds its new
			// value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION_INFO__STATE_INFO, newStateInfo, newStateInfo));
	}

	/**
	 * Reached when the contained StateInfo leaves; the field is cleared without a second detach,
	 * because EMF has already done that on the StateInfo side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WorkflowPackage.ACTION_INFO__STATE_INFO:
				return basicSetStateInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.ACTION_INFO__ID:
				return getId();
			case WorkflowPackage.ACTION_INFO__NAME:
				return getName();
			case WorkflowPackage.ACTION_INFO__ICON_URL:
				return getIconUrl();
			case WorkflowPackage.ACTION_INFO__STATE_INFO:
				return getStateInfo();
			case WorkflowPackage.ACTION_INFO__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.ACTION_INFO__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.ACTION_INFO__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.ACTION_INFO__ICON_URL:
				setIconUrl((String)newValue);
				return;
			case WorkflowPackage.ACTION_INFO__STATE_INFO:
				// Goes through setStateInfo, so reflective writes also move containment.
				setStateInfo((StateInfo)newValue);
				return;
			case WorkflowPackage.ACTION_INFO__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.ACTION_INFO__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.ACTION_INFO__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.ACTION_INFO__ICON_URL:
				setIconUrl(ICON_URL_EDEFAULT);
				return;
			case WorkflowPackage.ACTION_INFO__STATE_INFO:
				// Passing null detaches the current StateInfo from this container.
				setStateInfo((StateInfo)null);
				return;
			case WorkflowPackage.ACTION_INFO__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.ACTION_INFO__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.ACTION_INFO__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.ACTION_INFO__ICON_URL:
				return ICON_URL_EDEFAULT == null ? iconUrl != null : !ICON_URL_EDEFAULT.equals(iconUrl);
			case WorkflowPackage.ACTION_INFO__STATE_INFO:
				// A reference has no default, so only null counts as unset.
				return stateInfo != null;
			case WorkflowPackage.ACTION_INFO__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the four string attributes are printed; the StateInfo is left out of the text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", iconUrl: ");
		result.append(iconUrl);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //ActionInfoImpl
