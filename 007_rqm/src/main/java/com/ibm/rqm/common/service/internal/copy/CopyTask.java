package com.ibm.rqm.common.service.internal.copy;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * The secondary phase of copy, scheduled after the traversal is complete.
 * Each registered copy is reported as progress on its copy job.
 */
public final class CopyTask extends AbstractCopyTask {
	public static final String ID = "CopyTask"; //$NON-NLS-1$
	
	@Override
    protected void registerCopy(CopyJob job, IItemHandle copy)
			throws TeamRepositoryException {
		// Runs once per registered copy, looking up the repository item service on each call so
		// the job can resolve the copied item when recording progress.
		job.reportProgress(copy, getService(IRepositoryItemService.class));
	}

	public CopyTask() {
		super(ID);
	}
}
