package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.UUID;

/**
 * Helper (not a stand-alone item) for one element of a suite execution, linking record, script,
 * request and task result.
 */
public interface ITestExecutionSuiteElement extends IHelper {

	/**
	 * Resolved once from the model package name and the "com.ibm.rqm.execution" namespace; both
	 * must match the registered helper type.
	 */
	public IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
			 ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement().getName(),
			 "com.ibm.rqm.execution"); //$NON-NLS-1$
	
	IExecutionRecordHandle getExecutionRecord();

	int getAdapterId();

	IVersionedExecutionScriptHandle getVScript();

	void setExecutionRecord(IExecutionRecordHandle first);

	IExecutionTaskResultHandle getTaskResult();

	void setTaskResult(IExecutionTaskResultHandle result);

	IExecutionRequestHandle getRequest();

	void setRequest(IExecutionRequestHandle request);

	void setAdapterId(int adapterId);

	void setVScript(IVersionedExecutionScriptHandle script);

	/**
	 * The versioned execution record this element runs (the record as of a snapshot, or its current
	 * state).
	 */
	IVersionedExecutionRecordHandle getVExecutionRecord();

	void setVExecutionRecord(IVersionedExecutionRecordHandle vExecutionRecord);

	/**
	 * Position of this element within its suite.
	 */
	int getIndex();

	void setIndex(int index);

	UUID getInternalId();

	/**
	 * The older form: the element's request as an adapter request of the execution framework, which this
	 * model keeps as the element's legacy request (migration turns it into an execution request).
	 */
	default void setRequest(com.ibm.rqm.executionframework.common.IAdapterRequestHandle request) {
		((com.ibm.rqm.execution.common.model.TestExecutionSuiteElement) this).setLegacyRequest(request);
	}
}
