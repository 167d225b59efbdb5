/*
 * Declares a no-argument validate() and boolean checks for an extension type's ID, name,
 * description and icon strings.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

public interface SimpleExtensionTypeValidator {
    boolean validate();
    boolean validateId(String id);
    boolean validateName(String name);
    boolean validateDescription(String description);
    boolean validateIcon(String icon);
}
