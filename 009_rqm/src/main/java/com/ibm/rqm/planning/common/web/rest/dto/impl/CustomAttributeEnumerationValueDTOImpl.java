package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CustomAttributeEnumerationValueDTO</b></em>'.
 *
 * @generated
 */
public class CustomAttributeEnumerationValueDTOImpl extends HelperImpl implements CustomAttributeEnumerationValueDTO {
	protected CustomAttributeEnumerationValueDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.CUSTOM_ATTRIBUTE_ENUMERATION_VALUE_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldItemId, itemId));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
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

	protected static final String MODIFIED_EDEFAULT = null;

	protected String modified = MODIFIED_EDEFAULT;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldModified, modified));
	}

	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldModifiedBy, modifiedBy));
	}

	protected static final String PROJECT_AREA_ITEM_ID_EDEFAULT = null;

	protected String projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;

	public String getProjectAreaItemId() {
		return projectAreaItemId;
	}

	public void setProjectAreaItemId(String newProjectAreaItemId) {
		String oldProjectAreaItemId = projectAreaItemId;
		projectAreaItemId = newProjectAreaItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldProjectAreaItemId, projectAreaItemId));
	}

	protected NamedItemDTO customAttribute;

	public NamedItemDTO getCustomAttribute() {
		return customAttribute;
	}

	public void setCustomAttribute(NamedItemDTO newCustomAttribute) {
		NamedItemDTO oldCustomAttribute = customAttribute;
		customAttribute = newCustomAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCustomAttribute, customAttribute));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldIsDefault, isDefault));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getItemId();
			case 2:
				return getName();
			case 3:
				return isArchived();
			case 4:
				return isPurged();
			case 5:
				return getModified();
			case 6:
				return getModifiedBy();
			case 7:
				return getProjectAreaItemId();
			case 8:
				return getCustomAttribute();
			case 9:
				return isIsDefault();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setItemId((String) newValue);
				return;
			case 2:
				setName((String) newValue);
				return;
			case 3:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 4:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 5:
				setModified((String) newValue);
				return;
			case 6:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 7:
				setProjectAreaItemId((String) newValue);
				return;
			case 8:
				setCustomAttribute((NamedItemDTO) newValue);
				return;
			case 9:
				setIsDefault(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 4:
				setPurged(PURGED_EDEFAULT);
				return;
			case 5:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 6:
				setModifiedBy(null);
				return;
			case 7:
				setProjectAreaItemId(PROJECT_AREA_ITEM_ID_EDEFAULT);
				return;
			case 8:
				setCustomAttribute(null);
				return;
			case 9:
				setIsDefault(IS_DEFAULT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return archived != ARCHIVED_EDEFAULT;
			case 4:
				return purged != PURGED_EDEFAULT;
			case 5:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 6:
				return modifiedBy != null;
			case 7:
				return PROJECT_AREA_ITEM_ID_EDEFAULT == null ? projectAreaItemId != null : !PROJECT_AREA_ITEM_ID_EDEFAULT.equals(projectAreaItemId);
			case 8:
				return customAttribute != null;
			case 9:
				return isDefault != IS_DEFAULT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
