/*
 * Lists the execution records of a versioned test case, so the copy framework can copy them along
 * with the test case, but only when copying into another project area. A copy within the same
 * project area gets an empty list.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public final class TestcaseExecutionRecordCopyHelper
    extends AbstractCopyHelper<IVersionedTestCase, ITestcaseExecutionRecordHandle>
{

    @Override
    protected List<ITestcaseExecutionRecordHandle> getItemsContained(
    		IVersionedTestCase item, ICopyContext context)
                    throws TeamRepositoryException
    {
        ArrayList<ITestcaseExecutionRecordHandle> results = new ArrayList<ITestcaseExecutionRecordHandle>();
        if ( context.isSameProjectArea() )
        {
            return results;
        }
        ITestcaseExecutionRecordService tcerSvc = getService( ITestcaseExecutionRecordService.class );
        ITestcaseExecutionRecord[] testcaseExecutionRecords
          = tcerSvc.findAllExecutionWorkitemsByTestCase( item, false, item.getProjectArea() );

        for( ITestcaseExecutionRecord testcaseExecutionRecord : testcaseExecutionRecords )
        {
              results.add( testcaseExecutionRecord );
        }
        return results;
    }
}
