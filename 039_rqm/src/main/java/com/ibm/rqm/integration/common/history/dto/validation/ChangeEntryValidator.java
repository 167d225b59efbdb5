/*
 * Declares boolean checks for a change entry: a no-argument whole-object check plus one check per
 * String field value.
 */
package com.ibm.rqm.integration.common.history.dto.validation;

/**
 * Validator interface for {@link com.ibm.rqm.integration.common.history.dto.ChangeEntry}.
 */
public interface ChangeEntryValidator {
    boolean validate();

    boolean validateName(String value);

    boolean validateOldValue(String value);

    boolean validateNewValue(String value);

    boolean validateDiff(String value);
}
