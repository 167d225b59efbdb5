package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.UUID;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * Simple status interface for responses to transactions.
 */
public interface ITransactionStatus extends IStatus {
    
    /**
     * Get the uuid of the entity that this status speaks to.
     */
    public UUID getItemId();

    public EObject getResultDTO();

    /**
     * The transaction id is a separate long set after construction; it is not the item UUID from
     * getItemId.
     */
    public void setTransactionId(long transactionId);

    public long getTransactionId();
    
    /**
     * @return true if this item was blocked, false otherwise.
     */
    public boolean isBlocked();
}
