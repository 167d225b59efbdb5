/*
 * Declares one no-argument validate() check returning its outcome as a boolean.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface TestScheduleFacadeValidator {

    public boolean validate();

}
