/*
 * Declares a no-argument validate() and boolean checks for an item ID string and a raw Map of
 * environment entries.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import java.util.Map;

public interface ExecutionEnvironmentDTOValidator {
    boolean validate();
    boolean validateItemId(String itemId);
    boolean validateExecutionEnvironmentEntries(Map entries);
}
