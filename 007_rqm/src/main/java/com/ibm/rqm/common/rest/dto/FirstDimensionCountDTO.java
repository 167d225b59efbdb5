package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The counts of one value of the first field of a matrix.
 *
 * @model
 * @generated
 */
public interface FirstDimensionCountDTO extends EObject {
	FieldDTO getField();
	void setField(FieldDTO value);

	int getTotal();
	void setTotal(int value);

	EList<SecondDimensionCountDTO> getCounts();
}
