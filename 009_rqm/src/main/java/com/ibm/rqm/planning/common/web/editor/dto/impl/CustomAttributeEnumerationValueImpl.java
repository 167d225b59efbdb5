package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.CustomAttributeEnumerationValue;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CustomAttributeEnumerationValue</b></em>'.
 *
 * @generated
 */
public class CustomAttributeEnumerationValueImpl extends EObjectImpl implements CustomAttributeEnumerationValue {
	protected CustomAttributeEnumerationValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EditorPackage.Literals.CUSTOM_ATTRIBUTE_ENUMERATION_VALUE;
	}

	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldItemId, itemId));
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	protected static final boolean IS_DEFAULT_EDEFAULT = false;

	protected boolean isDefault = IS_DEFAULT_EDEFAULT;

	public boolean isIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean newIsDefault) {
		boolean oldIsDefault = isDefault;
		isDefault = newIsDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIsDefault, isDefault));
	}

	protected static final boolean ARCHIVED_EDEFAULT = false;

	protected boolean archived = ARCHIVED_EDEFAULT;

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldArchived, archived));
	}

	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPurged, purged));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getItemId();
			case 1:
				return getName();
			case 2:
				return isIsDefault();
			case 3:
				return isArchived();
			case 4:
				return isPurged();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setItemId((String) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setIsDefault(((Boolean) newValue).booleanValue());
				return;
			case 3:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 4:
				setPurged(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setIsDefault(IS_DEFAULT_EDEFAULT);
				return;
			case 3:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 4:
				setPurged(PURGED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return isDefault != IS_DEFAULT_EDEFAULT;
			case 3:
				return archived != ARCHIVED_EDEFAULT;
			case 4:
				return purged != PURGED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
