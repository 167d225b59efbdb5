/*
 * Copy handler for test case execution records. On any copy it duplicates the notes and legacy
 * data. On a copy into another project area, the base class sets the test plan, and then this
 * class copies the default script, when one is set, and the test case through the copy service.
 * Saving goes through the test case execution record service, and the container is the versioned
 * test case. The constructor adds current result and reservation request to the base deferred
 * attributes.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class TestcaseExecutionRecordCopyHandler
    extends ExecutionRecordCopyHandler<TestcaseExecutionRecord, ITestcaseExecutionRecord,
                BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel>
{

    @Override
    public String getOperationId()
    {
        return "com.ibm.rqm.execution.ewi.save";
    }
    
    public String getCopyActionId()
    {
        return "create";
    }
    
    @Override
    protected void copyToAnyProjectAfterProjectArea( ICopyContext context, TestcaseExecutionRecord fromItem,
            TestcaseExecutionRecord toItem ) throws TeamRepositoryException
    {
        // Notes are duplicated with the extra true argument, while legacy data uses the
        // two-argument form. Both results replace the target's values.
        toItem.setNotes( duplicate( context, fromItem.getNotes(), true ) );
        toItem.setLegacyData( duplicate( context, fromItem.getLegacyData() ) );
    }

    @Override
    protected void copyToDifferentProjectAfterExecutionRecord( ICopyContext context, TestcaseExecutionRecord fromItem,
            TestcaseExecutionRecord toItem ) throws TeamRepositoryException
    {
        ICopyService cpSvc = context.getCopyService();
        IVersionedExecutionScriptHandle inputVDefaultScript = fromItem.getVDefaultScript();
        // The default script is optional, so a null source leaves the target's script as it is.
        if ( inputVDefaultScript != null )
        {
            toItem.setVDefaultScript( cpSvc.copyItem( inputVDefaultScript, context ) );
        }
        toItem.setTestCase( cpSvc.copyItem( fromItem.getTestCase(), context ) );
    }

    @Override
    protected ITestcaseExecutionRecord saveItem( TestcaseExecutionRecord item )
        throws TeamRepositoryException
    {
        ITestcaseExecutionRecordService tcerSvc
            = getService( ITestcaseExecutionRecordService.class );
        return (ITestcaseExecutionRecord) tcerSvc.save( item );
    }

	@Override
	protected IItem setContainer( TestcaseExecutionRecord item, ICopyContext context, IItemHandle container )
	    throws TeamRepositoryException
	{
		// The container must be a versioned test case handle, or the cast throws
		// ClassCastException. In a cross-project copy, the test case is also set by the hook
		// above.
		item.setTestCase( (IVersionedTestCaseHandle) container );
		return item;
	}

    public TestcaseExecutionRecordCopyHandler()
    {
        super( ITestcaseExecutionRecord.ITEM_TYPE, BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT );
        ExecutionPackage pkg = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute( pkg.getTestcaseExecutionRecord_CurrentResult() );
        registerDeferredAttribute( pkg.getTestcaseExecutionRecord_ReservationRequest() );
    }

}
