/*
 * Adds a property mapping for exported data of version 7 or later, after running the empty,
 * overridable initializeMappingPreV8 hook.
 */
package com.ibm.rqm.execution.service.migration;

public class ExecutionComponentMigrationHandlerV8 extends  ExecutionComponentMigrationHandlerV9
{

	protected static final String REQUEST = "request"; //$NON-NLS-1$
	protected static final String TESTEXECUTIONSUITEELEMENT = "TestExecutionSuiteElement"; //$NON-NLS-1$
	protected static final String EXECUTIONREQUEST = "executionRequest"; //$NON-NLS-1$


	@Override
	protected void initializeMappingPreV10()
	{
        initializeMappingPreV8();
		// E.g. exported version 7 or 8 maps TestExecutionSuiteElement's request to
		// executionRequest; version 6 adds nothing.
		if(Integer.valueOf(getVersionOfExportedData()).intValue() >= ExecutionComponentMigrationHandlerV7.MODEL_VERSION.intValue()) {
			addPropertyMapping(TESTEXECUTIONSUITEELEMENT, REQUEST, EXECUTIONREQUEST);
		}
	}

	 protected void initializeMappingPreV8() {
        
     }



	 
}
