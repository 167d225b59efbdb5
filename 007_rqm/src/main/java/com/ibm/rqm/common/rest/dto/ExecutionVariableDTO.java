package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An execution variable of a project with its values.
 *
 * @model
 * @generated
 */
public interface ExecutionVariableDTO extends EObject {
	String getItemId();
	void setItemId(String value);

	String getName();
	void setName(String value);

	ExecutionVariableValueDTO getDefaultValue();
	void setDefaultValue(ExecutionVariableValueDTO value);

	EList<ExecutionVariableValueDTO> getValues();
}
