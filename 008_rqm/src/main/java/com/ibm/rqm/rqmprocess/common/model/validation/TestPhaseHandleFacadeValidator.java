/*
 * Declares one parameterless validate() check, reporting its outcome as a boolean.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestPhaseHandleFacadeValidator {

    public boolean validate();
}
