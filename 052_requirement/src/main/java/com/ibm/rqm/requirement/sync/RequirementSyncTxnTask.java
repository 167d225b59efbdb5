package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.service.IRequirementInteropService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementConnectionRestService;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.async.AbstractPostOutermostTransactionTask;

import org.eclipse.emf.ecore.EObject;

/**
 * This class processes the synchronization request for a connection once the outermost
 * transaction has finished, so the data is persisted before the synchronization runs.
 */
public final class RequirementSyncTxnTask extends AbstractPostOutermostTransactionTask {
	public static final String TASK_ID = "RequirementSyncTxnTask"; //$NON-NLS-1$

	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private final static Class<RequirementSyncTxnTask> CLAZZ = RequirementSyncTxnTask.class;
	
	public String getTaskId() {return TASK_ID;}
	
	/**
	 * Nothing is done when the transaction failed.
	 */
	@Override
	public void transactionFailed(EObject[] data){
	}

	/**
	 * This method does the synchronization for the connection object passed as the task parameter.
	 */
	@Override
	public void transactionSucceeded(EObject[] data, boolean wasReadOnly) { 
		logger.traceEntry(CLAZZ, "transactionSucceeded"); //$NON-NLS-1$
		try {
			// The task parameter is expected as the first element, an AsyncParam wrapping the
			// connection handle.
			AsyncParam ap = (AsyncParam)data[0];
	 		IRequirementConnectionHandle conn = (IRequirementConnectionHandle)(ap.getParameter()); 
	 		
	 		IRequirementInteropService ris = getService(IRequirementInteropService.class);
			ris.synchronize(conn);
		}
		catch (TeamRepositoryException e) {
			logger.error(CLAZZ, "transactionSucceeded", "GENERIC_ERROR", e);
		}finally {
			logger.traceExit(CLAZZ, "transactionSucceeded"); //$NON-NLS-1$
		}		
	}	
	
	/**
	 * Returns the status recorded for the connection's item id, or "Undo" when no status has been
	 * recorded.
	 */
	public static String getSyncStatus(IRequirementConnectionHandle conn){
			String syncStatus = null;
 
	 		UUID connUUID = conn.getItemId();
	 		if (IRequirementConnectionRestService.connStatusMapping.containsKey(connUUID)){
	 			syncStatus = IRequirementConnectionRestService.connStatusMapping.get(connUUID);
	 		}
	 		else{
	 			syncStatus = "Undo";
	 		}
	 		
	 		return syncStatus;
	}
}
