/*
 * Declares boolean checks of a whole object and of its id and name.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.validation;

public interface DefectsProviderInfoDTOValidator {

	boolean validate();

	boolean validateId(String value);
	boolean validateName(String value);
}
