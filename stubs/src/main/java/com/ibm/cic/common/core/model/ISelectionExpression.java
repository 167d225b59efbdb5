// Stands in for the installer host's selection expression: a plug-in check the host evaluates for the jobs it is about to run.
package com.ibm.cic.common.core.model;

import org.eclipse.core.runtime.IStatus;

public interface ISelectionExpression {

	/** What the host hands to a check; the host's job objects are adaptable to the agent and the jobs. */
	public interface EvaluationContext {
	}

	IStatus evaluate(EvaluationContext context);
}
