package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * The total count of one value of the second field of a matrix.
 *
 * @model
 * @generated
 */
public interface FieldTotalDTO extends EObject {
	FieldDTO getField();
	void setField(FieldDTO value);

	int getTotal();
	void setTotal(int value);
}
