/*
 * Declares boolean checks for a change event: a no-argument whole-object check plus checks on its
 * event type and String value.
 */
package com.ibm.rqm.integration.common.history.dto.validation;

import com.ibm.rqm.integration.common.history.dto.ChangeEventType;

/**
 * Validator interface for {@link com.ibm.rqm.integration.common.history.dto.ChangeEvent}.
 */
public interface ChangeEventValidator {
    boolean validate();

    boolean validateEventType(ChangeEventType value);

    boolean validateEvent(String value);
}
