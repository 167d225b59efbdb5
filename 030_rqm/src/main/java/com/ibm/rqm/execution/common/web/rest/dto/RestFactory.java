package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.execution.common.web.rest.dto.RestPackage
 * @generated
 */
public interface RestFactory extends EFactory
{
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    RestFactory eINSTANCE = RestFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Execution Work Item Summary DTO</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Execution Work Item Summary DTO</em>'.
     * @generated
     */
    ExecutionWorkItemSummaryDTO createExecutionWorkItemSummaryDTO();

    ExecutionWorkItemDTO createExecutionWorkItemDTO();

    /**
     * Returns a new object of class '<em>Execution Result DTO</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Execution Result DTO</em>'.
     * @generated
     */
    ExecutionResultDTO createExecutionResultDTO();

    /**
     * Returns a new object of class '<em>Execution Result Summary DTO</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Execution Result Summary DTO</em>'.
     * @generated
     */
    ExecutionResultSummaryDTO createExecutionResultSummaryDTO();

    /**
     * Returns a new object of class '<em>Execution Result State DTO</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Execution Result State DTO</em>'.
     * @generated
     */
    ExecutionResultStateDTO createExecutionResultStateDTO();

    /**
     * Returns a new object of class '<em>Execution Frequency DTO</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Execution Frequency DTO</em>'.
     * @generated
     */
    ExecutionFrequencyDTO createExecutionFrequencyDTO();

    /**
     * Returns a new object of class '<em>Execution Element Result DTO</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Execution Element Result DTO</em>'.
     * @generated
     */
    ExecutionElementResultDTO createExecutionElementResultDTO();

    TestCaseEWIMapDTO createTestCaseEWIMapDTO();

    ExecutionPropertyDTO createExecutionPropertyDTO();

    TestSuiteExecutionRecordDTO createTestSuiteExecutionRecordDTO();

    public TestSuiteExecutionRecordSummaryDTO createTestSuiteExecutionRecordSummaryDTO();

    ExecutionResultGroupDTO createExecutionResultGroupDTO();

    public ExecutionResultGroupSummaryDTO createExecutionResultGroupSummaryDTO();

    TestExecutionSuiteElementDTO createTestExecutionSuiteElementDTO();

    public TestExecutionSuiteElementSummaryDTO createTestExecutionSuiteElementSummaryDTO();

    ExecutionTaskDTO createExecutionTaskDTO();

    DefectsMapDTO createDefectsMapDTO();

    ExecutionTaskResultDTO createExecutionTaskResultDTO();

    ToolAdapterDTO createToolAdapterDTO();

    AdapterRequestDTO createAdapterRequestDTO();

    ResourceInfoDTO createResourceInfoDTO();

    AdapterResponseDTO createAdapterResponseDTO();

    MessageDTO createMessageDTO();

    MachineDTO createMachineDTO();

    ExecutionDTO createExecutionDTO();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the package supported by this factory.
     * @generated
     */
	TestExecutionSuiteDTO createTestExecutionSuiteDTO();

	TestExecutionSuiteSummaryDTO createTestExecutionSuiteSummaryDTO();

    RestPackage getRestPackage();

    /** A UI item (an attachment's name, size, …) of the planning DTOs' class, under the execution interface. */
    UIItemDTO createUIItemDTO();

} // RestFactory
