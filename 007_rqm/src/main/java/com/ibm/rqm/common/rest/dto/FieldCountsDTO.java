package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Artifact counts by the values of one field.
 *
 * @model
 * @generated
 */
public interface FieldCountsDTO extends EObject {
	String getField();
	void setField(String value);

	int getTotalCount();
	void setTotalCount(int value);

	EList<CountDTO> getCounts();
}
