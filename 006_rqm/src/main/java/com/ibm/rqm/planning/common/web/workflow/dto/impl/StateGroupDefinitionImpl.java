/*
 * Represents a state group with four string attributes, id, name, category and icon, as an EMF
 * object. Values enter either through the typed setters or through eSet by feature ID, and both
 * paths end in the same fields and the same SET notifications. eUnset restores the null defaults
 * through the setters, and eIsSet treats a feature as set only when its field holds a non-null
 * string. toString lists all four fields in declaration order.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.StateGroupDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class StateGroupDefinitionImpl extends EObjectImpl implements StateGroupDefinition {
	/**
	 * All four defaults are null. eIsSet and eUnset compare against and reset to these constants,
	 * so changing one of them to a non-null value changes what counts as set.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String CATEGORY_EDEFAULT = null;

	protected String category = CATEGORY_EDEFAULT;

	protected static final String ICON_EDEFAULT = null;

	protected String icon = ICON_EDEFAULT;

	protected StateGroupDefinitionImpl() {
		super();
	}

	/**
	 * The feature ID constants in WorkflowPackage are positions of the features in this metaclass,
	 * which is why the switches below can dispatch on them.
	 */
	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.STATE_GROUP_DEFINITION;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_GROUP_DEFINITION__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_GROUP_DEFINITION__NAME, oldName, name));
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String newCategory) {
		String oldCategory = category;
		category = newCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_GROUP_DEFINITION__CATEGORY, oldCategory, category));
	}

	public String getIcon() {
		return icon;
	}

	/**
	 * The old value is saved first, then the field is assigned, and a notification is created only
	 * when eNotificationRequired is true, so no event object is allocated when nothing is
	 * listening.
	 */
	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.STATE_GROUP_DEFINITION__ICON, oldIcon, icon));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.STATE_GROUP_DEFINITION__ID:
				return getId();
			case WorkflowPackage.STATE_GROUP_DEFINITION__NAME:
				return getName();
			case WorkflowPackage.STATE_GROUP_DEFINITION__CATEGORY:
				return getCategory();
			case WorkflowPackage.STATE_GROUP_DEFINITION__ICON:
				return getIcon();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts to String, so a value of another type throws ClassCastException before any
	 * field changes. Null clears the field and still notifies.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.STATE_GROUP_DEFINITION__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.STATE_GROUP_DEFINITION__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.STATE_GROUP_DEFINITION__CATEGORY:
				setCategory((String)newValue);
				return;
			case WorkflowPackage.STATE_GROUP_DEFINITION__ICON:
				setIcon((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Example: after setIcon("x") and then eUnset on the icon feature, icon is null, listeners get
	 * a SET from "x" to null, and eIsSet returns false.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.STATE_GROUP_DEFINITION__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.STATE_GROUP_DEFINITION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.STATE_GROUP_DEFINITION__CATEGORY:
				setCategory(CATEGORY_EDEFAULT);
				return;
			case WorkflowPackage.STATE_GROUP_DEFINITION__ICON:
				setIcon(ICON_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.STATE_GROUP_DEFINITION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.STATE_GROUP_DEFINITION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.STATE_GROUP_DEFINITION__CATEGORY:
				return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
			case WorkflowPackage.STATE_GROUP_DEFINITION__ICON:
				return ICON_EDEFAULT == null ? icon != null : !ICON_EDEFAULT.equals(icon);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies show only the inherited text. Otherwise the output appends " (id: ..., name: ...,
	 * category: ..., icon: ...)", with null fields printed as "null".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", category: ");
		result.append(category);
		result.append(", icon: ");
		result.append(icon);
		result.append(')');
		return result.toString();
	}

} //StateGroupDefinitionImpl
