package com.ibm.rqm.print.common.model.validation;

/**
 * A validator interface for {@link com.ibm.rqm.print.common.IPrintJobHandle}.
 */
public interface PrintJobHandleFacadeValidator {
    /**
     * Returns whether the whole print job handle facade passes validation.
     */
    boolean validate();
}
