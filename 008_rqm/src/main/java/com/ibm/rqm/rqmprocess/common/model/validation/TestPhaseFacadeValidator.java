/*
 * Declares a single no-argument validate() whose boolean return is the check's outcome.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestPhaseFacadeValidator  {

    public boolean validate();
}
