package com.ibm.rqm.execution.common.web.rest.dto.util;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AbstractResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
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
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.execution.common.web.rest.dto.RestPackage
 * @generated
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RestAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RestSwitch modelSwitch =
		new RestSwitch() {
			@Override
			public Object caseExecutionWorkItemSummaryDTO(ExecutionWorkItemSummaryDTO object) {
				return createExecutionWorkItemSummaryDTOAdapter();
			}
			@Override
			public Object caseExecutionWorkItemDTO(ExecutionWorkItemDTO object) {
				return createExecutionWorkItemDTOAdapter();
			}
			@Override
			public Object caseAbstractResultDTO(AbstractResultDTO object) {
				return createAbstractResultDTOAdapter();
			}
			@Override
			public Object caseExecutionResultDTO(ExecutionResultDTO object) {
				return createExecutionResultDTOAdapter();
			}
			@Override
			public Object caseExecutionResultGroupDTO(ExecutionResultGroupDTO object) {
				return createExecutionResultGroupDTOAdapter();
			}
			@Override
			public Object caseExecutionResultSummaryDTO(ExecutionResultSummaryDTO object) {
				return createExecutionResultSummaryDTOAdapter();
			}
			@Override
			public Object caseExecutionResultStateDTO(ExecutionResultStateDTO object) {
				return createExecutionResultStateDTOAdapter();
			}
			@Override
			public Object caseExecutionFrequencyDTO(ExecutionFrequencyDTO object) {
				return createExecutionFrequencyDTOAdapter();
			}
			@Override
			public Object caseExecutionElementResultDTO(ExecutionElementResultDTO object) {
				return createExecutionElementResultDTOAdapter();
			}
			@Override
			public Object caseTestCaseEWIMapDTO(TestCaseEWIMapDTO object) {
				return createTestCaseEWIMapDTOAdapter();
			}
			@Override
			public Object caseExecutionPropertyDTO(ExecutionPropertyDTO object) {
				return createExecutionPropertyDTOAdapter();
			}
			@Override
			public Object caseTestSuiteExecutionRecordDTO(TestSuiteExecutionRecordDTO object) {
				return createTestSuiteExecutionRecordDTOAdapter();
			}
			@Override
			public Object caseTestSuiteExecutionRecordSummaryDTO(TestSuiteExecutionRecordSummaryDTO object) {
				return createTestSuiteExecutionRecordSummaryDTOAdapter();
			}
			@Override
			public Object caseExecutionResultGroupSummaryDTO(ExecutionResultGroupSummaryDTO object) {
				return createExecutionResultGroupSummaryDTOAdapter();
			}
			@Override
			public Object caseTestExecutionSuiteElementDTO(TestExecutionSuiteElementDTO object) {
				return createTestExecutionSuiteElementDTOAdapter();
			}
			@Override
			public Object caseTestExecutionSuiteElementSummaryDTO(TestExecutionSuiteElementSummaryDTO object) {
				return createTestExecutionSuiteElementSummaryDTOAdapter();
			}
			@Override
			public Object caseExecutionTaskDTO(ExecutionTaskDTO object) {
				return createExecutionTaskDTOAdapter();
			}
			@Override
			public Object caseDefectsMapDTO(DefectsMapDTO object) {
				return createDefectsMapDTOAdapter();
			}
			@Override
			public Object caseExecutionRecordDTO(ExecutionRecordDTO object) {
				return createExecutionRecordDTOAdapter();
			}
			@Override
			public Object caseExecutionTaskResultDTO(ExecutionTaskResultDTO object) {
				return createExecutionTaskResultDTOAdapter();
			}
			@Override
			public Object caseToolAdapterDTO(ToolAdapterDTO object) {
				return createToolAdapterDTOAdapter();
			}
			@Override
			public Object caseAdapterRequestDTO(AdapterRequestDTO object) {
				return createAdapterRequestDTOAdapter();
			}
			@Override
			public Object caseResourceInfoDTO(ResourceInfoDTO object) {
				return createResourceInfoDTOAdapter();
			}
			@Override
			public Object caseAdapterResponseDTO(AdapterResponseDTO object) {
				return createAdapterResponseDTOAdapter();
			}
			@Override
			public Object caseMessageDTO(MessageDTO object) {
				return createMessageDTOAdapter();
			}
			@Override
			public Object caseMachineDTO(MachineDTO object) {
				return createMachineDTOAdapter();
			}
			@Override
			public Object caseExecutionDTO(ExecutionDTO object) {
				return createExecutionDTOAdapter();
			}
			@Override
			public Object caseHelperFacade(IHelper object) {
				return createHelperFacadeAdapter();
			}
			@Override
			public Object caseHelper(Helper object) {
				return createHelperAdapter();
			}
			@Override
			public Object caseStepDTO(StepDTO object) {
				return createStepDTOAdapter();
			}
			@Override
			public Object caseStepResultDTO(StepResultDTO object) {
				return createStepResultDTOAdapter();
			}
			@Override
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO <em>Execution Work Item Summary DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO
	 * @generated
	 */
	public Adapter createExecutionWorkItemSummaryDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO <em>Execution Work Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO
	 * @generated
	 */
	public Adapter createExecutionWorkItemDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.AbstractResultDTO <em>Abstract Result DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.AbstractResultDTO
	 * @generated
	 */
	public Adapter createAbstractResultDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO <em>Execution Result</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO
	 * @generated
	 */
	public Adapter createExecutionResultDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO <em>Execution Result Summary DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO
	 * @generated
	 */
	public Adapter createExecutionResultSummaryDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO <em>Execution Result State DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO
	 * @generated
	 */
	public Adapter createExecutionResultStateDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO <em>Execution Frequency DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO
	 * @generated
	 */
	public Adapter createExecutionFrequencyDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO <em>Execution Element Result DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO
	 * @generated
	 */
	public Adapter createExecutionElementResultDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO <em>Test Case EWI Map DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO
	 * @generated
	 */
	public Adapter createTestCaseEWIMapDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO <em>Execution Property DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO
	 * @generated
	 */
	public Adapter createExecutionPropertyDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO <em>Test Suite Execution Record DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO
	 * @generated
	 */
	public Adapter createTestSuiteExecutionRecordDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO <em>Test Suite Execution Record Summary DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO
	 * @generated
	 */
	public Adapter createTestSuiteExecutionRecordSummaryDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO <em>Execution Result Group DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO
	 * @generated
	 */
	public Adapter createExecutionResultGroupDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO <em>Execution Result Group Summary DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO
	 * @generated
	 */
	public Adapter createExecutionResultGroupSummaryDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO <em>Test Execution Suite Element DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO
	 * @generated
	 */
	public Adapter createTestExecutionSuiteElementDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO <em>Test Execution Suite Element Summary DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO
	 * @generated
	 */
	public Adapter createTestExecutionSuiteElementSummaryDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO <em>Execution Task DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO
	 * @generated
	 */
	public Adapter createExecutionTaskDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO <em>Defects Map DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO
	 * @generated
	 */
	public Adapter createDefectsMapDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO <em>Execution Record DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO
	 * @generated
	 */
	public Adapter createExecutionRecordDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO <em>Execution Task Result DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO
	 * @generated
	 */
	public Adapter createExecutionTaskResultDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO <em>Tool Adapter DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO
	 * @generated
	 */
	public Adapter createToolAdapterDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO <em>Request DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO
	 * @generated
	 */
	public Adapter createAdapterRequestDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO <em>Resource Info DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO
	 * @generated
	 */
	public Adapter createResourceInfoDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO <em>Adapter Response DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO
	 * @generated
	 */
	public Adapter createAdapterResponseDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.MessageDTO <em>Message DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.MessageDTO
	 * @generated
	 */
	public Adapter createMessageDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.MachineDTO <em>Machine DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.MachineDTO
	 * @generated
	 */
	public Adapter createMachineDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO <em>Execution DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO
	 * @generated
	 */
	public Adapter createExecutionDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.team.repository.common.IHelper
	 * @generated
	 */
	public Adapter createHelperFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.team.repository.common.model.Helper
	 * @generated
	 */
	public Adapter createHelperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO <em>Step DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO
	 * @generated
	 */
	public Adapter createStepDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO <em>Step Result DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO
	 * @generated
	 */
	public Adapter createStepResultDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //RestAdapterFactory
