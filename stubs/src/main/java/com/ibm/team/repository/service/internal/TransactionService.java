// Stand-in for the team-server platform's transaction service: one transaction per thread over the item store, undone on failure, with tasks run after the outermost one.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.async.ITransactionTask;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class TransactionService extends AbstractService implements ITransactionService {

    /** The thread's open transaction: its depth and the tasks to run after it. */
    private static final class Transaction {
        int depth;
        boolean readOnly;
        final List<Object[]> tasks = new ArrayList<Object[]>();
    }

    private final ThreadLocal<Transaction> open = new ThreadLocal<Transaction>();

    public <T> T runInTransaction(boolean readOnly, ITransactionRunnable<T> runnable) throws TeamRepositoryException {
        Transaction transaction = open.get();
        if (transaction != null) {
            transaction.depth++;
            try {
                return runnable.run();
            } finally {
                transaction.depth--;
            }
        }
        transaction = new Transaction();
        transaction.readOnly = readOnly;
        open.set(transaction);
        ItemStore store = ItemStore.getCurrent();
        store.beginTransaction();
        boolean failed = true;
        try {
            T result = runnable.run();
            failed = false;
            return result;
        } finally {
            store.endTransaction(failed);
            open.remove();
            runTasks(transaction, failed);
        }
    }

    public void executeTaskAfterCurrentOutermostTransaction(String componentId, String taskId, EObject[] data) {
        Transaction transaction = open.get();
        if (transaction == null) {
            throw new IllegalStateException("No transaction is open"); //$NON-NLS-1$
        }
        ITransactionTask task = ServiceRegistry.getCurrent().getTransactionTask(componentId, taskId);
        if (task == null) {
            throw new IllegalArgumentException("No transaction task " + taskId + " in " + componentId); //$NON-NLS-1$ //$NON-NLS-2$
        }
        transaction.tasks.add(new Object[] { task, data });
    }

    public int currentTransactionType() {
        return open.get() == null ? 0 : 1;
    }

    private void runTasks(Transaction transaction, boolean failed) {
        for (Object[] entry : transaction.tasks) {
            ITransactionTask task = (ITransactionTask) entry[0];
            EObject[] data = (EObject[]) entry[1];
            try {
                if (failed) {
                    task.transactionFailed(data);
                } else {
                    task.transactionSucceeded(data, transaction.readOnly);
                }
            } catch (RuntimeException e) {
                getLog().error("Transaction task " + task.getTaskId() + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }
}
