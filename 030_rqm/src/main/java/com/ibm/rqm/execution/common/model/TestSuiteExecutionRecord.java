/*
 * Extends the shared execution record with suite-level data: the current result group, the
 * versioned test suite and a sequential-execution flag, each with get, set, unset and isSet.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.ITestSuiteExecutionRecord}.
 */
public interface TestSuiteExecutionRecord extends ExecutionRecord, TestSuiteExecutionRecordHandle, ITestSuiteExecutionRecord {
	public IExecutionResultGroupHandle getCurrentResult();
	public void setCurrentResult(IExecutionResultGroupHandle currentResult);
	public void unsetCurrentResult();
	public boolean isSetCurrentResult();
	public IVersionedTestSuiteHandle getVSuite();
	public void setVSuite(IVersionedTestSuiteHandle vSuite);
	public void unsetVSuite();
	public boolean isSetVSuite();
	/**
	 * The flag is read through isSequentialExecution; isSetSequentialExecution separates an
	 * explicit false from a flag never stored.
	 */
	public boolean isSequentialExecution();
	public void setSequentialExecution(boolean sequentialExecution);
	public void unsetSequentialExecution();
	public boolean isSetSequentialExecution();
}
