/*
 * Lists the test suite execution records of a versioned test suite, so the copy framework can copy
 * them along with the suite. A copy within the same project area gets an empty list, so it carries
 * no records.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public final class TestSuiteExecutionRecordCopyHelper
    extends AbstractCopyHelper<IVersionedTestSuite, ITestSuiteExecutionRecordHandle>
{

    @Override
    protected List<ITestSuiteExecutionRecordHandle> getItemsContained(
    		IVersionedTestSuite item, ICopyContext context)
                    throws TeamRepositoryException
    {
        ArrayList<ITestSuiteExecutionRecordHandle> results = new ArrayList<ITestSuiteExecutionRecordHandle>();
        if ( context.isSameProjectArea() )
        {
            return results;
        }
        ITestSuiteExecutionRecordService tserSvc = getService( ITestSuiteExecutionRecordService.class );
        // The search is limited to the suite's own project area. Here the arguments run project
        // area, flag, suite, unlike the test case helper.
        ITestSuiteExecutionRecord[] testSuiteExecutionRecords
          = tserSvc.findAllTSERByTestSuite( item.getProjectArea(), false, item );

        // Each full record is added as a handle, to match the list's element type.
        for ( ITestSuiteExecutionRecord testSuiteExecutionRecord : testSuiteExecutionRecords )
        {
              results.add( testSuiteExecutionRecord );
        }
        return results;
    }
}
