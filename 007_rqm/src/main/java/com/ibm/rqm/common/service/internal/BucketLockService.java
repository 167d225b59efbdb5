package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bucket locks held in the server: one re-entrant lock per bucket name while it is in use. A save
 * that finds its bucket taken waits for the holder to end (at most {@link #WAIT_MILLIS}) and
 * then collides, since the holder may have saved what the waiting save was about to check.
 */
public class BucketLockService extends AbstractService implements IBucketLockService {

    /** Attempts of the retrying forms that take no count. */
    private static final int DEFAULT_ATTEMPTS = 10;

    /** How long a colliding save waits for the holder before it is told of the collision. */
    private static final long WAIT_MILLIS = 2000;

    /** A bucket lock and the number of threads using it; removed when none does. */
    private static final class Bucket {
        final ReentrantLock lock = new ReentrantLock();
        int users;
    }

    private final Map<String, Bucket> buckets = new HashMap<String, Bucket>();

    public <T> T runInTransactionS(ITransactionRunnable<T> runnable, IProcessAreaHandle processArea,
            String bucketType, String bucketKey) throws TeamRepositoryException {
        // For example "<process area uuid>/TestPlan/Release 1". Without a process area the name
        // starts with the slash.
        String name = (processArea == null ? "" : processArea.getItemId().getUuidValue()) //$NON-NLS-1$
                + '/' + bucketType + '/' + bucketKey;
        Bucket bucket;
        synchronized (buckets) {
            bucket = buckets.get(name);
            if (bucket == null) {
                bucket = new Bucket();
                buckets.put(name, bucket);
            }
            // The user count is raised under the map lock before locking, so a finishing thread
            // cannot drop this bucket while another is about to lock it; otherwise two threads
            // could hold different locks for the same name.
            bucket.users++;
        }
        try {
            // The lock is re-entrant, so work nested in the same thread on the same bucket gets it
            // at once.
            if (!bucket.lock.tryLock()) {
                try {
                    // The wait only lets the holder finish. Even when the lock is then free, it is
                    // released and the collision is still thrown, so the caller re-checks what the
                    // holder saved.
                    if (bucket.lock.tryLock(WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
                        bucket.lock.unlock();
                    }
                } catch (InterruptedException e) {
                    // The interrupt status is restored, and the collision is still thrown.
                    Thread.currentThread().interrupt();
                }
                throw new BucketLockCollisionException("BucketLock collision: another save holds the lock of " //$NON-NLS-1$
                        + bucketType + " \"" + bucketKey + "\"; try again."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            try {
                return getService(ITransactionService.class).runInTransaction(false, runnable);
            } finally {
                bucket.lock.unlock();
            }
        } finally {
            synchronized (buckets) {
                if (--bucket.users == 0) {
                    // The map only holds buckets in use, so it does not grow with every name ever
                    // locked.
                    buckets.remove(name);
                }
            }
        }
    }

    public <T> T runInTransactionSCount(ITransactionRunnable<T> runnable, IProcessAreaHandle processArea,
            String bucketType, String bucketKey, int maxAttempts) throws TeamRepositoryException {
        // There is no pause between attempts beyond the wait of up to two seconds in each
        // collision. A maxAttempts of 1 or less means one attempt. Other exceptions end the loop
        // at once.
        for (int attempt = 1;; attempt++) {
            try {
                return runInTransactionS(runnable, processArea, bucketType, bucketKey);
            } catch (BucketLockCollisionException e) {
                if (attempt >= maxAttempts) {
                    throw e;
                }
            }
        }
    }

    public <T> T runInTransactionWithRetry(ITransactionRunnable<T> runnable, IProcessAreaHandle processArea,
            String bucketType, int bucketKey) throws TeamRepositoryException {
        return runInTransactionSCount(runnable, processArea, bucketType, String.valueOf(bucketKey), DEFAULT_ATTEMPTS);
    }

    public <T> T runInTransactionWrapperRetry(ITransactionService transactionService,
            ITransactionRunnable<T> runnable) throws TeamRepositoryException {
        // Only a collision that reaches here as BucketLockCollisionException is retried; the whole
        // runnable then runs again in a new transaction.
        for (int attempt = 1;; attempt++) {
            try {
                return transactionService.runInTransaction(false, runnable);
            } catch (BucketLockCollisionException e) {
                if (attempt >= DEFAULT_ATTEMPTS) {
                    throw e;
                }
            }
        }
    }
}
