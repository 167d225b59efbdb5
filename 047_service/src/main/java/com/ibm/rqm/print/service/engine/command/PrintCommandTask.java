/*
 * Runs a print command once the outermost transaction has committed. data[0] carries the
 * IPrintCommand and data[1] the Action; INITIALIZE calls init and EXECUTE calls run. A failed
 * transaction does nothing, so the command is then neither initialized nor run.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.exception.PrintRuntimeException;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.repository.service.async.AbstractPostOutermostTransactionTask;

import org.eclipse.emf.ecore.EObject;

public class PrintCommandTask extends AbstractPostOutermostTransactionTask {

	public enum Action {INITIALIZE, EXECUTE}
	
	public static final String TASK_ID = "PrintCommandTask";
	
	public String getTaskId() {
		return TASK_ID;
	}

	public void transactionFailed(EObject[] data) {
		/* NO-OPS */
	}

	public void transactionSucceeded(EObject[] data, boolean wasReadOnly) {
		
		// The parameter order is fixed: the command must come first and the action second.
		final IPrintCommand command = (IPrintCommand) ((AsyncParam) data[0]).getParameter();
		final Action action = (Action) ((AsyncParam) data[1]).getParameter();
		
		switch(action){
		case INITIALIZE:{
			command.init();
			break;
		}
		case EXECUTE:{
			command.run();
			break;
		}
		default:{
			throw new PrintRuntimeException("Either no action was given or it was an invalid action.");
		}
		}
	}

}
