/*
 * Declares one parameterless validate() check with a boolean outcome and no declared exceptions.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

public interface SizingRecordHandleValidator {

    public boolean validate();
}
