/*
 * Copies a test execution suite element, the helper that ties a versioned script to an execution
 * record, when a suite is copied into another project area. Each reference goes through the copy
 * service, and the result is stored on the new element.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class TestExecutionSuiteElementCopyHandler
    extends HelperCopyHandler<TestExecutionSuiteElement>
{

	@Override
    protected void copyToDifferentProjectArea( ICopyContext context, TestExecutionSuiteElement fromItem,
            TestExecutionSuiteElement toItem ) throws TeamRepositoryException
	{
	    ICopyService cpSvc = context.getCopyService();
	    IVersionedExecutionScriptHandle inputScript = fromItem.getVScript();
	    // The script is optional: when it is null, no copy is requested and the target keeps its
	    // current script.
	    if ( inputScript != null )
	    {
	        toItem.setVScript( cpSvc.copyItem( inputScript, context ) );
	    }
        toItem.setExecutionRecord( cpSvc.copyItem( fromItem.getExecutionRecord(), context ) );
	}

    public TestExecutionSuiteElementCopyHandler()
    {
        super( ITestExecutionSuiteElement.HELPER_TYPE );
    }
}
