package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ArtifactPriorityDTO</b></em>'.
 *
 * @generated
 */
public class ArtifactPriorityDTOImpl extends HelperImpl implements ArtifactPriorityDTO {
	protected ArtifactPriorityDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.ARTIFACT_PRIORITY_DTO;
	}

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldId, id));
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

	protected static final String ICON_EDEFAULT = null;

	protected String icon = ICON_EDEFAULT;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldIcon, icon));
	}

	protected static final String EXTERNAL_VALUE_EDEFAULT = null;

	protected String externalValue = EXTERNAL_VALUE_EDEFAULT;

	public String getExternalValue() {
		return externalValue;
	}

	public void setExternalValue(String newExternalValue) {
		String oldExternalValue = externalValue;
		externalValue = newExternalValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldExternalValue, externalValue));
	}

	protected static final boolean DEFAULT_PRIORITY_EDEFAULT = false;

	protected boolean defaultPriority = DEFAULT_PRIORITY_EDEFAULT;

	public boolean isDefaultPriority() {
		return defaultPriority;
	}

	public void setDefaultPriority(boolean newDefaultPriority) {
		boolean oldDefaultPriority = defaultPriority;
		defaultPriority = newDefaultPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDefaultPriority, defaultPriority));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getId();
			case 2:
				return getName();
			case 3:
				return getIcon();
			case 4:
				return getExternalValue();
			case 5:
				return isDefaultPriority();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setId((String) newValue);
				return;
			case 2:
				setName((String) newValue);
				return;
			case 3:
				setIcon((String) newValue);
				return;
			case 4:
				setExternalValue((String) newValue);
				return;
			case 5:
				setDefaultPriority(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setId(ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setIcon(ICON_EDEFAULT);
				return;
			case 4:
				setExternalValue(EXTERNAL_VALUE_EDEFAULT);
				return;
			case 5:
				setDefaultPriority(DEFAULT_PRIORITY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return ICON_EDEFAULT == null ? icon != null : !ICON_EDEFAULT.equals(icon);
			case 4:
				return EXTERNAL_VALUE_EDEFAULT == null ? externalValue != null : !EXTERNAL_VALUE_EDEFAULT.equals(externalValue);
			case 5:
				return defaultPriority != DEFAULT_PRIORITY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
