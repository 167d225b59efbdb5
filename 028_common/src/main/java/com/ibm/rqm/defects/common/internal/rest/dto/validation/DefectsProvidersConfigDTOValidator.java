/*
 * Declares boolean checks of a whole object, its provider list and its current provider id.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.validation;

import java.util.List;

public interface DefectsProvidersConfigDTOValidator {

	boolean validate();

	/**
	 * The list is a raw List, so its element type is not checked at compile time.
	 */
	boolean validateDefectsProviders(List value);
	boolean validateCurrentDefectsProviderId(String value);
}
