/*
 * Copies execution results when a project is deployed or copied, on top of the shared task-result
 * copy handler. On every copy, the log and the content are duplicated onto the new item. On a copy
 * into a different project area, the base class first copies the test plan and phase references.
 * This class then copies the test case and versioned script references through the context's copy
 * service. New items are saved through IExecutionResultService.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class ExecutionResultCopyHandler extends ExecutionTaskResultCopyHandler<ExecutionResult, IExecutionResult, BaseExecutionResultQueryModel> {

    @Override
    public String getOperationId() {
        return "com.ibm.rqm.execution.result.save"; //$NON-NLS-1$
    }

    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, ExecutionResult fromItem, ExecutionResult toItem) throws TeamRepositoryException {
        // Both fields go through the inherited duplicate helper rather than being assigned, so
        // toItem gets values produced for this context.
        toItem.setLog(duplicate(context, fromItem.getLog()));
        toItem.setContent(duplicate(context, fromItem.getContent()));
    }

    /**
     * Runs from the base class's cross-project copy after the test plan and phase are already set
     * on toItem.
     */
    @Override
    protected void copyToDifferentProjectAfterTaskResult(ICopyContext context, ExecutionResult fromItem, ExecutionResult toItem)
            throws TeamRepositoryException {

        ICopyService cpSvc = context.getCopyService();

        // dependencies
        toItem.setTestCase(cpSvc.copyItem(fromItem.getTestCase(), context));
        toItem.setVScript(cpSvc.copyItem(fromItem.getVScript(), context));
    }

    @Override
    protected IExecutionResult saveItem(ExecutionResult item) throws TeamRepositoryException {
        // The stored result returned by the service becomes the handler's F-typed return value.
        return (getService(IExecutionResultService.class)).save(item);
    }

    /**
     * Registers the result item type and the result query root, which the base constructor uses
     * for its id query and deferred attributes.
     */
    public ExecutionResultCopyHandler() {
        super(IExecutionResult.ITEM_TYPE,
                BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT);
    }

}
