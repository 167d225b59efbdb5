package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.ITransactionStatus;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Generic interface for save participants
 */
public interface ISaveParticipant<T extends IParameterWrapper>
{
    /**
     * Save an item
     * 
     * @param item
     * @param transformParams
     * @return save transaction status
     * @throws TeamRepositoryException
     */
    ITransactionStatus save(TransactionItem item, T transformParams) throws TeamRepositoryException;
}
