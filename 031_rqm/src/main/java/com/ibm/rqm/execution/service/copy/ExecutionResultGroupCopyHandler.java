/*
 * Copies execution result groups, which hold an ordered list of suite elements. On every copy, the
 * target's element list is rebuilt from the source, with each element copied through the copy
 * service's copyHelper. There is no cross-project override here, so a cross-project copy only gets
 * the base class's test plan and phase copying. New groups are saved through
 * IExecutionResultGroupRestService.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.ExecutionResultGroup;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class ExecutionResultGroupCopyHandler extends ExecutionTaskResultCopyHandler<ExecutionResultGroup, IExecutionResultGroup, BaseExecutionResultGroupQueryModel> {

    @Override
    public String getOperationId() {
        return "com.ibm.rqm.execution.testsuitelog.save"; //$NON-NLS-1$
    }

    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, ExecutionResultGroup fromItem, ExecutionResultGroup toItem) throws TeamRepositoryException {
        List<ITestExecutionSuiteElement> fromElements = fromItem.getElements();
        List<ITestExecutionSuiteElement> toElements = toItem.getElements();
        ICopyService cpSvc = context.getCopyService();

        // dependencies
        toElements.clear();
        // The target list was cleared first, so it ends up holding only copies of the source
        // elements, in source order. Without the clear, elements already on toItem would stay next
        // to the copies. An empty source leaves an empty target.
        for(ITestExecutionSuiteElement elem: fromElements){
            toElements.add(cpSvc.copyHelper(elem, context));
        }

    }

    @Override
    protected IExecutionResultGroup saveItem(ExecutionResultGroup item) throws TeamRepositoryException {
        // Saving uses the REST service interface, unlike the result handler, which uses
        // IExecutionResultService.
        return (getService(IExecutionResultGroupRestService.class)).save(item);
    }

    /**
     * Passes the group item type and group query root to the base constructor.
     */
    public ExecutionResultGroupCopyHandler() {
        super(IExecutionResultGroup.ITEM_TYPE,
                BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT);
    }

}
