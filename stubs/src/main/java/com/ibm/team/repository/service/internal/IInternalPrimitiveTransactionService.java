// Stand-in for the team-server platform's IInternalPrimitiveTransactionService: database transactions at the level of the repository's data mediator.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IInternalPrimitiveTransactionService {

    <T> T runInTransaction(boolean readOnly, IRepositoryRunnable<T> runnable) throws TeamRepositoryException;
}
