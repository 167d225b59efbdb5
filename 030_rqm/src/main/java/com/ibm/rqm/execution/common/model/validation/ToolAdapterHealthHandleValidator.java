/*
 * Declares a sole validate method with no parameters and a boolean result.
 */
package com.ibm.rqm.execution.common.model.validation;

public interface ToolAdapterHealthHandleValidator {

   boolean validate();
}
