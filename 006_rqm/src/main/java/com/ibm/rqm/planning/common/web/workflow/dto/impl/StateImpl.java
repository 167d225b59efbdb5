/*
 * Models a workflow state as an EMF object with seven string attributes, a boolean showResolution
 * flag, and a list of action ID strings. Scalar features are stored in fields and changed through
 * setters that notify listening adapters. The list is created on first access by getActionIds and
 * sends its own notifications. The reflective eGet, eSet, eUnset and eIsSet methods route each
 * WorkflowPackage feature ID to those accessors; for the list they replace, clear or test its
 * contents rather than the list reference. toString lists every field, including the list.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.State;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class StateImpl extends EObjectImpl implements State {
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

	protected static final String GROUP_EDEFAULT = null;

	protected String group = GROUP_EDEFAULT;

	/**
	 * The flag defaults to false, so eIsSet reports it as set only when it is true.
	 */
	protected static final boolean SHOW_RESOLUTION_EDEFAULT = false;

	protected boolean showResolution = SHOW_RESOLUTION_EDEFAULT;

	protected static final String EXTERNAL_VALUE_EDEFAULT = null;

	protected String externalValue = EXTERNAL_VALUE_EDEFAULT;

	/**
	 * Left null until getActionIds is first called. eIsSet and toString read the field directly,
	 * so neither of them creates the list.
	 */
	protected EList<String> actionIds;

	/**
	 * Protected: only this package and subclasses can call it.
	 */
	protected StateImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.STATE;
	}

	public String getId() {
		return id;
	}

	/**
	 * The old value is saved before assignment so the notification carries both values. Nothing is
	 * checked, so null or any string is stored as given.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__NAME, oldName, name));
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__ICON, oldIcon, icon));
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String newIconUrl) {
		String oldIconUrl = iconUrl;
		iconUrl = newIconUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__ICON_URL, oldIconUrl, iconUrl));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__DESCRIPTION, oldDescription, description));
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String newGroup) {
		String oldGroup = group;
		group = newGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__GROUP, oldGroup, group));
	}

	public boolean isShowResolution() {
		return showResolution;
	}

	/**
	 * The boolean values are passed to ENotificationImpl as primitives, so listeners read them
	 * with getOldBooleanValue and getNewBooleanValue.
	 */
	public void setShowResolution(boolean newShowResolution) {
		boolean oldShowResolution = showResolution;
		showResolution = newShowResolution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__SHOW_RESOLUTION, oldShowResolution, showResolution));
	}

	public String getExternalValue() {
		return externalValue;
	}

	public void setExternalValue(String newExternalValue) {
		String oldExternalValue = externalValue;
		externalValue = newExternalValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE__EXTERNAL_VALUE, oldExternalValue, externalValue));
	}

	/**
	 * Lazily creates a list of String values owned by this object and tagged with the action IDs
	 * feature, so adds and removes on it notify this object's adapters without any setter. The
	 * same instance is returned on every later call, and callers change the list in place.
	 */
	public EList<String> getActionIds() {
		if (actionIds == null) {
			actionIds = new EDataTypeEList<String>(String.class, this, WorkflowPackage.STATE__ACTION_IDS);
		}
		return actionIds;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.STATE__ID:
				return getId();
			case WorkflowPackage.STATE__NAME:
				return getName();
			case WorkflowPackage.STATE__ICON:
				return getIcon();
			case WorkflowPackage.STATE__ICON_URL:
				return getIconUrl();
			case WorkflowPackage.STATE__DESCRIPTION:
				return getDescription();
			case WorkflowPackage.STATE__GROUP:
				return getGroup();
			// The primitive flag is autoboxed to Boolean for the Object return type.
			case WorkflowPackage.STATE__SHOW_RESOLUTION:
				return isShowResolution();
			case WorkflowPackage.STATE__EXTERNAL_VALUE:
				return getExternalValue();
			case WorkflowPackage.STATE__ACTION_IDS:
				return getActionIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Callers must pass a String for the text features, a Boolean for showResolution and a
	 * Collection of Strings for actionIds. A null Boolean throws NullPointerException when it is
	 * unboxed.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.STATE__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.STATE__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.STATE__ICON:
				setIcon((String)newValue);
				return;
			case WorkflowPackage.STATE__ICON_URL:
				setIconUrl((String)newValue);
				return;
			case WorkflowPackage.STATE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case WorkflowPackage.STATE__GROUP:
				setGroup((String)newValue);
				return;
			case WorkflowPackage.STATE__SHOW_RESOLUTION:
				setShowResolution((Boolean)newValue);
				return;
			case WorkflowPackage.STATE__EXTERNAL_VALUE:
				setExternalValue((String)newValue);
				return;
			// The list keeps its identity: its contents are cleared and then refilled from the
			// given collection, so references obtained earlier from getActionIds see the new
			// values. Example: a list [a, b] given the new value [c] ends as [c], with listeners
			// told first of the clear and then of the add.
			case WorkflowPackage.STATE__ACTION_IDS:
				getActionIds().clear();
				getActionIds().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.STATE__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.STATE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.STATE__ICON:
				setIcon(ICON_EDEFAULT);
				return;
			case WorkflowPackage.STATE__ICON_URL:
				setIconUrl(ICON_URL_EDEFAULT);
				return;
			case WorkflowPackage.STATE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case WorkflowPackage.STATE__GROUP:
				setGroup(GROUP_EDEFAULT);
				return;
			case WorkflowPackage.STATE__SHOW_RESOLUTION:
				setShowResolution(SHOW_RESOLUTION_EDEFAULT);
				return;
			case WorkflowPackage.STATE__EXTERNAL_VALUE:
				setExternalValue(EXTERNAL_VALUE_EDEFAULT);
				return;
			// Unsetting the list empties it but keeps the list object, and eIsSet then reports
			// false.
			case WorkflowPackage.STATE__ACTION_IDS:
				getActionIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.STATE__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.STATE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.STATE__ICON:
				return ICON_EDEFAULT == null ? icon != null : !ICON_EDEFAULT.equals(icon);
			case WorkflowPackage.STATE__ICON_URL:
				return ICON_URL_EDEFAULT == null ? iconUrl != null : !ICON_URL_EDEFAULT.equals(iconUrl);
			case WorkflowPackage.STATE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case WorkflowPackage.STATE__GROUP:
				return GROUP_EDEFAULT == null ? group != null : !GROUP_EDEFAULT.equals(group);
			// This is a primitive comparison, since a boolean default cannot be null.
			case WorkflowPackage.STATE__SHOW_RESOLUTION:
				return showResolution != SHOW_RESOLUTION_EDEFAULT;
			case WorkflowPackage.STATE__EXTERNAL_VALUE:
				return EXTERNAL_VALUE_EDEFAULT == null ? externalValue != null : !EXTERNAL_VALUE_EDEFAULT.equals(externalValue);
			// An empty list counts as unset just like a list that was never created, so eIsSet
			// cannot tell the two apart.
			case WorkflowPackage.STATE__ACTION_IDS:
				return actionIds != null && !actionIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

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
		result.append(", group: ");
		result.append(group);
		result.append(", showResolution: ");
		result.append(showResolution);
		result.append(", externalValue: ");
		result.append(externalValue);
		// actionIds prints as "null" until getActionIds has created the list, and afterwards as
		// the list's own text form, such as [a, b].
		result.append(", actionIds: ");
		result.append(actionIds);
		result.append(')');
		return result.toString();
	}

} //StateImpl
