/*
 * Declares one no-argument validate() check that reports its outcome as a boolean.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestScheduleHandleValidator {

    public boolean validate();
}
