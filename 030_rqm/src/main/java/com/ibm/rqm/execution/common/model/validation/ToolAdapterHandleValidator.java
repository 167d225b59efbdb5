/*
 * Declares a single parameterless validate method returning true or false.
 */
package com.ibm.rqm.execution.common.model.validation;

public interface ToolAdapterHandleValidator {

   boolean validate();
}
