/*
 * Copy handler for execution environment items: the base class is given the execution environment
 * item type, and each copy is saved through the execution environment service. It reports no
 * operation or copy action id, and it sets nothing on the copy for the target project area.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.model.ExecutionEnvironment;
import com.ibm.rqm.planning.common.service.IExecutionEnvironmentService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class ExecutionEnvironmentCopyHandler extends ManagedItemCopyHandler<ExecutionEnvironment, IExecutionEnvironment> {

	@Override
	public String getOperationId() {
		return null;
	}

	@Override
	public String getCopyActionId() {
		return null;
	}

	@Override
	protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ExecutionEnvironment newItem) {
		// nothing to set
	}

	@Override
	protected IExecutionEnvironment saveItem(ExecutionEnvironment item) throws TeamRepositoryException {
		// The service is looked up on each call, and its return value is passed back as the saved
		// item.
		return (getService(IExecutionEnvironmentService.class)).save(item);
	}

	public ExecutionEnvironmentCopyHandler() {
		super(IExecutionEnvironment.ITEM_TYPE);
	}

}
