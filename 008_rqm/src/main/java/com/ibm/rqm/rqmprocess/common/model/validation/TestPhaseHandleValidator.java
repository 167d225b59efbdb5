/*
 * Declares a single no-argument validate() check that returns a boolean outcome.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestPhaseHandleValidator  {

    public boolean validate();
}
