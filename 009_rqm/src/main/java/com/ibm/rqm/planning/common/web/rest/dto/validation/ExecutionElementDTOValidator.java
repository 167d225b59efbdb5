/*
 * Declares a no-argument validate() and boolean checks for an execution element's fields: type,
 * content, script, summary and properties.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.List;

public interface ExecutionElementDTOValidator {
    boolean validate();
    boolean validateElementType(SimpleExtensionType elementType);
    boolean validateContent(String content);
    boolean validateScript(ExecutionScriptDTO script);
    boolean validateSummary(String summary);
    /**
     * Takes a raw List, so the compiler puts no constraint on what the elements are.
     */
    boolean validateProperties(List properties);
}
