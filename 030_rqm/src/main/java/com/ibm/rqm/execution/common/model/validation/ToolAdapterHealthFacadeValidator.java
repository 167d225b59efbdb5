/*
 * Declares one boolean validate method taking no arguments.
 */
package com.ibm.rqm.execution.common.model.validation;

public interface ToolAdapterHealthFacadeValidator {

   boolean validate();
}
