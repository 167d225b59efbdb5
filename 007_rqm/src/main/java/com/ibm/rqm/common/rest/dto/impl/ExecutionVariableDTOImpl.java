package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>ExecutionVariableDTO</b></em>'.
 *
 * @generated
 */
public class ExecutionVariableDTOImpl extends EObjectImpl implements ExecutionVariableDTO {
	protected ExecutionVariableDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_VARIABLE_DTO;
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

	protected ExecutionVariableValueDTO defaultValue;

	public ExecutionVariableValueDTO getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(ExecutionVariableValueDTO newDefaultValue) {
		ExecutionVariableValueDTO oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDefaultValue, defaultValue));
	}

	protected EList<ExecutionVariableValueDTO> values;

	public EList<ExecutionVariableValueDTO> getValues() {
		if (values == null) {
			values = new EObjectResolvingEList<ExecutionVariableValueDTO>(ExecutionVariableValueDTO.class, this, 3);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getItemId();
			case 1:
				return getName();
			case 2:
				return getDefaultValue();
			case 3:
				return getValues();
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
				setDefaultValue((ExecutionVariableValueDTO) newValue);
				return;
			case 3:
				getValues().clear();
				getValues().addAll((Collection) newValue);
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
				setDefaultValue(null);
				return;
			case 3:
				getValues().clear();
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
				return defaultValue != null;
			case 3:
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
