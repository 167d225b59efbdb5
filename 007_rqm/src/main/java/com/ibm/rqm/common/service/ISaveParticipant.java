package com.ibm.rqm.common.service;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * T is the request parameter wrapper type passed through to save.
 */
public interface ISaveParticipant<T extends IParameterWrapper> {
    
    /**
     * The returned status reports the outcome of saving this transaction item.
     */
    public ITransactionStatus save(TransactionItem transactionItem, T params) throws TeamRepositoryException;
    

    /**
     * Called with the link reference after a link is added.
     */
    public void linkAdded(IReference link) throws TeamRepositoryException;

    /**
     * Follows up the archiving of an item the participant's items depend on (e.g. a test plan
     * whose test phases go with it); participants with nothing to follow up refuse, as the
     * planning participants do.
     */
    public default void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
        throw new TeamRepositoryException("archiveFollowUp Not Supported"); //$NON-NLS-1$
    }
}
