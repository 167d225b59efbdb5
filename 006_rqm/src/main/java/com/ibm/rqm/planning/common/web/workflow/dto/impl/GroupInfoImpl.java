/*
 * Stores an id, a name and a category as an EMF object, readable and writable through typed
 * accessors or reflectively by WorkflowPackage feature ID. Every setter records the old value,
 * assigns the new one, and sends a SET notification only when adapters are listening. The
 * reflective eGet, eSet, eUnset and eIsSet methods delegate to these setters and fields, so
 * reflective writes notify exactly like direct ones. StateInfoImpl holds an instance of this type
 * as a contained reference.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class GroupInfoImpl extends EObjectImpl implements GroupInfo {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String CATEGORY_EDEFAULT = null;

	protected String category = CATEGORY_EDEFAULT;

	protected GroupInfoImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.Literals.GROUP_INFO;
	}

	public String getId() {
		return id;
	}

	/**
	 * Setting the same value again still sends a notification, one whose old and new values are
	 * equal.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.GROUP_INFO__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.GROUP_INFO__NAME, oldName, name));
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String newCategory) {
		String oldCategory = category;
		category = newCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkflowPackage.GROUP_INFO__CATEGORY, oldCategory, category));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkflowPackage.GROUP_INFO__ID:
				return getId();
			case WorkflowPackage.GROUP_INFO__NAME:
				return getName();
			case WorkflowPackage.GROUP_INFO__CATEGORY:
				return getCategory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value that is not a String throws ClassCastException from the cast. Null is accepted and
	 * clears the field.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkflowPackage.GROUP_INFO__ID:
				setId((String)newValue);
				return;
			case WorkflowPackage.GROUP_INFO__NAME:
				setName((String)newValue);
				return;
			case WorkflowPackage.GROUP_INFO__CATEGORY:
				setCategory((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters with the null defaults, so listeners see an ordinary SET
	 * notification to null rather than a distinct unset event.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkflowPackage.GROUP_INFO__ID:
				setId(ID_EDEFAULT);
				return;
			case WorkflowPackage.GROUP_INFO__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WorkflowPackage.GROUP_INFO__CATEGORY:
				setCategory(CATEGORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each default is null, so a feature counts as set exactly when its field is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkflowPackage.GROUP_INFO__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case WorkflowPackage.GROUP_INFO__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WorkflowPackage.GROUP_INFO__CATEGORY:
				return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For an unresolved proxy only the inherited text is returned, without field values.
		// Otherwise null fields print as "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", category: ");
		result.append(category);
		result.append(')');
		return result.toString();
	}

} //GroupInfoImpl
