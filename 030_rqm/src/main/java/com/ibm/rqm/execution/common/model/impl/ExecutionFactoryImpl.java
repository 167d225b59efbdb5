/*
 * Builds the execution model's objects and converts its four enumeration data types to and from
 * strings for EMF. init returns the factory registered in the global package registry under the
 * namespace key, or a new unregistered instance if none is found or the lookup fails. create maps
 * an EClass's classifier ID to one of the create methods, each of which allocates a new
 * implementation object per call; createFromString and convertToString dispatch the same way for
 * data types. getExecutionPackage reads the package this factory is linked to, while the static
 * getPackage reads the package singleton.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.AdapterResponse;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.execution.common.model.ExecutionElementResult;
import com.ibm.rqm.execution.common.model.ExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionFactory;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.ExecutionRequest;
import com.ibm.rqm.execution.common.model.ExecutionRequestHandle;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionResultGroup;
import com.ibm.rqm.execution.common.model.ExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.model.ExecutionResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionResultState;
import com.ibm.rqm.execution.common.model.ExecutionResultStateHandle;
import com.ibm.rqm.execution.common.model.ExecutionTask;
import com.ibm.rqm.execution.common.model.ExecutionTaskHandle;
import com.ibm.rqm.execution.common.model.Instruction;
import com.ibm.rqm.execution.common.model.InstructionType;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.model.Message;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecord;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.model.ExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.model.TestExecutionSuite;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ToolAdapter;
import com.ibm.rqm.execution.common.model.ToolAdapterHandle;
import com.ibm.rqm.execution.common.model.ToolAdapterHealth;
import com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * EFactoryImpl supplies the generic factory behaviour; this subclass overrides create,
 * createFromString and convertToString with switches on classifier IDs.
 */
public class ExecutionFactoryImpl extends EFactoryImpl implements ExecutionFactory {

