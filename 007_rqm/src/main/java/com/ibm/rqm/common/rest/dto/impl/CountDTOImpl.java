package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.CountDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CountDTO</b></em>'.
 *
 * @generated
 */
public class CountDTOImpl extends EObjectImpl implements CountDTO {
	protected CountDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.COUNT_DTO;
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

	protected static final int IDENTIFIER_EDEFAULT = 0;

	protected int identifier = IDENTIFIER_EDEFAULT;

	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int newIdentifier) {
		int oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIdentifier, identifier));
	}

	protected static final int COUNT_EDEFAULT = 0;

	protected int count = COUNT_EDEFAULT;

	public int getCount() {
		return count;
	}

	public void setCount(int newCount) {
		int oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCount, count));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getId();
			case 1:
				return getName();
			case 2:
				return getIdentifier();
			case 3:
				return getCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setId((String) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setIdentifier(((Integer) newValue).intValue());
				return;
			case 3:
				setCount(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setId(ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 3:
				setCount(COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return identifier != IDENTIFIER_EDEFAULT;
			case 3:
				return count != COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
