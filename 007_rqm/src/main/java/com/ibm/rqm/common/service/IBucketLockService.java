package com.ibm.rqm.common.service;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;

/**
 * Runs work in a repository transaction under a named lock (a "bucket"): the process area, a
 * bucket type (usually an item type name) and a key (usually a name). Two saves of the same
 * bucket cannot run at once, so a uniqueness check and the save that follows it cannot race.
 */
public interface IBucketLockService {

    /**
     * Runs the work in a transaction holding the bucket lock. When another transaction holds the
     * lock, the work is not run: this waits for the other to end (for a while) and then throws
     * {@link BucketLockCollisionException}, so that the caller can re-check and try again.
     */
    public <T> T runInTransactionS(ITransactionRunnable<T> runnable, IProcessAreaHandle processArea,
            String bucketType, String bucketKey) throws TeamRepositoryException;

    /**
     * As {@link #runInTransactionS}, trying again after each collision, at most
     * <code>maxAttempts</code> times in all; the last collision is thrown.
     */
    public <T> T runInTransactionSCount(ITransactionRunnable<T> runnable, IProcessAreaHandle processArea,
            String bucketType, String bucketKey, int maxAttempts) throws TeamRepositoryException;

    /**
     * As {@link #runInTransactionS} with a numeric key, trying again after each collision (ten
     * attempts in all).
     */
    public <T> T runInTransactionWithRetry(ITransactionRunnable<T> runnable, IProcessAreaHandle processArea,
            String bucketType, int bucketKey) throws TeamRepositoryException;

    /**
     * Runs the work in a transaction of the given transaction service; work that locks buckets
     * itself and collides is run again in a new transaction (ten attempts in all).
     */
    public <T> T runInTransactionWrapperRetry(ITransactionService transactionService,
            ITransactionRunnable<T> runnable) throws TeamRepositoryException;
}
