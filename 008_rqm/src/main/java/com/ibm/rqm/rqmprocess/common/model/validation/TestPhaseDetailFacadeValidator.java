/*
 * Declares one no-argument validate() check that yields its outcome as a boolean.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestPhaseDetailFacadeValidator {

    public boolean validate();
}