	public static ExecutionFactory init() {
		try {
			// The cast throws ClassCastException if the registry holds a factory of another type
			// under this key; that, like any other lookup exception, is caught below.
			ExecutionFactory theExecutionFactory = (ExecutionFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.execution"); 
			// A null result means no factory is registered under this key yet.
			if (theExecutionFactory != null) {
				return theExecutionFactory;
			}
		}
		catch (Exception exception) {
			// Failures are logged, not rethrown, so init never throws and always returns a
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This method does not put the new instance in the registry, so two calls with nothing
		// registered return two distinct factories.
		return new ExecutionFactoryImpl();
	}

	
	/**
	 * Dispatches on the classifier ID from the package. Classifiers with no case cannot be
	 * instantiated here, such as abstract types, interfaces or data types, and they fall to the
	 * exception.
	 */
	public EObject create(EClass eClass) {
		// The EObject cast needs each implementation class to be an EObject and throws
		// ClassCastException otherwise. The case constants must match the IDs the package assigns,
		// or a class would be built as the wrong type.
		switch (eClass.getClassifierID()) {
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT: return (EObject)createExecutionElementResult();
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT_HANDLE: return (EObject)createExecutionElementResultHandle();
			case ExecutionPackage.EXECUTION_RESULT: return (EObject)createExecutionResult();
			case ExecutionPackage.EXECUTION_RESULT_HANDLE: return (EObject)createExecutionResultHandle();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD: return (EObject)createTestcaseExecutionRecord();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD_HANDLE: return (EObject)createTestcaseExecutionRecordHandle();
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD: return (EObject)createTestSuiteExecutionRecord();
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD_HANDLE: return (EObject)createTestSuiteExecutionRecordHandle();
			case ExecutionPackage.EXECUTION_RESULT_GROUP: return (EObject)createExecutionResultGroup();
			case ExecutionPackage.EXECUTION_RESULT_GROUP_HANDLE: return (EObject)createExecutionResultGroupHandle();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT: return (EObject)createTestExecutionSuiteElement();
			case ExecutionPackage.EXECUTION_RESULT_STATE: return (EObject)createExecutionResultState();
			case ExecutionPackage.EXECUTION_RESULT_STATE_HANDLE: return (EObject)createExecutionResultStateHandle();
			case ExecutionPackage.EXECUTION_TASK: return (EObject)createExecutionTask();
			case ExecutionPackage.EXECUTION_TASK_HANDLE: return (EObject)createExecutionTaskHandle();
			// Map entry classifier: the result is a Map.Entry implementation, still cast to
			// EObject like the others.
			case ExecutionPackage.EXECUTION_MAP: return (EObject)createExecutionMap();
			case ExecutionPackage.ADAPTER_RESPONSE: return (EObject)createAdapterResponse();
			case ExecutionPackage.TOOL_ADAPTER: return (EObject)createToolAdapter();
			case ExecutionPackage.TOOL_ADAPTER_HANDLE: return (EObject)createToolAdapterHandle();
			case ExecutionPackage.EXECUTION_REQUEST: return (EObject)createExecutionRequest();
			case ExecutionPackage.EXECUTION_REQUEST_HANDLE: return (EObject)createExecutionRequestHandle();
			case ExecutionPackage.MESSAGE: return (EObject)createMessage();
			case ExecutionPackage.INSTRUCTION: return (EObject)createInstruction();
			case ExecutionPackage.TOOL_ADAPTER_HEALTH: return (EObject)createToolAdapterHealth();
			case ExecutionPackage.TOOL_ADAPTER_HEALTH_HANDLE: return (EObject)createToolAdapterHealthHandle();
			case ExecutionPackage.TEMP_MIGRATION_EXECUTION_RECORD: return (EObject)createTempMigrationExecutionRecord();
			case ExecutionPackage.TEMP_MIGRATION_EXECUTION_RECORD_HANDLE: return (EObject)createTempMigrationExecutionRecordHandle();
			case ExecutionPackage.EXECUTION_WORK_ITEM: return (EObject)createExecutionWorkItem();
			case ExecutionPackage.EXECUTION_WORK_ITEM_HANDLE: return (EObject)createExecutionWorkItemHandle();
			case ExecutionPackage.TEST_EXECUTION_SUITE: return (EObject)createTestExecutionSuite();
			case ExecutionPackage.TEST_EXECUTION_SUITE_HANDLE: return (EObject)createTestExecutionSuiteHandle();
			case ExecutionPackage.VERSIONED_EXECUTION_RECORD: return (EObject)createVersionedExecutionRecord();
			case ExecutionPackage.VERSIONED_EXECUTION_RECORD_HANDLE: return (EObject)createVersionedExecutionRecordHandle();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	
	/**
	 * Only the four enum data types can be parsed; any other data type is rejected.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Each case passes the same EDataType on, so a rejected string can be reported with the
		// data type's name.
		switch (eDataType.getClassifierID()) {
			case ExecutionPackage.ADAPTER_SELECTION_CRITERIA:
				return createAdapterSelectionCriteriaFromString(eDataType, initialValue);
			case ExecutionPackage.EXECUTION_RECORD_TYPE:
				return createExecutionRecordTypeFromString(eDataType, initialValue);
			case ExecutionPackage.KEYWORD_STEP_TYPE:
				return createKeywordStepTypeFromString(eDataType, initialValue);
			case ExecutionPackage.INSTRUCTION_TYPE:
				return createInstructionTypeFromString(eDataType, initialValue);
			default:
				// Reached by any data type other than the four enumerations, so every other data
				// type in the package is rejected here.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	
	/**
	 * Mirror of createFromString for the same four data types; both switches must change together.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The eDataType is passed on, but the four convert methods below do not use it.
		switch (eDataType.getClassifierID()) {
			case ExecutionPackage.ADAPTER_SELECTION_CRITERIA:
				return convertAdapterSelectionCriteriaToString(eDataType, instanceValue);
			case ExecutionPackage.EXECUTION_RECORD_TYPE:
				return convertExecutionRecordTypeToString(eDataType, instanceValue);
			case ExecutionPackage.KEYWORD_STEP_TYPE:
				return convertKeywordStepTypeToString(eDataType, instanceValue);
			case ExecutionPackage.INSTRUCTION_TYPE:
				return convertInstructionTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}


	/**
	 * The implementation constructors are protected, as AdapterResponseImpl and
	 * ExecutionElementResultHandleImpl show, so code outside this package gets instances through
	 * these methods. Nothing is cached: each call allocates a new object.
	 */
	public ExecutionElementResult createExecutionElementResult() {
		ExecutionElementResultImpl executionElementResult = new ExecutionElementResultImpl();
		return executionElementResult;
	}

	public ExecutionElementResultHandle createExecutionElementResultHandle() {
		ExecutionElementResultHandleImpl executionElementResultHandle = new ExecutionElementResultHandleImpl();
		return executionElementResultHandle;
	}

	public ExecutionResult createExecutionResult() {
		ExecutionResultImpl executionResult = new ExecutionResultImpl();
		return executionResult;
	}

	public ExecutionResultHandle createExecutionResultHandle() {
		ExecutionResultHandleImpl executionResultHandle = new ExecutionResultHandleImpl();
		return executionResultHandle;
	}

	public TestcaseExecutionRecord createTestcaseExecutionRecord() {
		TestcaseExecutionRecordImpl testcaseExecutionRecord = new TestcaseExecutionRecordImpl();
		return testcaseExecutionRecord;
	}

	public TestcaseExecutionRecordHandle createTestcaseExecutionRecordHandle() {
		TestcaseExecutionRecordHandleImpl testcaseExecutionRecordHandle = new TestcaseExecutionRecordHandleImpl();
		return testcaseExecutionRecordHandle;
	}

	public TestSuiteExecutionRecord createTestSuiteExecutionRecord() {
		TestSuiteExecutionRecordImpl testSuiteExecutionRecord = new TestSuiteExecutionRecordImpl();
		return testSuiteExecutionRecord;
	}

	public TestSuiteExecutionRecordHandle createTestSuiteExecutionRecordHandle() {
		TestSuiteExecutionRecordHandleImpl testSuiteExecutionRecordHandle = new TestSuiteExecutionRecordHandleImpl();
		return testSuiteExecutionRecordHandle;
	}

	public ExecutionResultGroup createExecutionResultGroup() {
		ExecutionResultGroupImpl executionResultGroup = new ExecutionResultGroupImpl();
		return executionResultGroup;
	}

	public ExecutionResultGroupHandle createExecutionResultGroupHandle() {
		ExecutionResultGroupHandleImpl executionResultGroupHandle = new ExecutionResultGroupHandleImpl();
		return executionResultGroupHandle;
	}

	public TestExecutionSuiteElement createTestExecutionSuiteElement() {
		TestExecutionSuiteElementImpl testExecutionSuiteElement = new TestExecutionSuiteElementImpl();
		return testExecutionSuiteElement;
	}

	public ExecutionResultState createExecutionResultState() {
		ExecutionResultStateImpl executionResultState = new ExecutionResultStateImpl();
		return executionResultState;
	}

	public ExecutionResultStateHandle createExecutionResultStateHandle() {
		ExecutionResultStateHandleImpl executionResultStateHandle = new ExecutionResultStateHandleImpl();
		return executionResultStateHandle;
	}

	public ExecutionTask createExecutionTask() {
		ExecutionTaskImpl executionTask = new ExecutionTaskImpl();
		return executionTask;
	}

	public ExecutionTaskHandle createExecutionTaskHandle() {
		ExecutionTaskHandleImpl executionTaskHandle = new ExecutionTaskHandleImpl();
		return executionTaskHandle;
	}

	/**
	 * Returns the raw Map.Entry type rather than a model interface, because this classifier is a
	 * map entry.
	 */
	public Map.Entry createExecutionMap() {
		ExecutionMapImpl executionMap = new ExecutionMapImpl();
		return executionMap;
	}

	/**
	 * The new response has no data and no lists yet: isSetData, isSetMessages and isSetProperties
	 * all return false until something is set or a list is changed.
	 */
	public AdapterResponse createAdapterResponse() {
		AdapterResponseImpl adapterResponse = new AdapterResponseImpl();
		return adapterResponse;
	}

	public ToolAdapter createToolAdapter() {
		ToolAdapterImpl toolAdapter = new ToolAdapterImpl();
		return toolAdapter;
	}

	public ToolAdapterHandle createToolAdapterHandle() {
		ToolAdapterHandleImpl toolAdapterHandle = new ToolAdapterHandleImpl();
		return toolAdapterHandle;
	}

	public ExecutionRequest createExecutionRequest() {
		ExecutionRequestImpl executionRequest = new ExecutionRequestImpl();
		return executionRequest;
	}

	public ExecutionRequestHandle createExecutionRequestHandle() {
		ExecutionRequestHandleImpl executionRequestHandle = new ExecutionRequestHandleImpl();
		return executionRequestHandle;
	}

	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	public Instruction createInstruction() {
		InstructionImpl instruction = new InstructionImpl();
		return instruction;
	}

	public ToolAdapterHealth createToolAdapterHealth() {
		ToolAdapterHealthImpl toolAdapterHealth = new ToolAdapterHealthImpl();
		return toolAdapterHealth;
	}

	public ToolAdapterHealthHandle createToolAdapterHealthHandle() {
		ToolAdapterHealthHandleImpl toolAdapterHealthHandle = new ToolAdapterHealthHandleImpl();
		return toolAdapterHealthHandle;
	}

	public TempMigrationExecutionRecord createTempMigrationExecutionRecord() {
		TempMigrationExecutionRecordImpl tempMigrationExecutionRecord = new TempMigrationExecutionRecordImpl();
		return tempMigrationExecutionRecord;
	}

	public TempMigrationExecutionRecordHandle createTempMigrationExecutionRecordHandle() {
		TempMigrationExecutionRecordHandleImpl tempMigrationExecutionRecordHandle = new TempMigrationExecutionRecordHandleImpl();
		return tempMigrationExecutionRecordHandle;
	}

	public ExecutionWorkItem createExecutionWorkItem() {
		ExecutionWorkItemImpl executionWorkItem = new ExecutionWorkItemImpl();
		return executionWorkItem;
	}

	public ExecutionWorkItemHandle createExecutionWorkItemHandle() {
		ExecutionWorkItemHandleImpl executionWorkItemHandle = new ExecutionWorkItemHandleImpl();
		return executionWorkItemHandle;
	}

	public TestExecutionSuite createTestExecutionSuite() {
		TestExecutionSuiteImpl testExecutionSuite = new TestExecutionSuiteImpl();
		return testExecutionSuite;
	}

	public TestExecutionSuiteHandle createTestExecutionSuiteHandle() {
		TestExecutionSuiteHandleImpl testExecutionSuiteHandle = new TestExecutionSuiteHandleImpl();
		return testExecutionSuiteHandle;
	}

	public VersionedExecutionRecord createVersionedExecutionRecord() {
		VersionedExecutionRecordImpl versionedExecutionRecord = new VersionedExecutionRecordImpl();
		return versionedExecutionRecord;
	}

	public VersionedExecutionRecordHandle createVersionedExecutionRecordHandle() {
		VersionedExecutionRecordHandleImpl versionedExecutionRecordHandle = new VersionedExecutionRecordHandleImpl();
		return versionedExecutionRecordHandle;
	}


	/**
	 * The enum's get method looks up the enumerator for the string; a null result becomes an
	 * IllegalArgumentException naming both the rejected value and the data type, so this method
	 * never returns null.
	 */
	public AdapterSelectionCriteria createAdapterSelectionCriteriaFromString(EDataType eDataType, String initialValue) {
		AdapterSelectionCriteria result = AdapterSelectionCriteria.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null; any other value is written with its toString, whatever its class.
	 */
	public String convertAdapterSelectionCriteriaToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup and reject rule as for AdapterSelectionCriteria: an unknown string throws
	 * instead of yielding null.
	 */
	public ExecutionRecordType createExecutionRecordTypeFromString(EDataType eDataType, String initialValue) {
		ExecutionRecordType result = ExecutionRecordType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null in, null out; any other value goes through toString.
	 */
	public String convertExecutionRecordTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Unknown strings throw IllegalArgumentException with the value and the data type's name.
	 */
	public KeywordStepType createKeywordStepTypeFromString(EDataType eDataType, String initialValue) {
		KeywordStepType result = KeywordStepType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null in, null out; any other value goes through toString.
	 */
	public String convertKeywordStepTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Unknown strings throw IllegalArgumentException with the value and the data type's name.
	 */
	public InstructionType createInstructionTypeFromString(EDataType eDataType, String initialValue) {
		InstructionType result = InstructionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null in, null out; any other value goes through toString.
	 */
	public String convertInstructionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Returns the package this factory is linked to through getEPackage; the cast throws
	 * ClassCastException if it is some other package type.
	 */
	public ExecutionPackage getExecutionPackage() {
		return (ExecutionPackage)getEPackage();
	}

	
	/**
	 * Static, and reads ExecutionPackage.eINSTANCE directly, so it needs no factory instance and
	 * does not depend on which package an instance is linked to.
	 */
	public static ExecutionPackage getPackage() {
		return ExecutionPackage.eINSTANCE;
	}

}
