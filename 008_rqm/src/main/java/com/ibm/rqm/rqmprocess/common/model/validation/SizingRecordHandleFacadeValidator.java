/*
 * Declares a single no-argument validate() whose result is a boolean outcome.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface SizingRecordHandleFacadeValidator {

    public boolean validate();
}
