package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * One value of a field that artifacts are counted by.
 *
 * @model
 * @generated
 */
public interface FieldDTO extends EObject {
	String getId();
	void setId(String value);

	String getName();
	void setName(String value);

	int getIdentifier();
	void setIdentifier(int value);
}
