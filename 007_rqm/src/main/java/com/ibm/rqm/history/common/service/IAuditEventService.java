package com.ibm.rqm.history.common.service;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;

/**
 * The corresponding service for the service impl com.ibm.rqm.integration.service.history.AuditEventService
 * 
 * 
 * 
 * @see com.ibm.rqm.integration.service.history.AuditEventService
 */
public interface IAuditEventService {

    /**
     * Returns the maximum size the content can be prior to being saved to an attachment.
     */
    public long getMaxContentSize();

    /** 
     * Returns all IAuditEvents created for an item.
     * 
     * @param handle The handle of the item.
     * @return IAuditEvent
     */
    public IAuditEvent[] getAllEventsForItem(IItemHandle handle) throws TeamRepositoryException;
    
    /**
     * Returns all IAuditEvents created for an item between two dates.
     * 
     * @param handle The handle of the item.
     * @param fromDate The from date.
     * @param toDate The to date, if null there is no upper bound.
     * @return IAuditEvent
     */
    public IAuditEvent[] getAllEventsForItemState(IItemHandle handle, Date fromDate, Date toDate) throws TeamRepositoryException;

    /**
     * Creates an audit record for the item passed using the plain text String passed.
     * @param itemHandle The handle to the item which this audit is being created for
     * @param description A text description of the change
     * @return An IAuditEvent record
     * @throws TeamRepositoryException
     */
    public IAuditEvent createEvent(IItemHandle itemHandle,String description) throws TeamRepositoryException;
    
    /**
     * Creates an audit for the item deleted
     * 
     * @param itemHandle
     * @param displayName
     * @return
     * @throws TeamRepositoryException
     */
    public IAuditEvent createItemDeletedEvent(IItemHandle itemHandle,String displayName) throws TeamRepositoryException;
    
    /**
     * Creates an audit for the item archived
     * 
     * @param itemHandle
     * @param displayName
     * @return
     * @throws TeamRepositoryException
     */
    public IAuditEvent createItemArchivedEvent(IItemHandle itemHandle,String displayName) throws TeamRepositoryException;

    /**
     * Creates an audit event for the restoring of an archived item, described by its display name.
     */
    public IAuditEvent createItemRestoredEvent(IItemHandle itemHandle, String displayName) throws TeamRepositoryException;
    
    /**
     * Creates an audit for the signature added
     * 
     * @param itemHandle
     * @param comment
     * @return
     * @throws TeamRepositoryException
     */
    public IAuditEvent createSignatureEvent(IItemHandle itemHandle,String comment) throws TeamRepositoryException;
    /**
     * Schedules an audit record to be created after the current
     * outermost transaction is committed. See transactionService
     * for details of the API. It's important to note that this creates
     * the event without augmenting it with any attachments or other
     * details.
     */
    public void createEventPostOutermostTransaction(IItemHandle itemHandle, String description);
}
