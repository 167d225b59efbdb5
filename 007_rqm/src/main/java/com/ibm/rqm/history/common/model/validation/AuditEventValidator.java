/*
 * Declares a whole-object validate check plus separate boolean checks for a proposed event item,
 * event type and description.
 */
package com.ibm.rqm.history.common.model.validation;

import com.ibm.rqm.history.common.model.ChangeEventType;
import com.ibm.team.repository.common.IItemHandle;

public interface AuditEventValidator {
    public boolean validate();
    public boolean validateEventItem(IItemHandle newEventItem);

    public boolean validateEventType(ChangeEventType newEventType);

	boolean validateDescription(String newDescription);

}
