/*
 * Copies execution work items through the execution-record copy handler base. On every copy, the
 * notes and legacy data are duplicated. On a cross-project copy it copies the default script, if
 * one is set, and the test case through the copy service. The constructor marks results,
 * environment, current result and reservation request as deferred attributes, on top of whatever
 * the base registers.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * A {@link IDeploymentCopyHandler} capable of copying a {@link ExecutionWorkItem}.
 * 
 */
public final class ExecutionWorkItemCopyHandler
    extends ExecutionRecordCopyHandler<ExecutionWorkItem,IExecutionWorkItem,BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel> {

    /**
     * Notes use the three-argument duplicate with true, while legacy data uses the two-argument
     * form.
     */
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, ExecutionWorkItem fromItem, ExecutionWorkItem toItem) throws TeamRepositoryException {
        
        toItem.setNotes(duplicate(context, fromItem.getNotes(), true));
        toItem.setLegacyData(duplicate(context, fromItem.getLegacyData()));
    }
    
    @Override
    protected void copyToDifferentProjectAfterExecutionRecord(ICopyContext context, ExecutionWorkItem fromItem, ExecutionWorkItem toItem) throws TeamRepositoryException {
        
        ICopyService cpSvc = context.getCopyService();
        // dependencies
        IVersionedExecutionScriptHandle inputVDefaultScript = fromItem.getVDefaultScript();
        // A default script is copied only when the source has one. When it is null,
        // setVDefaultScript is not called and toItem keeps whatever value it already holds.
        if(inputVDefaultScript != null) {
        	toItem.setVDefaultScript(cpSvc.copyItem(inputVDefaultScript, context));
        }
        
        // The test case is copied without a null check, unlike the default script above.
        toItem.setTestCase(cpSvc.copyItem(fromItem.getTestCase(), context));
    }
    
    public ExecutionWorkItemCopyHandler() {
        super(IExecutionWorkItem.ITEM_TYPE, BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT);
        // define deferred properties for this item
        ExecutionPackage pkg = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute(pkg.getExecutionWorkItem_Results());
        registerDeferredAttribute(pkg.getExecutionWorkItem_Environment());
        registerDeferredAttribute(pkg.getExecutionWorkItem_CurrentResult());
        registerDeferredAttribute(pkg.getExecutionWorkItem_ReservationRequest());
    }

}
