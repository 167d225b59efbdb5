/*
 * Declares one no-argument validation check that answers with a boolean.
 */
package com.ibm.rqm.execution.common.model.validation;

public interface ToolAdapterHandleFacadeValidator {

   boolean validate();
}
