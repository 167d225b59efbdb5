/*
 * Runs two saves under the same bucket key, a project area handle with "TestPlan" and "Plan A",
 * through IBucketLockService.runInTransactionS on two threads. A holder thread takes the bucket
 * and waits; the main thread's first attempt collides, releases the holder, waits for it to end,
 * and its second attempt succeeds. Two latches order the threads: held signals the holder is
 * inside the bucket, release lets it finish. Both saves return the current transaction type,
 * asserted to be 1; the executor and the server are shut down in finally.
 */
package com.ibm.rqm.common.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class BucketLockServiceTest {

    /**
     * As the planning saves do: while another save holds the bucket of a plan name, a save of the
     * same name collides; once the other has ended, the retried save runs, in a transaction.
     */
    @Test
    public void collidingSaveIsRetriedAfterTheHolderEnds() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            final IBucketLockService locks = (IBucketLockService) services.getService(IBucketLockService.class.getName());
            final ITransactionService transactions = (ITransactionService) services.getService(ITransactionService.class.getName());
            // A handle with a freshly generated id; no project area item is saved, it serves only
            // as part of the key.
            final IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);
            // Counted down by the holder once it runs inside the bucket, so the main thread's
            // attempts start only after that.
            final CountDownLatch held = new CountDownLatch(1);
            final CountDownLatch release = new CountDownLatch(1);

            Future<Integer> holder = other.submit(new Callable<Integer>() {
                public Integer call() throws Exception {
                    return locks.runInTransactionS(new ITransactionRunnable<Integer>() {
                        public Integer run() throws TeamRepositoryException {
                            held.countDown();
                            try {
                                // Waits up to 60 seconds for release; an interrupt, as shutdownNow
                                // sends, becomes a TeamRepositoryException.
                                release.await(60, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                throw new TeamRepositoryException(e);
                            }
                            return transactions.currentTransactionType();
                        }
                    }, project, "TestPlan", "Plan A"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            });
            // Fails if the holder has not entered the bucket within 60 seconds.
            assertTrue(held.await(60, TimeUnit.SECONDS));

            Integer saved = null;
            int attempts = 0;
            // At most 10 attempts, ending at the first success. Trace: attempt 1 collides while
            // the holder waits; the catch releases it and waits for its result 1; attempt 2 runs,
            // saved becomes 1 and the loop ends with attempts at 2.
            for (int x = 0; x < 10 && saved == null; x++) {
                attempts++;
                try {
                    saved = locks.runInTransactionS(new ITransactionRunnable<Integer>() {
                        public Integer run() {
                            return transactions.currentTransactionType();
                        }
                    }, project, "TestPlan", "Plan A"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (BucketLockCollisionException e) {
                    assertTrue(e.getMessage().contains("BucketLock")); //$NON-NLS-1$
                    release.countDown();
                    assertEquals(Integer.valueOf(1), holder.get(60, TimeUnit.SECONDS));
                }
            }
            assertEquals(2, attempts);
            assertEquals(Integer.valueOf(1), saved);
        } finally {
            // shutdownNow interrupts the holder if a failed assertion left it waiting on release.
            other.shutdownNow();
            server.stop();
        }
    }
}
