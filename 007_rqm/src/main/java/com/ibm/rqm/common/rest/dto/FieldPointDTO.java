package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * Execution points by status for one value of a field.
 *
 * @model
 * @generated
 */
public interface FieldPointDTO extends EObject {
	FieldDTO getField();
	void setField(FieldDTO value);

	int getTotal();
	void setTotal(int value);

	int getUnAttempted();
	void setUnAttempted(int value);

	int getAttempted();
	void setAttempted(int value);

	int getPassed();
	void setPassed(int value);

	int getFailed();
	void setFailed(int value);

	int getBlocked();
	void setBlocked(int value);

	int getInconclusive();
	void setInconclusive(int value);

	int getPermFailed();
	void setPermFailed(int value);

	int getDeferred();
	void setDeferred(int value);
}
