package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Execution points by the values of one field.
 *
 * @model
 * @generated
 */
public interface FieldPointsStatusDTO extends EObject {
	String getField();
	void setField(String value);

	int getTotalCount();
	void setTotalCount(int value);

	int getTotalPoint();
	void setTotalPoint(int value);

	EList<FieldPointDTO> getFieldPoints();
}
