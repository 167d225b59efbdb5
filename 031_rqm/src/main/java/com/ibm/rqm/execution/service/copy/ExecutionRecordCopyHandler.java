/*
 * Shared base for the test case and test suite execution record copy handlers. It gives the
 * generic managed-item handler the project area, name and integer id of a record. Its constructor
 * registers the deferred attributes and an integer id query built from the subclass's query model.
 * On a copy into another project area, copyToDifferentProjectArea sets the test plan first and
 * then calls the subclass hook for the remaining references.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRecordQueryModel;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.service.IRepositoryItemService;

abstract class ExecutionRecordCopyHandler<T extends ExecutionRecord, F extends IExecutionRecord, Q extends BaseExecutionRecordQueryModel>
    extends ManagedItemCopyHandler<T, F>
{

    protected final IProjectAreaHandle getProjectAreaTyped( T item )
    {
        return item.getProjectArea();
    }

    protected final void setTargetProjectArea( IProjectAreaHandle targetProjectArea, T newItem )
    {
        newItem.setProjectArea( targetProjectArea );
    }
    
    @Override
    protected String getNameFromTypedItem( ICopyContext context, ExecutionRecord item )
    {
        return item.getName();
    }
    
    @Override
    protected void setNameOfTypedItem( ICopyContext context, ExecutionRecord item, String name )
    {
        item.setName( name );
    }

    /**
     * Final, so the test plan is always replaced before any subclass step runs: the source plan
     * handle goes through the copy service with the same context, and the result is stored on the
     * new record.
     */
    protected final void copyToDifferentProjectArea( ICopyContext context, T fromItem, T toItem )
        throws TeamRepositoryException
    {
        toItem.setTestPlan( context.getCopyService().copyItem( fromItem.getTestPlan(),
                                                                                          context ) );
        copyToDifferentProjectAfterExecutionRecord( context, fromItem, toItem );
    }

    /**
     * Hook run after the test plan is set. The default does nothing, and the test case handler
     * overrides it to copy its script and test case.
     */
    protected void copyToDifferentProjectAfterExecutionRecord( ICopyContext context, T fromItem, T toItem )
        throws TeamRepositoryException
    {
        // subclasses implement as required.
    }

    /**
     * The repository service is not used; the record's own integer id is returned.
     */
    protected final int getInternalId( T item, IRepositoryItemService rSvc )
    {
        return item.getId();
    }

    protected ExecutionRecordCopyHandler( IItemType itemType, Q queryModel )
    {
        super( itemType );
        ExecutionPackage ePackage = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute( ePackage.getExecutionRecord_Id() );
        registerDeferredAttribute( ePackage.getExecutionRecord_ExternalId() );
        registerDeferredAttribute( ePackage.getExecutionRecord_Phase() );
        registerDeferredAttribute( ePackage.getExecutionRecord_Configuration() );
        // Links the query model's id field to the ID property for lookups by integer id. A model
        // that is not an IItemQueryModel fails this cast when the handler is constructed.
        registerIntegerIdQuery( (IItemQueryModel) queryModel, queryModel.id(), IExecutionRecord.ID_PROPERTY );
    }

    /** Copying a record creates it; the records' handlers ask for that action unless they name another. */
    public String getCopyActionId()
    {
        return "create";
    }

    /** Saving a copied record is the save of its kind: a test execution suite's, else an execution work item's. */
    public String getOperationId()
    {
        // Both shown subclasses override this with their own constant, so this comparison decides
        // the result only for other subclasses.
        return com.ibm.rqm.execution.common.ITestExecutionSuite.ITEM_TYPE.getName().equals( getItemType() )
            ? "com.ibm.rqm.execution.testsuite.save" : "com.ibm.rqm.execution.ewi.save"; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
