package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * One value of an execution variable.
 *
 * @model
 * @generated
 */
public interface ExecutionVariableValueDTO extends EObject {
	String getItemId();
	void setItemId(String value);

	String getName();
	void setName(String value);

	boolean isArchived();
	void setArchived(boolean value);
}
