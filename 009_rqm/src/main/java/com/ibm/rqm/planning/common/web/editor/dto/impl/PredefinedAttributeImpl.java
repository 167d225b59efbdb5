package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.PredefinedAttribute;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>PredefinedAttribute</b></em>'.
 *
 * @generated
 */
public class PredefinedAttributeImpl extends EObjectImpl implements PredefinedAttribute {

	protected static final boolean REQUIRED_EDEFAULT = false;

	protected boolean required = REQUIRED_EDEFAULT;

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean newRequired) {
		boolean oldRequired = required;
		required = newRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRequired, required));
	}

	protected PredefinedAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EditorPackage.Literals.PREDEFINED_ATTRIBUTE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return isRequired();
			case 0:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setRequired(((Boolean) newValue).booleanValue());
				return;
			case 0:
				setId((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setRequired(REQUIRED_EDEFAULT);
				return;
			case 0:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return required != REQUIRED_EDEFAULT;
			case 0:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}
}
