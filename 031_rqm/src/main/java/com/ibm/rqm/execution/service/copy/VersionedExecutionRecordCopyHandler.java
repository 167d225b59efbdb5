/*
 * Copies versioned execution records, which are proxy items referring to an execution record.
 * dereferenceProxy and setReferent read and write that reference. VersionableItemCopyHandler turns
 * a referent handle into full state, using it directly or fetching it complete, before calling
 * setReferent here. setContainer attaches the copy to a versioned test case by setting that test
 * case on the referenced execution work item. Saving goes through ITestExecutionSuiteService.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseVersionedExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * A {@link IDeploymentCopyHandler} capable of copying a {@link VersionedExecutionRecord}.
 * 
 */
public final class VersionedExecutionRecordCopyHandler
    extends VersionableItemCopyHandler<VersionedExecutionRecord,IVersionedExecutionRecord,BaseVersionedExecutionRecordQueryModel,IExecutionRecordHandle,IExecutionRecord>{
    
    private static final BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel MODEL = BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel.ROOT;
    /**
     * REFERENT_MODEL is the execution-record path under the versioned record's query root. Its id
     * and name fields are passed to the base as the integer id field and name field.
     */
    private static final BaseExecutionRecordQueryModel.ExecutionRecordQueryModel REFERENT_MODEL = MODEL.executionRecord();

    @Override
    public String getOperationId() {
        return "com.ibm.rqm.execution.testsuite.save"; //$NON-NLS-1$
    }

    /**
     * Returns the stored handle as is; the base decides whether it must be fetched.
     */
    @Override
    protected IExecutionRecordHandle dereferenceProxy(VersionedExecutionRecord proxy) {
        return proxy.getExecutionRecord();
    }

    /**
     * Receives the referent already resolved to full state by the base's context-taking
     * setReferent.
     */
    @Override
    protected void setReferent(VersionedExecutionRecord proxy, IExecutionRecord referent) {
        proxy.setExecutionRecord(referent);
    }

    @Override
    protected IVersionedExecutionRecord saveItem(VersionedExecutionRecord item) throws TeamRepositoryException {
        return (getService(ITestExecutionSuiteService.class)).save(item);
    }

    @Override
    protected IItem setContainer(VersionedExecutionRecord item, ICopyContext context, IItemHandle container) throws TeamRepositoryException {
        IExecutionRecordHandle eRecHandle = item.getExecutionRecord();
        IRepositoryItemService rSvc = context.getRepoService();
        
        // Only execution work item handles are accepted. Any other record handle, including null,
        // fails the instanceof test and throws IllegalArgumentException with no message.
        if(!(eRecHandle instanceof IExecutionWorkItemHandle))
            throw new IllegalArgumentException();
        
        // A handle that is already a full IExecutionWorkItem is used directly; otherwise the
        // complete item is fetched from the context's repository service.
        IExecutionWorkItem ewi = (eRecHandle instanceof IExecutionWorkItem) ?
            (IExecutionWorkItem)eRecHandle :
            (IExecutionWorkItem)rSvc.fetchItem(eRecHandle, IRepositoryItemService.COMPLETE);
        
        // The container is cast to IVersionedTestCaseHandle, so a container of any other type
        // throws ClassCastException.
        ewi.setTestCase((IVersionedTestCaseHandle)container);
        
        // The proxy itself is returned, not the work item that was changed.
        return item;
    }

    public VersionedExecutionRecordCopyHandler() {
        // The base constructor already marks project area, revision, version state id and origin
        // item as deferred. The next line also registers every attribute of the
        // VersionedExecutionRecord class.
        super(IVersionedExecutionRecord.ITEM_TYPE, MODEL, REFERENT_MODEL.id(), IVersionedExecutionRecord.EXECUTION_RECORD_PROPERTY, REFERENT_MODEL.name());
        registerAllDeferredAttributesFromClass(ExecutionPackage.eINSTANCE.getVersionedExecutionRecord());
    }

}
