/*
 * Declares a no-argument validate() and boolean checks for a property's type, name and value, each
 * passed as a string.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

public interface ExecutionPropertyDTOValidator {
    boolean validate();
    boolean validatePropertyType(String propertyType);
    boolean validatePropertyName(String propertyName);
    boolean validatePropertyValue(String propertyValue);
}
