/*
 * Declares one parameterless validate method returning a boolean result.
 */
package com.ibm.rqm.history.common.model.validation;

public interface AuditEventHandleValidator {

    public abstract boolean validate();

}
