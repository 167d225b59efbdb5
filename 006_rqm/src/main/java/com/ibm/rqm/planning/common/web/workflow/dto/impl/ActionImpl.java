/*
 * Holds the six string attributes of a workflow action and exposes them two ways: typed getters
 * and setters, and EMF's reflective eGet, eSet, eUnset and eIsSet. The reflective methods map
 * WorkflowPackage's ACTION feature ids onto those same accessors. Each setter stores the value and
 * then sends a SET notification with old and new values, but only when eNotificationRequired() is
 * true, so typed and reflective writes notify alike.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.Action;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ActionImpl extends EObjectImpl implements Action {
	/**
	 * eUnset restores this default and eIsSet compares against it; because it is null, id counts
	 * as set exactly when it is non-null.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String ICON_EDEFAULT = null;

	protected String icon = ICON_EDEFAULT;

	protected static final String ICON_URL_EDEFAULT = null;

	protected String iconUrl = ICON_URL_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot call it; WorkflowFactory
	 * declares createAction for creating instances.
	 */
	protected ActionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.ACTION;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		// The old value is kept so the notification can report it; for example, setId("b") on id
		// "a" sends SET with old "a" and new "b". An equal value is written and notified too.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION__NAME, oldName, name));
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION__ICON, oldIcon, icon));
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String newIconUrl) {
		String oldIconUrl = iconUrl;
		iconUrl = newIconUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION__ICON_URL, oldIconUrl, iconUrl));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION__DESCRIPTION, oldDescription, description));
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.ACTION__STATE, oldState, state));
	}

	/**
	 * Every feature is a plain string, so resolve and coreType are not consulted; for example, id
	 * 5 (ACTION__STATE) returns getState(). Any other id goes to EObjectImpl.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.ACTION__ID:
				return getId();
			case WorkflowPackage.ACTION__NAME:
				return getName();
			case WorkflowPackage.ACTION__ICON:
				return getIcon();
			case WorkflowPackage.ACTION__ICON_URL:
				return getIconUrl();
			case WorkflowPackage.ACTION__DESCRIPTION:
				return getDescription();
			case WorkflowPackage.ACTION__STATE:
				return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value that is not a String for one of the six ids throws ClassCastException before any
	 * field changes.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.ACTION__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.ACTION__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.ACTION__ICON:
				setIcon((String)newValue);
				return;
			case WorkflowPackage.ACTION__ICON_URL:
				setIconUrl((String)newValue);
				return;
			case WorkflowPackage.ACTION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case WorkflowPackage.ACTION__STATE:
				setState((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Goes through the typed setters so that unsetting notifies like any other write.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.ACTION__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.ACTION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.ACTION__ICON:
				setIcon(ICON_EDEFAULT);
				return;
			case WorkflowPackage.ACTION__ICON_URL:
				setIconUrl(ICON_URL_EDEFAULT);
				return;
			case WorkflowPackage.ACTION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case WorkflowPackage.ACTION__STATE:
				setState(STATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With every default null, each case reduces to field != null: setName("x") makes NAME set,
	 * and eUnset(ACTION__NAME) clears it again.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.ACTION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.ACTION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.ACTION__ICON:
				return ICON_EDEFAULT == null ? icon != null : !ICON_EDEFAULT.equals(icon);
			case WorkflowPackage.ACTION__ICON_URL:
				return ICON_URL_EDEFAULT == null ? iconUrl != null : !ICON_URL_EDEFAULT.equals(iconUrl);
			case WorkflowPackage.ACTION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case WorkflowPackage.ACTION__STATE:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base text; otherwise all six fields are appended, and null ones
	 * appear as "null".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", icon: ");
		result.append(icon);
		result.append(", iconUrl: ");
		result.append(iconUrl);
		result.append(", description: ");
		result.append(description);
		result.append(", state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} //ActionImpl
