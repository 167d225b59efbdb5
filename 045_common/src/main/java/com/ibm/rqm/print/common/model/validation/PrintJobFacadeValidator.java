package com.ibm.rqm.print.common.model.validation;

/**
 * A validator interface for {@link com.ibm.rqm.print.common.IPrintJob}.
 */
public interface PrintJobFacadeValidator {
    /**
     * Returns whether the whole print job facade passes validation.
     */
    boolean validate();
}
