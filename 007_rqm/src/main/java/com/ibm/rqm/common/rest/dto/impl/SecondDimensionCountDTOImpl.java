package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import com.ibm.rqm.common.rest.dto.SecondDimensionCountDTO;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SecondDimensionCountDTO</b></em>'.
 *
 * @generated
 */
public class SecondDimensionCountDTOImpl extends EObjectImpl implements SecondDimensionCountDTO {
	protected SecondDimensionCountDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.SECOND_DIMENSION_COUNT_DTO;
	}

	protected FieldDTO field;

	public FieldDTO getField() {
		return field;
	}

	public void setField(FieldDTO newField) {
		FieldDTO oldField = field;
		field = newField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldField, field));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCount, count));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getField();
			case 1:
				return getCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setField((FieldDTO) newValue);
				return;
			case 1:
				setCount(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setField(null);
				return;
			case 1:
				setCount(COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return field != null;
			case 1:
				return count != COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
