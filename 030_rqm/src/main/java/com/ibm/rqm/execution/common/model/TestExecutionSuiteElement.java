/*
 * Describes one entry of a test suite run, linking an execution record, a versioned execution
 * record, a versioned script, a task result, an adapter request and an execution request, along
 * with an adapter id and an index. Every property follows the same get, set, unset and isSet
 * pattern. The handle-typed references also declare a basicGet form, while the two int properties
 * do not.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.repository.common.model.Helper;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.ITestExecutionSuiteElement}.
 */
public interface TestExecutionSuiteElement extends Helper, ITestExecutionSuiteElement {
	public IExecutionRecordHandle getExecutionRecord();
	public void setExecutionRecord(IExecutionRecordHandle executionRecord);
	public void unsetExecutionRecord();
	public boolean isSetExecutionRecord();
	public IExecutionRecordHandle basicGetExecutionRecord();
	/**
	 * An int cannot be null, so isSetAdapterId is the only way to tell an explicitly stored
	 * adapter id from the default.
	 */
	public int getAdapterId();
	public void setAdapterId(int adapterId);
	public void unsetAdapterId();
	public boolean isSetAdapterId();
	public IVersionedExecutionScriptHandle getVScript();
	public void setVScript(IVersionedExecutionScriptHandle vScript);
	public void unsetVScript();
	public boolean isSetVScript();
	public IVersionedExecutionScriptHandle basicGetVScript();
	/**
	 * The index is also a primitive int, so isSetIndex tells a stored 0 from an index never set.
	 */
	public int getIndex();
	public void setIndex(int index);
	public void unsetIndex();
	public boolean isSetIndex();
	public IExecutionTaskResultHandle getTaskResult();
	public void setTaskResult(IExecutionTaskResultHandle taskResult);
	public void unsetTaskResult();
	public boolean isSetTaskResult();
	public IExecutionTaskResultHandle basicGetTaskResult();
	/**
	 * Two request links sit side by side here: an adapter request through getLegacyRequest and an
	 * execution request through getExecutionRequest, each with its own set state.
	 */
	public IAdapterRequestHandle getLegacyRequest();
	public void setLegacyRequest(IAdapterRequestHandle legacyRequest);
	public void unsetLegacyRequest();
	public boolean isSetLegacyRequest();
	public IAdapterRequestHandle basicGetLegacyRequest();
	public IExecutionRequestHandle getExecutionRequest();
	public void setExecutionRequest(IExecutionRequestHandle executionRequest);
	public void unsetExecutionRequest();
	public boolean isSetExecutionRequest();
	public IExecutionRequestHandle basicGetExecutionRequest();
	public IVersionedExecutionRecordHandle getVExecutionRecord();
	public void setVExecutionRecord(IVersionedExecutionRecordHandle vExecutionRecord);
	public void unsetVExecutionRecord();
	public boolean isSetVExecutionRecord();
	public IVersionedExecutionRecordHandle basicGetVExecutionRecord();

}
