/*
 * Copy handler for test suite execution records. It fixes the save operation and the create
 * action, saves through the test suite execution record service, and attaches each copy to its
 * versioned test suite as container. The base constructor registers the shared attributes, and
 * this class adds the current result as deferred.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class TestSuiteExecutionRecordCopyHandler
    extends ExecutionRecordCopyHandler<TestSuiteExecutionRecord, ITestSuiteExecutionRecord,
                BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel>
{
    @Override
    public String getOperationId()
    {
        // Returns the suite record save operation directly instead of the base class's check on
        // the item type.
        return "com.ibm.rqm.execution.tser.save";
    }
    
    public String getCopyActionId()
    {
        return "create";
    }
    
    @Override
    protected ITestSuiteExecutionRecord saveItem( TestSuiteExecutionRecord item )
        throws TeamRepositoryException
    {
        ITestSuiteExecutionRecordService tserSvc = getService( ITestSuiteExecutionRecordService.class );
        return (ITestSuiteExecutionRecord) tserSvc.save( item );
    }

	@Override
	protected IItem setContainer( TestSuiteExecutionRecord item, ICopyContext context, IItemHandle container )
	    throws TeamRepositoryException
	{
		// The container must be a versioned test suite handle, or the cast throws
		// ClassCastException. The same item is returned once its suite is set.
		item.setVSuite( (IVersionedTestSuiteHandle) container );
		return item;
	}

    public TestSuiteExecutionRecordCopyHandler()
    {
        super( ITestSuiteExecutionRecord.ITEM_TYPE,
                   BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT );
        ExecutionPackage pkg = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute( pkg.getTestSuiteExecutionRecord_CurrentResult() );
    }
}
