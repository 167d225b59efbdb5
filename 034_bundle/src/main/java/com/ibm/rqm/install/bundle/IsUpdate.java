/*
 * Selection expression that passes only when the first agent job is an update or modify; a context
 * that cannot be adapted always passes.
 */
package com.ibm.rqm.install.bundle;

import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.common.core.model.ISelectionExpression;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class IsUpdate implements ISelectionExpression {
	
	private static final String PLUGIN_ID = "com.ibm.rqm.isUpdate";

	public IStatus evaluate(EvaluationContext context) {
		IAdaptable adaptable = null;
		IStatus status;

		if (context instanceof IAdaptable) {
			adaptable = (IAdaptable) context;
			IAgentJob[] job = adaptable.getAdapter(IAgentJob[].class);
			// A null or empty job array counts as neither update nor modify.
			if (job != null && job.length > 0 && (job[0].isUpdate() || job[0].isModify())) {
				return Status.OK_STATUS;
			} else {
				// CANCEL status, code -1, makes the expression evaluate false.
				status = new Status(IStatus.CANCEL, PLUGIN_ID, -1, "", null);
				return status;
			}
		} else {
			return Status.OK_STATUS;
		}
	}
}
