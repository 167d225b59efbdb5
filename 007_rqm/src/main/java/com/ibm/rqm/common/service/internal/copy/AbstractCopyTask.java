/*
 * Runs a copy job after the outermost transaction has committed; nothing happens if it failed. The
 * first data element is the job's handle. The task loads the job, then, impersonating the job's
 * owner, runs a transaction that creates or reuses the job's copy context. It copies each listed
 * item, with the container item when one is set, passes each copy to registerCopy and ends with
 * followUp. Cancellation is checked after each item and stops the run quietly, while repository
 * errors are logged and recorded on the job by its id.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.async.AbstractPostOutermostTransactionTask;

import org.eclipse.emf.ecore.EObject;

abstract class AbstractCopyTask extends AbstractPostOutermostTransactionTask
{
    public final String getTaskId()
    {
        return m_taskId;
    }
    
    @Override
    public final void transactionFailed(EObject[] data)
    {}
    
    public final void transactionSucceeded(final EObject[] data, boolean wasReadOnly) {
        logger.trace(this.getClass(), "transactionSucceeded", "Beginning " + m_taskId);
        final ICopyService cpSvc = getService(ICopyService.class);
        final ITransactionService tSvc = getTransactionService();
        // Precondition: data[0] is the copy job's item handle.
        IItemHandle jobHandle = (IItemHandle)data[0];
        final UUID jobId = jobHandle.getItemId();
        IImpersonationService ipSvc = getService(IImpersonationService.class);
        
        CopyJob job = null;
        try {
            // A load failure becomes an unchecked IllegalStateException, so copying never starts
            // and no error is recorded on the job.
            job = CopyJob.get(jobId);
        } catch (TeamRepositoryException e) {
            throw new IllegalStateException(e);
        }
        
        // A final reference so the anonymous runnables below can use the loaded job.
        final CopyJob _job = job;
        
        IContributorHandle runAsUser = _job.getOwner();
        // copy the items as the job's owner
        IImpersonationService.ImpersonationRunnable runnable = new IImpersonationService.ImpersonationRunnable() {

            @Override
            public void run() {
                try {
                    tSvc.runInTransaction(false, new ITransactionRunnable<Object>() {
                        @Override
                        public Object run() throws TeamRepositoryException {
                            
                            CopyJob job = _job;
                            
                            ICopyContext context = job.getContext();
                            // The context is created only once per job and stored on it, so a job
                            // that already has one reuses it.
                            if (context == null) {
                                context = cpSvc.createContext(
                                        job.getSourceProjectArea(),
                                        job.getTargetProjectArea(),
                                        job.getId());
                                job.setContext(context);
                            }
                            
                            IItemHandle containerItem = job.getContainerItem();
                            // Each item is copied and registered before the cancel check, so an
                            // item copied just before a cancellation is still registered.
                            for (IItemHandle item : job.getItemsToCopy()) {
                                IItemHandle copy;
                                if (containerItem == null) {
                                    copy = cpSvc.copyItem(item, context);
                                } else {
                                    copy = cpSvc.copyItemWithContainerItem(item, containerItem, context);
                                }
                                AbstractCopyTask.this.registerCopy(job, copy);
                                if (job.isCanceled()) {
                                    // Throwing leaves the transaction runnable at once; the
                                    // exception is caught below and ends the run without recording
                                    // an error.
                                    throw new CanceledException();
                                }
                            }
        
                            // Called only after every item was copied without a cancellation.
                            AbstractCopyTask.this.followUp(data, context);
                            return null;
                        }
                    });
                } catch (CanceledException e) {
                    // CanceledException is a TeamRepositoryException, so it must be caught first;
                    // that keeps a cancellation from being logged or recorded as an error.
                    return;
                } catch (TeamRepositoryException e) {
                    // Logged under the generic copy error key, then recorded against the job by
                    // its id.
                    logger.error(getClass(), "transactionSucceeded", GENERIC_COPY_ERROR, e);
                    CopyJob.registerError(jobId, e);
                }
            }};
        
        try {
            ipSvc.runAs(runAsUser, runnable);
        } catch (Exception e) {
            // there should be no way we get an exception here that doesn't come from the
            // block above and has been properly registered, but just to cover our bases...
            CopyJob.registerError(jobId, new TeamRepositoryException(e));
        }
    }

    protected final ITransactionService getTransactionService()
    {
        return getService(ITransactionService.class);
    }
    
    /**
     * Empty by default; any TeamRepositoryException an override throws leaves the transaction and
     * is logged and recorded like a copy error.
     */
    protected void registerCopy(CopyJob job, IItemHandle copy) throws TeamRepositoryException {
    }
    
    /**
     * Empty by default; runs inside the same transaction and owner impersonation as the copies.
     */
    protected void followUp(EObject[] data, ICopyContext context) throws TeamRepositoryException {
    }
    
    protected AbstractCopyTask(String taskId)
    {
        m_taskId = taskId;
    }
    
    /**
     * Subclasses TeamRepositoryException so it can pass through the runnable's throws clause; its
     * message is never shown.
     */
    private static final class CanceledException extends TeamRepositoryException {
        private static final long serialVersionUID = 1L;
        public CanceledException() {
            super("unused message");
        }
    }

    private final String m_taskId;
    
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.deployment");
    
    private static final String GENERIC_COPY_ERROR = "GENERIC_COPY_ERROR";
}
