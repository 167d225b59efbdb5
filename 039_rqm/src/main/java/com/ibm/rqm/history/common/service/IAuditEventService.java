/*
 * Contract for fetching an item's audit events, optionally between two dates, and for creating
 * events that carry a description.
 */
package com.ibm.rqm.history.common.service;

import com.ibm.rqm.integration.common.IAuditEvent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;

public interface IAuditEventService {

    public IAuditEvent[] getAllEventsForItem(IItemHandle item) throws TeamRepositoryException;
    public IAuditEvent[] getAllEventsForItemState(IItemHandle item, Date from, Date to) throws TeamRepositoryException;

    public IAuditEvent createEvent(IItemHandle artifact, String description) throws TeamRepositoryException;
    /**
     * Returns nothing and declares no checked exception, unlike createEvent, so callers see
     * neither the new event nor a failure from this call.
     */
    public void createEventPostOutermostTransaction(IItemHandle artifact, String description);
}
