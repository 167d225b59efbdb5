/*
 * Declares just one no-argument check that reports validity as a boolean.
 */
package com.ibm.rqm.execution.common.model.validation;

public interface ToolAdapterHealthHandleFacadeValidator {

   boolean validate();
}
