package com.ibm.rqm.print.common.model.validation;

/**
 * A validator interface for {@link com.ibm.rqm.print.common.model.PrintJobHandle}.
 */
public interface PrintJobHandleValidator {
    /**
     * Returns whether the whole print job handle passes validation.
     */
    boolean validate();
}
