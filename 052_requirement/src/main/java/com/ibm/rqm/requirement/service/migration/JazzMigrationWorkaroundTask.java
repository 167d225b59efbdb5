/*
 * Runs after the outermost transaction commits and wakes the thread that waits on the AsyncParam
 * passed as the first data element, by setting its parameter to TRUE and notifying under that
 * object's monitor.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.repository.service.async.AbstractPostOutermostTransactionTask;

import org.eclipse.emf.ecore.EObject;

public class JazzMigrationWorkaroundTask extends AbstractPostOutermostTransactionTask {

	@Override
	public String getTaskId() {
		// Same string the migration handler passes when it schedules this task.
		return "JazzMigrationWorkAroundTask";
	}
	
	@Override
	public void transactionFailed(EObject[] data) {
	}

	@Override
	public void transactionSucceeded(EObject[] data, boolean wasReadOnly) {
		AsyncParam asyncParm = (AsyncParam) data[0];
		synchronized (asyncParm) {
			asyncParm.setParameter(Boolean.TRUE);
			asyncParm.notifyAll();
		}
	}
	
}
