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
 * Factory that builds the execution model objects and converts the model's enum data types to and
 * from strings.
 */
public class ExecutionFactoryImpl extends EFactoryImpl implements ExecutionFactory {

	/**
	 * Returns the factory registered for the namespace in the global package registry if there is
	 * one, so callers share a single instance. If lookup fails or nothing is registered, a fresh
	 * factory is returned, and any lookup exception is only logged.
	 */
	public static ExecutionFactory init() {
		try {
			ExecutionFactory theExecutionFactory = (ExecutionFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.execution"); 
			if (theExecutionFactory != null) {
				return theExecutionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExecutionFactoryImpl();
	}

	
	/**
	 * Dispatches on the classifier ID from the package. Missing numbers are classifiers that
	 * cannot be instantiated here, such as abstract types, interfaces or data types, and they fall
	 * to the exception. These IDs must match the package's numbering exactly, or the wrong class
	 * is built.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createExecutionElementResult();
			case 1: return (EObject)createExecutionElementResultHandle();
			case 4: return (EObject)createExecutionResult();
			case 5: return (EObject)createExecutionResultHandle();
			case 12: return (EObject)createTestcaseExecutionRecord();
			case 13: return (EObject)createTestcaseExecutionRecordHandle();
			case 16: return (EObject)createTestSuiteExecutionRecord();
			case 17: return (EObject)createTestSuiteExecutionRecordHandle();
			case 20: return (EObject)createExecutionResultGroup();
			case 21: return (EObject)createExecutionResultGroupHandle();
			case 24: return (EObject)createTestExecutionSuiteElement();
			case 26: return (EObject)createExecutionResultState();
			case 27: return (EObject)createExecutionResultStateHandle();
			case 30: return (EObject)createExecutionTask();
			case 31: return (EObject)createExecutionTaskHandle();
			case 34: return (EObject)createExecutionMap();
			case 39: return (EObject)createAdapterResponse();
			case 41: return (EObject)createToolAdapter();
			case 42: return (EObject)createToolAdapterHandle();
			case 45: return (EObject)createExecutionRequest();
			case 46: return (EObject)createExecutionRequestHandle();
			case 49: return (EObject)createMessage();
			case 51: return (EObject)createInstruction();
			case 53: return (EObject)createToolAdapterHealth();
			case 54: return (EObject)createToolAdapterHealthHandle();
			case 57: return (EObject)createTempMigrationExecutionRecord();
			case 58: return (EObject)createTempMigrationExecutionRecordHandle();
			case 65: return (EObject)createExecutionWorkItem();
			case 66: return (EObject)createExecutionWorkItemHandle();
			case 69: return (EObject)createTestExecutionSuite();
			case 70: return (EObject)createTestExecutionSuiteHandle();
			case 77: return (EObject)createVersionedExecutionRecord();
			case 78: return (EObject)createVersionedExecutionRecordHandle();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	
	/**
	 * Only the four enum data types, IDs 61 to 64, can be parsed; any other data type is rejected.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 61:
				return createAdapterSelectionCriteriaFromString(eDataType, initialValue);
			case 62:
				return createExecutionRecordTypeFromString(eDataType, initialValue);
			case 63:
				return createKeywordStepTypeFromString(eDataType, initialValue);
			case 64:
				return createInstructionTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	
	/**
	 * Mirror of createFromString for the same four IDs; both switches must change together.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 61:
				return convertAdapterSelectionCriteriaToString(eDataType, instanceValue);
			case 62:
				return convertExecutionRecordTypeToString(eDataType, instanceValue);
			case 63:
				return convertKeywordStepTypeToString(eDataType, instanceValue);
			case 64:
				return convertInstructionTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}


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
	 * The execution map is created as a map entry so it can be held in an EMF map-valued feature.
	 */
	public Map.Entry createExecutionMap() {
		ExecutionMapImpl executionMap = new ExecutionMapImpl();
		return executionMap;
	}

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
	 * Looks up the enumerator by its literal. An unknown text fails with IllegalArgumentException
	 * instead of returning null, so bad serialized values surface at load time.
	 */
	public AdapterSelectionCriteria createAdapterSelectionCriteriaFromString(EDataType eDataType, String initialValue) {
		AdapterSelectionCriteria result = AdapterSelectionCriteria.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * null converts to null; any other value uses the enumerator's toString, which the matching
	 * parser must accept.
	 */
	public String convertAdapterSelectionCriteriaToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same contract as the adapter selection criteria parser: an unknown literal throws.
	 */
	public ExecutionRecordType createExecutionRecordTypeFromString(EDataType eDataType, String initialValue) {
		ExecutionRecordType result = ExecutionRecordType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExecutionRecordTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same contract: an unknown keyword step literal throws.
	 */
	public KeywordStepType createKeywordStepTypeFromString(EDataType eDataType, String initialValue) {
		KeywordStepType result = KeywordStepType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertKeywordStepTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same contract: an unknown instruction type literal throws.
	 */
	public InstructionType createInstructionTypeFromString(EDataType eDataType, String initialValue) {
		InstructionType result = InstructionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInstructionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * The package this factory was registered with, cast to the execution package type.
	 */
	public ExecutionPackage getExecutionPackage() {
		return (ExecutionPackage)getEPackage();
	}

	
	/**
	 * Static access to the singleton package instance, independent of any factory instance.
	 */
	public static ExecutionPackage getPackage() {
		return ExecutionPackage.eINSTANCE;
	}

}
