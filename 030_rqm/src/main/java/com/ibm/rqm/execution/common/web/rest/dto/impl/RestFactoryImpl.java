package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * This is the implementation class for the default factory
 * <p>This class is <b>intended for internal use only</b> to the rest interface.</p>
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
    
	/**
	 * Creates the default factory implementation.
	 * @return the default factory implementation.
	 */
	public static RestFactory init() {
		// The registry is consulted first so that a factory registered for this namespace URI is
		// shared instead of duplicated; a fresh instance is built only when none is registered.
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.execution.rest.dto");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			// A failing lookup, such as a registered factory of another type failing the cast, is
			// logged and not rethrown, so init always returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when the registry has no entry and when the lookup threw.
		return new RestFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RestFactoryImpl() {
		super();
	}

	/**
	 * Delegates the instance creation to the correct factory method.
	 * @see org.eclipse.emf.ecore.EFactory#create(org.eclipse.emf.ecore.EClass)
	 */
	public EObject create(EClass eClass) {
		// Case labels are the classifier IDs of the package, so they must change whenever
		// classifiers are added, removed or reordered there. IDs 2 and 18 have no case and fall to
		// the exception, as does 27, which belongs to the AdapterHealth data type handled by
		// createFromString.
		switch (eClass.getClassifierID()) {
			case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO: return (EObject)createExecutionWorkItemSummaryDTO();
			case RestPackage.EXECUTION_WORK_ITEM_DTO: return (EObject)createExecutionWorkItemDTO();
			case RestPackage.EXECUTION_RESULT_DTO: return (EObject)createExecutionResultDTO();
			case RestPackage.EXECUTION_RESULT_GROUP_DTO: return (EObject)createExecutionResultGroupDTO();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO: return (EObject)createExecutionResultSummaryDTO();
			case RestPackage.EXECUTION_RESULT_STATE_DTO: return (EObject)createExecutionResultStateDTO();
			case RestPackage.EXECUTION_FREQUENCY_DTO: return (EObject)createExecutionFrequencyDTO();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO: return (EObject)createExecutionElementResultDTO();
			case RestPackage.TEST_CASE_EWI_MAP_DTO: return (EObject)createTestCaseEWIMapDTO();
			case RestPackage.EXECUTION_PROPERTY_DTO: return (EObject)createExecutionPropertyDTO();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO: return (EObject)createTestSuiteExecutionRecordDTO();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO: return (EObject)createTestSuiteExecutionRecordSummaryDTO();
			case 13: return (EObject)createExecutionResultGroupSummaryDTO();
			case 14: return (EObject)createTestExecutionSuiteElementDTO();
			case 15: return (EObject)createTestExecutionSuiteElementSummaryDTO();
			case 16: return (EObject)createExecutionTaskDTO();
			case 17: return (EObject)createDefectsMapDTO();
			case 19: return (EObject)createExecutionTaskResultDTO();
			case 20: return (EObject)createToolAdapterDTO();
			case 21: return (EObject)createAdapterRequestDTO();
			case 22: return (EObject)createResourceInfoDTO();
			case 23: return (EObject)createAdapterResponseDTO();
			case 24: return (EObject)createMessageDTO();
			case 25: return (EObject)createMachineDTO();
			case 26: return (EObject)createExecutionDTO();
			case RestPackage.TEST_EXECUTION_SUITE_DTO: return (EObject)createTestExecutionSuiteDTO();
			case RestPackage.TEST_EXECUTION_SUITE_SUMMARY_DTO: return (EObject)createTestExecutionSuiteSummaryDTO();
			default:
				// Rejects any classifier this factory does not build, including abstract or
				// data-type classifiers and classes from other packages whose IDs happen to fall
				// outside the handled set.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Delegates the value creation to the correct conversion method.
	 * @see org.eclipse.emf.ecore.EFactory#createFromString(org.eclipse.emf.ecore.EDataType, java.lang.String)
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only classifier 27, AdapterHealth, is a data type here; every other ID is rejected, so a
		// new data type needs a case both here and in convertToString.
		switch (eDataType.getClassifierID()) {
			case 27:
				return createAdapterHealthFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Delegates the conversion to the correct conversion method.
	 * @see org.eclipse.emf.ecore.EFactory#convertToString(org.eclipse.emf.ecore.EDataType, java.lang.Object)
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Must stay symmetric with createFromString so that a value written out as a string can be
		// read back.
		switch (eDataType.getClassifierID()) {
			case 27:
				return convertAdapterHealthToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionWorkItemSummaryDTO createExecutionWorkItemSummaryDTO() {
		ExecutionWorkItemSummaryDTOImpl executionWorkItemSummaryDTO = new ExecutionWorkItemSummaryDTOImpl();
		return executionWorkItemSummaryDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionWorkItemDTO createExecutionWorkItemDTO() {
		ExecutionWorkItemDTOImpl executionWorkItemDTO = new ExecutionWorkItemDTOImpl();
		return executionWorkItemDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionResultDTO createExecutionResultDTO() {
		ExecutionResultDTOImpl executionResultDTO = new ExecutionResultDTOImpl();
		return executionResultDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionResultSummaryDTO createExecutionResultSummaryDTO() {
		ExecutionResultSummaryDTOImpl executionResultSummaryDTO = new ExecutionResultSummaryDTOImpl();
		return executionResultSummaryDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionResultStateDTO createExecutionResultStateDTO() {
		ExecutionResultStateDTOImpl executionResultStateDTO = new ExecutionResultStateDTOImpl();
		return executionResultStateDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionFrequencyDTO createExecutionFrequencyDTO() {
		ExecutionFrequencyDTOImpl executionFrequencyDTO = new ExecutionFrequencyDTOImpl();
		return executionFrequencyDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionElementResultDTO createExecutionElementResultDTO() {
		ExecutionElementResultDTOImpl executionElementResultDTO = new ExecutionElementResultDTOImpl();
		return executionElementResultDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public TestCaseEWIMapDTO createTestCaseEWIMapDTO() {
		TestCaseEWIMapDTOImpl testCaseEWIMapDTO = new TestCaseEWIMapDTOImpl();
		return testCaseEWIMapDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionPropertyDTO createExecutionPropertyDTO() {
		ExecutionPropertyDTOImpl executionPropertyDTO = new ExecutionPropertyDTOImpl();
		return executionPropertyDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public TestSuiteExecutionRecordDTO createTestSuiteExecutionRecordDTO() {
		TestSuiteExecutionRecordDTOImpl testSuiteExecutionRecordDTO = new TestSuiteExecutionRecordDTOImpl();
		return testSuiteExecutionRecordDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public TestSuiteExecutionRecordSummaryDTO createTestSuiteExecutionRecordSummaryDTO() {
		TestSuiteExecutionRecordSummaryDTOImpl testSuiteExecutionRecordSummaryDTO = new TestSuiteExecutionRecordSummaryDTOImpl();
		return testSuiteExecutionRecordSummaryDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionResultGroupDTO createExecutionResultGroupDTO() {
		ExecutionResultGroupDTOImpl executionResultGroupDTO = new ExecutionResultGroupDTOImpl();
		return executionResultGroupDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionResultGroupSummaryDTO createExecutionResultGroupSummaryDTO() {
		ExecutionResultGroupSummaryDTOImpl executionResultGroupSummaryDTO = new ExecutionResultGroupSummaryDTOImpl();
		return executionResultGroupSummaryDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public TestExecutionSuiteElementDTO createTestExecutionSuiteElementDTO() {
		TestExecutionSuiteElementDTOImpl testExecutionSuiteElementDTO = new TestExecutionSuiteElementDTOImpl();
		return testExecutionSuiteElementDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public TestExecutionSuiteElementSummaryDTO createTestExecutionSuiteElementSummaryDTO() {
		TestExecutionSuiteElementSummaryDTOImpl testExecutionSuiteElementSummaryDTO = new TestExecutionSuiteElementSummaryDTOImpl();
		return testExecutionSuiteElementSummaryDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionTaskDTO createExecutionTaskDTO() {
		ExecutionTaskDTOImpl executionTaskDTO = new ExecutionTaskDTOImpl();
		return executionTaskDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public DefectsMapDTO createDefectsMapDTO() {
		DefectsMapDTOImpl defectsMapDTO = new DefectsMapDTOImpl();
		return defectsMapDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionTaskResultDTO createExecutionTaskResultDTO() {
		ExecutionTaskResultDTOImpl executionTaskResultDTO = new ExecutionTaskResultDTOImpl();
		return executionTaskResultDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ToolAdapterDTO createToolAdapterDTO() {
		ToolAdapterDTOImpl toolAdapterDTO = new ToolAdapterDTOImpl();
		return toolAdapterDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public AdapterRequestDTO createAdapterRequestDTO() {
		AdapterRequestDTOImpl adapterRequestDTO = new AdapterRequestDTOImpl();
		return adapterRequestDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ResourceInfoDTO createResourceInfoDTO() {
		ResourceInfoDTOImpl resourceInfoDTO = new ResourceInfoDTOImpl();
		return resourceInfoDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public AdapterResponseDTO createAdapterResponseDTO() {
		AdapterResponseDTOImpl adapterResponseDTO = new AdapterResponseDTOImpl();
		return adapterResponseDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public MessageDTO createMessageDTO() {
		MessageDTOImpl messageDTO = new MessageDTOImpl();
		return messageDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public MachineDTO createMachineDTO() {
		MachineDTOImpl machineDTO = new MachineDTOImpl();
		return machineDTO;
	}

	/**
	 * Creates an instance of the class.
	 */
	public ExecutionDTO createExecutionDTO() {
		ExecutionDTOImpl executionDTO = new ExecutionDTOImpl();
		return executionDTO;
	}

	/**
	 * Creates an enumeration literal from a literal string, or throws an IllegalArgumentException exception.
	 */
	public AdapterHealth createAdapterHealthFromString(EDataType eDataType, String initialValue) {
		// AdapterHealth.get returns null for a string that matches no literal, and that null is
		// turned into an exception, so a null or unknown string never yields a null enumerator.
		AdapterHealth result = AdapterHealth.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Returns the string for the given enum, or null.
	 */
	public String convertAdapterHealthToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null rather than to the text "null", and a non-null value uses
		// the literal's toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

		public TestExecutionSuiteDTO createTestExecutionSuiteDTO() {
		TestExecutionSuiteDTOImpl testExecutionSuiteDTO = new TestExecutionSuiteDTOImpl();
		return testExecutionSuiteDTO;
	}

	public TestExecutionSuiteSummaryDTO createTestExecutionSuiteSummaryDTO() {
		TestExecutionSuiteSummaryDTOImpl testExecutionSuiteSummaryDTO = new TestExecutionSuiteSummaryDTOImpl();
		return testExecutionSuiteSummaryDTO;
	}

	/**
	 * Returns the package reference via call to getEPackage.
	 */
	public RestPackage getRestPackage() {
		// The cast holds only while this factory is attached to the RestPackage; the value comes
		// from the EPackage the factory is bound to.
		return (RestPackage)getEPackage();
	}

	/**
	 * Returns the package singleton without going through a factory instance, unlike
	 * getRestPackage.
	 */
	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

	public com.ibm.rqm.execution.common.web.rest.dto.UIItemDTO createUIItemDTO() {
		return new UIItemDTOImpl();
	}
}
