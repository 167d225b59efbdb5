/*
 * Supplies the copy handler for ArtifactExecutionVariable helper objects by binding
 * HelperCopyHandler to the IArtifactExecutionVariable helper type, with no behaviour of its own.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;
import com.ibm.rqm.process.deployment.HelperCopyHandler;

public final class ArtifactExecutionVariableCopyHandler extends HelperCopyHandler<ArtifactExecutionVariable> {

	public ArtifactExecutionVariableCopyHandler()
	{
		super(IArtifactExecutionVariable.HELPER_TYPE);
	}

}
