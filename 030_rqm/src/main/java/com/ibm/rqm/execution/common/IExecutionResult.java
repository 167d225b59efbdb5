package com.ibm.rqm.execution.common;

import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * The result of a single TestCase execution or a set of keyword instructions,
 * ExecutionResult is the result of a RQM execution and is composed of logs and
 * attachments.
 * 
 */
public interface IExecutionResult 
	extends IExecutionResultHandle, IExecutionTaskResult, ICloneableExecutionItem
{
		
	/**
	 * Item type found by the model class name in the "com.ibm.rqm.execution" namespace when the
	 * interface loads.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionPackage.eINSTANCE.
			getExecutionResult().getName(), "com.ibm.rqm.execution");

	/**
	 * Partial fetch profile with only the id and the executed script version, for callers that
	 * need nothing else.
	 */
	public static final String[] SCRIPT_PROFILE = {
			ExecutionPackage.eINSTANCE.getExecutionTaskResult_Id().getName(),
			ExecutionPackage.eINSTANCE.getExecutionResult_VScript().getName() };
	
	/**
	 * Model feature name of the state attribute. The feature holds a state handle, not the literal
	 * kept by the script state.
	 */
	public static final String STATE_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionResult_State().getName();

	/**
	 * One-property profile, so only the state is loaded when checking progress.
	 */
	public static final String[] RESULT_STATE_PROFILE = { STATE_PROPERTY };
	
	/**
	 * Fixed key under the planning namespace that identifies step index state. It has to match the
	 * key used wherever that state is stored, or lookups will miss.
	 */
	public static final String EXEC_ELEMENT_STEP_INDEX_STATE_ID = "com.ibm.rqm.planning.common.state.StepIndex"; //$NON-NLS-1$
	
	// -- Attributes ---
	
	/**
	 * Returns the build id
	 * 
	 * @return The build id
	 */
	public String getBuildId();

	/**
	 * Returns the machine
	 * 
	 * @return The machine
	 */
	public String getMachine();

	/**
	 * Sets the build id
	 * 
	 * @param buildId The build id
	 */
	public void setBuildId(String buildId);

	/**
	 * Sets the machine
	 * 
	 * @param machine The machine
	 */
	public void setMachine(String machine);

	// --- State ---
	
	/**
	 * Returns the state-machine state for test case or suite execution results
	 * 
	 * @return The state-machine state for test case or suite execution results
	 */
	public IExecutionResultStateHandle getState();

	/**
	 * Sets the state-machine state for test case or suite execution results
	 * 
	 * @param ier The state-machine state for test case or suite execution results
	 */
	public void setState(IExecutionResultStateHandle ier);
	
	/**
	 * Returns the inline log associated with the result. In some instances the
	 * log object is independent
	 * 
	 * @return The inline log associated with the result. In some instances the
	 * log object is independent
	 */
	IContent getLog();
	
	/**
	 * Sets the inline log associated with the result. In some instances the log
	 * object is independent
	 * 
	 * @param log The inline log associated with the result. In some instances the log
	 * object is independent
	 */
	void setLog(IContent log);

	/**
	 * Returns the EXECUTED script of the TestCase this result is relating to.
	 * This allows us to know exactly what was executed vs what will be
	 * executed.
	 * 
	 * @return The EXECUTED script of the TestCase this result is relating to.
	 * This allows us to know exactly what was executed vs what will be
	 * executed.
	 */
	IContent getContent();
	
	/**
	 * Sets the EXECUTED script of the TestCase this result is relating to. This
	 * allows us to know exactly what was executed vs what will be executed.
	 * 
	 * @param content The EXECUTED script of the TestCase this result is relating to. This
	 * allows us to know exactly what was executed vs what will be executed.
	 */
	void setContent(IContent content);

	/**
	 * Returns the executed script version of the TestCase this result is
	 * relating to
	 * 
	 * @return The executed script version of the TestCase this result is
	 * relating to
	 */
	IVersionedExecutionScriptHandle getVScript();
	
	/**
	 * Sets the executed script version of the TestCase this result is relating
	 * to
	 * 
	 * @param vScript The executed script version of the TestCase this result is relating
	 * to
	 */
	void setVScript(IVersionedExecutionScriptHandle vScript);
	
	/**
	 * Returns a cached literal value of the execution state
	 * 
	 * @return A cached literal value of the execution state
	 */
	public String getScriptState();

	/**
	 * Sets a cached literal value of the execution state
	 * 
	 * @param scriptState A cached literal value of the execution state
	 */
	public void setScriptState(String scriptState);

	/**
	 * Returns the extensible object supporting property manipulation
	 * 
	 * @return The extensible object supporting property manipulation
	 */
	List<IPropertyEntry> getProperties();

	/**
	 * Handles of the results of the script steps, in step order (read as the step results
	 * themselves where they were fetched whole).
	 */
	<T extends IExecutionElementResultHandle> List<T> getStepResults();

	// -- Relationships --
	/**
	 * Returns the link to versioned testcase that was executed by the Execution
	 * Record and was the source of the Execution Result
	 * 
	 * @return The link to versioned testcase that was executed by the Execution
	 * Record and was the source of the Execution Result
	 */
	IVersionedTestCaseHandle getTestCase();

	/**
	 * Sets the link to versioned testcase that was executed by the Execution
	 * Record and was the source of the Execution Result
	 * 
	 * @param testCase The link to versioned testcase that was executed by the Execution
	 * Record and was the source of the Execution Result
	 */
	void setTestCase(IVersionedTestCaseHandle testCase);

	/**
	 * Returns the datapool
	 * 
	 * @return The datapool
	 */
	IDatapoolHandle getDatapool();

	/**
	 * Sets the datapool
	 * 
	 * @param datapool The datapool
	 */
	void setDatapool(IDatapoolHandle datapool);

	/**
	 * Returns the attachments
	 * 
	 * @return The attachments
	 */
	List<IAttachmentHandle> getAttachments();

	// Attributes
	/**
	 * Returns the number of iterations complete
	 * 
	 * @return The number of iterations complete
	 */
	public int getIterations();

	/**
	 * Sets the number of iterations complete
	 * 
	 * @param iterations The number of iterations complete
	 */
	public void setIterations(int iterations);
	
}
