package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DatapoolRecordSelectionDTO</b></em>'.
 *
 * @generated
 */
public class DatapoolRecordSelectionDTOImpl extends HelperImpl implements DatapoolRecordSelectionDTO {
	protected DatapoolRecordSelectionDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.DATAPOOL_RECORD_SELECTION_DTO;
	}

	protected static final String VARIABLE_ITEM_ID_EDEFAULT = null;

	protected String variableItemId = VARIABLE_ITEM_ID_EDEFAULT;

	public String getVariableItemId() {
		return variableItemId;
	}

	public void setVariableItemId(String newVariableItemId) {
		String oldVariableItemId = variableItemId;
		variableItemId = newVariableItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVariableItemId, variableItemId));
	}

	protected static final String VARIABLE_NAME_EDEFAULT = null;

	protected String variableName = VARIABLE_NAME_EDEFAULT;

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String newVariableName) {
		String oldVariableName = variableName;
		variableName = newVariableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVariableName, variableName));
	}

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getVariableItemId();
			case 2:
				return getVariableName();
			case 3:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setVariableItemId((String) newValue);
				return;
			case 2:
				setVariableName((String) newValue);
				return;
			case 3:
				setValue((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setVariableItemId(VARIABLE_ITEM_ID_EDEFAULT);
				return;
			case 2:
				setVariableName(VARIABLE_NAME_EDEFAULT);
				return;
			case 3:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return VARIABLE_ITEM_ID_EDEFAULT == null ? variableItemId != null : !VARIABLE_ITEM_ID_EDEFAULT.equals(variableItemId);
			case 2:
				return VARIABLE_NAME_EDEFAULT == null ? variableName != null : !VARIABLE_NAME_EDEFAULT.equals(variableName);
			case 3:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}
}
