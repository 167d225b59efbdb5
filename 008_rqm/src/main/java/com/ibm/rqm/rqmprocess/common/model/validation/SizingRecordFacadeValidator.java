/*
 * Declares one no-argument validate() check that returns its outcome as a boolean.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface SizingRecordFacadeValidator {

    public boolean validate();
}
