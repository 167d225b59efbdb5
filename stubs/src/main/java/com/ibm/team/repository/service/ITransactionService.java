// Stand-in for the team-server platform's ITransactionService: repository transactions and tasks run after the outermost one.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.emf.ecore.EObject;

public interface ITransactionService {

    /** Runs the work in a transaction, joining the current one if any; a failure undoes its saves. */
    <T> T runInTransaction(boolean readOnly, ITransactionRunnable<T> runnable) throws TeamRepositoryException;

    /**
     * Once the current outermost transaction ends, runs the transaction task of the component
     * with the task id (transactionSucceeded or transactionFailed), handing it the data.
     */
    void executeTaskAfterCurrentOutermostTransaction(String componentId, String taskId, EObject[] data);

    /**
     * The kind of the thread's transaction: 0 none, 1 one is open. (The store stand-in shows
     * saves to queries at once, so no transaction is of a kind whose saves wait for the commit.)
     */
    int currentTransactionType();
}
