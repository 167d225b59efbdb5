/*
 * Declares a no-argument validate() and boolean checks for a category's type, name and item ID
 * strings.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

public interface CategoryValidator {
    boolean validate();
    boolean validateCategoryType(String categoryType);
    boolean validateName(String name);
    boolean validateItemId(String itemId);
}
