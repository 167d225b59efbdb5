package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactExecutionVariableDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ArtifactExecutionVariableDTO</b></em>'.
 *
 * @generated
 */
public class ArtifactExecutionVariableDTOImpl extends HelperImpl implements ArtifactExecutionVariableDTO {
	protected ArtifactExecutionVariableDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.ARTIFACT_EXECUTION_VARIABLE_DTO;
	}

	protected ExecutionVariableDTO variable;

	public ExecutionVariableDTO getVariable() {
		return variable;
	}

	public void setVariable(ExecutionVariableDTO newVariable) {
		ExecutionVariableDTO oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVariable, variable));
	}

	protected ExecutionVariableValueDTO variableValue;

	public ExecutionVariableValueDTO getVariableValue() {
		return variableValue;
	}

	public void setVariableValue(ExecutionVariableValueDTO newVariableValue) {
		ExecutionVariableValueDTO oldVariableValue = variableValue;
		variableValue = newVariableValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVariableValue, variableValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getVariable();
			case 2:
				return getVariableValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setVariable((ExecutionVariableDTO) newValue);
				return;
			case 2:
				setVariableValue((ExecutionVariableValueDTO) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setVariable(null);
				return;
			case 2:
				setVariableValue(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return variable != null;
			case 2:
				return variableValue != null;
		}
		return super.eIsSet(featureID);
	}
}
