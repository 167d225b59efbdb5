/*
 * Abstract base shared by the execution result and result-group copy handlers, built on
 * ManagedItemCopyHandler. The copy action is fixed as "create". The project area is read and
 * written directly on the item, and the item's own integer id serves as the internal id. On a
 * cross-project copy it copies the versioned test plan and phase references first, then calls
 * copyToDifferentProjectAfterTaskResult so subclasses can add their own dependencies. The
 * constructor marks id and external id as deferred and registers an integer-id query on the
 * subclass's query model.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.execution.common.model.query.BaseExecutionTaskResultQueryModel;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * A {@link IDeploymentCopyHandler} capable of copying a {@link ExecutionTaskResult}.
 * 
 */
abstract class ExecutionTaskResultCopyHandler<T extends ExecutionTaskResult,F extends IExecutionTaskResult, Q extends BaseExecutionTaskResultQueryModel>
    extends ManagedItemCopyHandler<T,F> {
    
    @Override
    public final String getCopyActionId() {
        return "create"; //$NON-NLS-1$
    }
    
    @Override
    protected final IProjectAreaHandle getProjectAreaTyped(ExecutionTaskResult item) {
        return item.getProjectArea();
    }
    
    @Override
    protected final void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ExecutionTaskResult newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    /**
     * The repository service argument is ignored; the id comes straight from the item's id field.
     */
    @Override
    protected final int getInternalId(T item, IRepositoryItemService rSvc) {
        return item.getId();
    }
    
    @Override
    protected final void copyToDifferentProjectArea(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();
        // dependencies
        toItem.setVTestPlan(cpSvc.copyItem(fromItem.getVTestPlan(), context));
        toItem.setPhase(cpSvc.copyItem(fromItem.getPhase(), context));
        
        // The hook runs after the plan and phase are set, so subclass overrides already see them
        // on toItem.
        copyToDifferentProjectAfterTaskResult(context, fromItem, toItem);
    }
    
    /**
     * Does nothing by default, so a subclass with no extra cross-project references, such as the
     * result-group handler, can leave it alone.
     */
    protected void copyToDifferentProjectAfterTaskResult(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {
        // to be implemented by sub-class
    }
    
    /**
     * queryModel is cast to IItemQueryModel for the id query, so a Q value that does not also
     * implement it throws ClassCastException here. Both shown subclasses pass a query ROOT.
     */
    protected ExecutionTaskResultCopyHandler(IItemType itemType, Q queryModel) {
        super(itemType);

        // define deferred properties for this item
        ExecutionPackage pkg = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute(pkg.getExecutionTaskResult_Id());
        registerDeferredAttribute(pkg.getExecutionTaskResult_ExternalId());
        
        // register query-enabled item ID property
        registerIntegerIdQuery((IItemQueryModel) queryModel, queryModel.id(), IExecutionTaskResult.ITEM_ID_PROPERTY);
    }

}
