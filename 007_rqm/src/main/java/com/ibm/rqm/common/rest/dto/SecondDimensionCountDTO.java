package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * The count of one value of the second field within one value of the first.
 *
 * @model
 * @generated
 */
public interface SecondDimensionCountDTO extends EObject {
	FieldDTO getField();
	void setField(FieldDTO value);

	int getCount();
	void setCount(int value);
}
