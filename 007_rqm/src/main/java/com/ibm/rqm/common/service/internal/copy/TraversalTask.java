package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.emf.ecore.EObject;

/**
 * The first phase of copying is traversal. Unless correlation requests are
 * wanted, the copy task is scheduled to run after the current outermost
 * transaction.
 */
public final class TraversalTask extends AbstractCopyTask {
	public static final String ID = "TraversalTask"; //$NON-NLS-1$
	
	@Override
    protected void followUp(EObject[] data, ICopyContext context)
			throws TeamRepositoryException {
        // When correlation requests are wanted, no copy phase is scheduled at all.
        if (!context.getCorrelationRequests()) {
        	// Hands the same traversal data to the task registered under CopyTask.ID, so the copy
        	// phase starts only once the outermost transaction has finished.
        	getTransactionService().executeTaskAfterCurrentOutermostTransaction(
                    "com.ibm.rqm.process.deployment", //$NON-NLS-1$
                    CopyTask.ID,
                    data);
        }
	}

	public TraversalTask() {
		super(ID);
	}
}
