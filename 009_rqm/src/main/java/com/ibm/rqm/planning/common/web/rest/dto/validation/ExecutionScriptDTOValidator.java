/*
 * Declares a no-argument validate() and one boolean check per script field, each taking the value
 * to test as its argument.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

public interface ExecutionScriptDTOValidator {
    boolean validate();
    boolean validateItemId(String itemId);
    boolean validateName(String name);
    boolean validateDescription(String description);
    boolean validateScriptType(SimpleExtensionType scriptType);
    /**
     * The numeric ID arrives as a primitive int and so can never be null, unlike the string item
     * ID above.
     */
    boolean validateId(int id);
    boolean validateDataStoreLocation(String dataStoreLocation);
    boolean validateActualName(String actualName);
    boolean validateTags(String tags);
}
