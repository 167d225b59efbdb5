/*
 * Declares a validation contract for a print job. A no-argument validate() covers the whole job,
 * and each other method takes one candidate field value and returns whether it is acceptable.
 */
package com.ibm.rqm.print.common.model.validation;

import com.ibm.rqm.print.common.model.Status;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;

/**
 * A validator interface for {@link com.ibm.rqm.print.common.model.PrintJob}.
 */
public interface PrintJobValidator {
    boolean validate();
    boolean validateName(String value);
    boolean validateRequestor(IContributorHandle value);
    boolean validateRequested(Timestamp value);
    boolean validateContent(IContent value);
    boolean validateStatus(Status value);
    boolean validateStatusMessage(String value);
    /**
     * Three overloads share this name: an int argument selects this one, a primitive double such
     * as 0.5 selects the double overload, and a Double object selects the boxed overload.
     */
    boolean validateProgress(int value);
    boolean validateProgress(Double value);
    boolean validateProgress(double value);
    boolean validateTargetItem(IItemHandle value);
    boolean validateTargetItemType(IItemType value);
    boolean validateTargetItemId(UUID value);
    boolean validateTargetStateId(UUID value);
    boolean validateProjectArea(IProjectAreaHandle value);
}
