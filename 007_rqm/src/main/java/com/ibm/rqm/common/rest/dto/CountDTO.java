package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * The number of artifacts with one value of a field.
 *
 * @model
 * @generated
 */
public interface CountDTO extends EObject {
	String getId();
	void setId(String value);

	String getName();
	void setName(String value);

	int getIdentifier();
	void setIdentifier(int value);

	int getCount();
	void setCount(int value);
}
