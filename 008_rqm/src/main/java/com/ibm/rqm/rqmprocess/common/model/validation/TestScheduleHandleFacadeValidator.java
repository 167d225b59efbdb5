/*
 * Declares a single parameterless validate() whose boolean result is the check's outcome.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestScheduleHandleFacadeValidator  {

    public boolean validate();
}
