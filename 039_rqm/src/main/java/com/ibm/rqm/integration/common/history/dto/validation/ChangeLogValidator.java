/*
 * Declares boolean checks for a change log: a no-argument whole-object check plus checks on its
 * timestamp, modified-by string and two raw lists.
 */
package com.ibm.rqm.integration.common.history.dto.validation;

import java.sql.Timestamp;
import java.util.List;

/**
 * Validator interface for {@link com.ibm.rqm.integration.common.history.dto.ChangeLog}.
 */
public interface ChangeLogValidator {
    boolean validate();

    boolean validateModifiedDate(Timestamp value);

    boolean validateChangeEntries(List value);

    boolean validateModifiedBy(String value);

    boolean validateChangeEvents(List value);
}
