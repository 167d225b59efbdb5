/*
 * Runs once the outermost transaction finishes. When the transaction succeeds, it takes the
 * information artifact from the first AsyncParam, calls init on it if it is an
 * AbstractInformationArtifact, and submits it to the full-text service for indexing. Exceptions
 * from those steps are logged rather than rethrown. A failed transaction is ignored.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractPostOutermostTransactionTask;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class InformationArtifactCreationTask extends AbstractPostOutermostTransactionTask {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.team.repository.service.async.ITransactionTask#transactionFailed(org.eclipse.emf.ecore.EObject[])
	 */
	public void transactionFailed(EObject[] params) {
		// ignore
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.team.repository.service.async.ITransactionTask#transactionSucceeded(org.eclipse.emf.ecore.EObject[],
	 *      boolean)
	 */
	public void transactionSucceeded(EObject[] params, boolean isBlocked) {

		// Expects params to hold at least one element, an AsyncParam wrapping an
		// IInformationArtifact; these casts and the array access happen outside the try, so bad
		// input throws instead of being logged.
		AsyncParam param = (AsyncParam) params[0];
		IInformationArtifact artifact = (IInformationArtifact) param.getParameter();

		try {

			if (artifact instanceof AbstractInformationArtifact) {

				AbstractInformationArtifact abstractArtifact = (AbstractInformationArtifact) artifact;
				// The artifact is initialized before it is indexed.
				abstractArtifact.init();
			}

			// add documents to index
			index(artifact);

		} catch (Exception e) {
			// Any exception from init or indexing is logged here and does not reach the caller.
			getLog().error(e);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.team.repository.service.async.ITransactionTask#getTaskId()
	 */
	public String getTaskId() {
		return TASK_ID;
	}

	/**
	 * Indexes the documents using the full text indexing service
	 * 
	 * @param artifactIHandle
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("unchecked")
	protected void index(IInformationArtifact artifactIHandle) throws TeamRepositoryException {
		// The full-text service takes a list, so the single artifact is wrapped in a one-element
		// list.
		List<IInformationArtifact> artifactHandles = new ArrayList<IInformationArtifact>();
		artifactHandles.add(artifactIHandle);
		getService(IFullTextService.class).index(artifactHandles, false);
	}

	/*
	 * General constants
	 */
	public static final String COMP_ID = "com.ibm.rqm.process.deployment";
	/**
	 * Returned by getTaskId.
	 */
	public static final String TASK_ID = "InformationArtifactCreationTask";
}
