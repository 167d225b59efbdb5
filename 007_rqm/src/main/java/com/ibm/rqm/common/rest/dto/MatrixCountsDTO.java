package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Artifact counts by the values of two fields.
 *
 * @model
 * @generated
 */
public interface MatrixCountsDTO extends EObject {
	String getField1Id();
	void setField1Id(String value);

	String getField2Id();
	void setField2Id(String value);

	int getTotalCount();
	void setTotalCount(int value);

	EList<FieldDTO> getField1();

	EList<FieldDTO> getField2();

	EList<FirstDimensionCountDTO> getFieldCounts();
}
