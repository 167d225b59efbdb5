/*
 * Declares boolean checks for a history DTO: one no-argument whole-object check and one check per
 * field value.
 */
package com.ibm.rqm.integration.common.history.dto.validation;

import com.ibm.rqm.integration.common.history.dto.ChangeLog;

import java.util.List;

/**
 * Validator interface for {@link com.ibm.rqm.integration.common.history.dto.HistoryDTO}.
 */
public interface HistoryDTOValidator {
    boolean validate();

    /**
     * Overloaded: the argument's compile-time type, List or ChangeLog, selects this method or the
     * next one.
     */
    boolean validateChangeLog(List value);

    boolean validateChangeLog(ChangeLog value);

    boolean validateRemaining(int value);

    boolean validateChangeLogs(List value);
}
