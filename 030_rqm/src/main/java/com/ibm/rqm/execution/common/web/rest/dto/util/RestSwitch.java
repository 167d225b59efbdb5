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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.  It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object
 * and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.execution.common.web.rest.dto.RestPackage
 * @generated
 */
public class RestSwitch
{
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static RestPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public RestSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = RestPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public Object doSwitch(EObject theEObject)
  {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(EClass theEClass, EObject theEObject)
  {
    if (theEClass.eContainer() == modelPackage)
    {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else
    {
      List eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch((EClass)eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(int classifierID, EObject theEObject)
  {
    // case labels are the classifier IDs of the model package
    switch (classifierID)
    {
      case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO:
      {
        ExecutionWorkItemSummaryDTO executionWorkItemSummaryDTO = (ExecutionWorkItemSummaryDTO)theEObject;
        Object result = caseExecutionWorkItemSummaryDTO(executionWorkItemSummaryDTO);
        if (result == null) result = caseHelper(executionWorkItemSummaryDTO);
        if (result == null) result = caseHelperFacade(executionWorkItemSummaryDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_WORK_ITEM_DTO:
      {
        ExecutionWorkItemDTO executionWorkItemDTO = (ExecutionWorkItemDTO)theEObject;
        Object result = caseExecutionWorkItemDTO(executionWorkItemDTO);
        if (result == null) result = caseHelper(executionWorkItemDTO);
        if (result == null) result = caseExecutionRecordDTO(executionWorkItemDTO);
        if (result == null) result = caseHelperFacade(executionWorkItemDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.ABSTRACT_RESULT_DTO:
      {
        AbstractResultDTO abstractResultDTO = (AbstractResultDTO)theEObject;
        Object result = caseAbstractResultDTO(abstractResultDTO);
        if (result == null) result = caseHelper(abstractResultDTO);
        if (result == null) result = caseHelperFacade(abstractResultDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_RESULT_DTO:
      {
        ExecutionResultDTO executionResultDTO = (ExecutionResultDTO)theEObject;
        Object result = caseExecutionResultDTO(executionResultDTO);
        if (result == null) result = caseAbstractResultDTO(executionResultDTO);
        if (result == null) result = caseHelper(executionResultDTO);
        if (result == null) result = caseHelperFacade(executionResultDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_RESULT_GROUP_DTO:
      {
        ExecutionResultGroupDTO executionResultGroupDTO = (ExecutionResultGroupDTO)theEObject;
        Object result = caseExecutionResultGroupDTO(executionResultGroupDTO);
        if (result == null) result = caseAbstractResultDTO(executionResultGroupDTO);
        if (result == null) result = caseHelper(executionResultGroupDTO);
        if (result == null) result = caseHelperFacade(executionResultGroupDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_RESULT_SUMMARY_DTO:
      {
        ExecutionResultSummaryDTO executionResultSummaryDTO = (ExecutionResultSummaryDTO)theEObject;
        Object result = caseExecutionResultSummaryDTO(executionResultSummaryDTO);
        if (result == null) result = caseHelper(executionResultSummaryDTO);
        if (result == null) result = caseHelperFacade(executionResultSummaryDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_RESULT_STATE_DTO:
      {
        ExecutionResultStateDTO executionResultStateDTO = (ExecutionResultStateDTO)theEObject;
        Object result = caseExecutionResultStateDTO(executionResultStateDTO);
        if (result == null) result = caseHelper(executionResultStateDTO);
        if (result == null) result = caseHelperFacade(executionResultStateDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_FREQUENCY_DTO:
      {
        ExecutionFrequencyDTO executionFrequencyDTO = (ExecutionFrequencyDTO)theEObject;
        Object result = caseExecutionFrequencyDTO(executionFrequencyDTO);
        if (result == null) result = caseHelper(executionFrequencyDTO);
        if (result == null) result = caseHelperFacade(executionFrequencyDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_ELEMENT_RESULT_DTO:
      {
        ExecutionElementResultDTO executionElementResultDTO = (ExecutionElementResultDTO)theEObject;
        Object result = caseExecutionElementResultDTO(executionElementResultDTO);
        if (result == null) result = caseHelper(executionElementResultDTO);
        if (result == null) result = caseHelperFacade(executionElementResultDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.TEST_CASE_EWI_MAP_DTO:
      {
        TestCaseEWIMapDTO testCaseEWIMapDTO = (TestCaseEWIMapDTO)theEObject;
        Object result = caseTestCaseEWIMapDTO(testCaseEWIMapDTO);
        if (result == null) result = caseHelper(testCaseEWIMapDTO);
        if (result == null) result = caseHelperFacade(testCaseEWIMapDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_PROPERTY_DTO:
      {
        ExecutionPropertyDTO executionPropertyDTO = (ExecutionPropertyDTO)theEObject;
        Object result = caseExecutionPropertyDTO(executionPropertyDTO);
        if (result == null) result = caseHelper(executionPropertyDTO);
        if (result == null) result = caseHelperFacade(executionPropertyDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO:
      {
        TestSuiteExecutionRecordDTO testSuiteExecutionRecordDTO = (TestSuiteExecutionRecordDTO)theEObject;
        Object result = caseTestSuiteExecutionRecordDTO(testSuiteExecutionRecordDTO);
        if (result == null) result = caseHelper(testSuiteExecutionRecordDTO);
        if (result == null) result = caseExecutionRecordDTO(testSuiteExecutionRecordDTO);
        if (result == null) result = caseHelperFacade(testSuiteExecutionRecordDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO:
      {
        TestSuiteExecutionRecordSummaryDTO testSuiteExecutionRecordSummaryDTO = (TestSuiteExecutionRecordSummaryDTO)theEObject;
        Object result = caseTestSuiteExecutionRecordSummaryDTO(testSuiteExecutionRecordSummaryDTO);
        if (result == null) result = caseHelper(testSuiteExecutionRecordSummaryDTO);
        if (result == null) result = caseHelperFacade(testSuiteExecutionRecordSummaryDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO:
      {
        ExecutionResultGroupSummaryDTO executionResultGroupSummaryDTO = (ExecutionResultGroupSummaryDTO)theEObject;
        Object result = caseExecutionResultGroupSummaryDTO(executionResultGroupSummaryDTO);
        if (result == null) result = caseHelper(executionResultGroupSummaryDTO);
        if (result == null) result = caseHelperFacade(executionResultGroupSummaryDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO:
      {
        TestExecutionSuiteElementDTO testExecutionSuiteElementDTO = (TestExecutionSuiteElementDTO)theEObject;
        Object result = caseTestExecutionSuiteElementDTO(testExecutionSuiteElementDTO);
        if (result == null) result = caseHelper(testExecutionSuiteElementDTO);
        if (result == null) result = caseHelperFacade(testExecutionSuiteElementDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO:
      {
        TestExecutionSuiteElementSummaryDTO testExecutionSuiteElementSummaryDTO = (TestExecutionSuiteElementSummaryDTO)theEObject;
        Object result = caseTestExecutionSuiteElementSummaryDTO(testExecutionSuiteElementSummaryDTO);
        if (result == null) result = caseHelper(testExecutionSuiteElementSummaryDTO);
        if (result == null) result = caseHelperFacade(testExecutionSuiteElementSummaryDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 16:
      {
        ExecutionTaskDTO executionTaskDTO = (ExecutionTaskDTO)theEObject;
        Object result = caseExecutionTaskDTO(executionTaskDTO);
        if (result == null) result = caseHelper(executionTaskDTO);
        if (result == null) result = caseStepDTO(executionTaskDTO);
        if (result == null) result = caseHelperFacade(executionTaskDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 17:
      {
        DefectsMapDTO defectsMapDTO = (DefectsMapDTO)theEObject;
        Object result = caseDefectsMapDTO(defectsMapDTO);
        if (result == null) result = caseHelper(defectsMapDTO);
        if (result == null) result = caseHelperFacade(defectsMapDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 18:
      {
        ExecutionRecordDTO executionRecordDTO = (ExecutionRecordDTO)theEObject;
        Object result = caseExecutionRecordDTO(executionRecordDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 19:
      {
        ExecutionTaskResultDTO executionTaskResultDTO = (ExecutionTaskResultDTO)theEObject;
        Object result = caseExecutionTaskResultDTO(executionTaskResultDTO);
        if (result == null) result = caseHelper(executionTaskResultDTO);
        if (result == null) result = caseStepResultDTO(executionTaskResultDTO);
        if (result == null) result = caseHelperFacade(executionTaskResultDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 20:
      {
        ToolAdapterDTO toolAdapterDTO = (ToolAdapterDTO)theEObject;
        Object result = caseToolAdapterDTO(toolAdapterDTO);
        if (result == null) result = caseHelper(toolAdapterDTO);
        if (result == null) result = caseHelperFacade(toolAdapterDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 21:
      {
        AdapterRequestDTO adapterRequestDTO = (AdapterRequestDTO)theEObject;
        Object result = caseAdapterRequestDTO(adapterRequestDTO);
        if (result == null) result = caseHelper(adapterRequestDTO);
        if (result == null) result = caseHelperFacade(adapterRequestDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 22:
      {
        ResourceInfoDTO resourceInfoDTO = (ResourceInfoDTO)theEObject;
        Object result = caseResourceInfoDTO(resourceInfoDTO);
        if (result == null) result = caseHelper(resourceInfoDTO);
        if (result == null) result = caseHelperFacade(resourceInfoDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 23:
      {
        AdapterResponseDTO adapterResponseDTO = (AdapterResponseDTO)theEObject;
        Object result = caseAdapterResponseDTO(adapterResponseDTO);
        if (result == null) result = caseHelper(adapterResponseDTO);
        if (result == null) result = caseHelperFacade(adapterResponseDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 24:
      {
        MessageDTO messageDTO = (MessageDTO)theEObject;
        Object result = caseMessageDTO(messageDTO);
        if (result == null) result = caseHelper(messageDTO);
        if (result == null) result = caseHelperFacade(messageDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 25:
      {
        MachineDTO machineDTO = (MachineDTO)theEObject;
        Object result = caseMachineDTO(machineDTO);
        if (result == null) result = caseHelper(machineDTO);
        if (result == null) result = caseHelperFacade(machineDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 26:
      {
        ExecutionDTO executionDTO = (ExecutionDTO)theEObject;
        Object result = caseExecutionDTO(executionDTO);
        if (result == null) result = caseHelper(executionDTO);
        if (result == null) result = caseHelperFacade(executionDTO);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Work Item Summary DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Work Item Summary DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionWorkItemSummaryDTO(ExecutionWorkItemSummaryDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Work Item DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Work Item DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionWorkItemDTO(ExecutionWorkItemDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Result DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Result DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAbstractResultDTO(AbstractResultDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Result DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Result DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionResultDTO(ExecutionResultDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Result Summary DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Result Summary DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionResultSummaryDTO(ExecutionResultSummaryDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Result State DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Result State DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionResultStateDTO(ExecutionResultStateDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Frequency DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Frequency DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionFrequencyDTO(ExecutionFrequencyDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Element Result DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Element Result DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionElementResultDTO(ExecutionElementResultDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Test Case EWI Map DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Test Case EWI Map DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTestCaseEWIMapDTO(TestCaseEWIMapDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Property DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Property DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionPropertyDTO(ExecutionPropertyDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Test Suite Execution Record DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Test Suite Execution Record DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTestSuiteExecutionRecordDTO(TestSuiteExecutionRecordDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Test Suite Execution Record Summary DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Test Suite Execution Record Summary DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTestSuiteExecutionRecordSummaryDTO(TestSuiteExecutionRecordSummaryDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Result Group DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Result Group DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionResultGroupDTO(ExecutionResultGroupDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Result Group Summary DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Result Group Summary DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionResultGroupSummaryDTO(ExecutionResultGroupSummaryDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Test Execution Suite Element DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Test Execution Suite Element DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTestExecutionSuiteElementDTO(TestExecutionSuiteElementDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Test Execution Suite Element Summary DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Test Execution Suite Element Summary DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTestExecutionSuiteElementSummaryDTO(TestExecutionSuiteElementSummaryDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Task DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Task DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionTaskDTO(ExecutionTaskDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Defects Map DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Defects Map DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseDefectsMapDTO(DefectsMapDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Record DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Record DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionRecordDTO(ExecutionRecordDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Task Result DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Task Result DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionTaskResultDTO(ExecutionTaskResultDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Tool Adapter DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Tool Adapter DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseToolAdapterDTO(ToolAdapterDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Adapter Request DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Adapter Request DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAdapterRequestDTO(AdapterRequestDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Resource Info DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Resource Info DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseResourceInfoDTO(ResourceInfoDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Adapter Response DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Adapter Response DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAdapterResponseDTO(AdapterResponseDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Message DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Message DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseMessageDTO(MessageDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Machine DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Machine DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseMachineDTO(MachineDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution DTO</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution DTO</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExecutionDTO(ExecutionDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Helper Facade</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Helper Facade</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseHelperFacade(IHelper object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Helper</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Helper</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseHelper(Helper object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Step DTO</em><!-- end-user-doc --><!-- begin-model-doc --><!-- end-model-doc -->'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Step DTO</em><!-- end-user-doc --><!-- begin-model-doc --><!-- end-model-doc -->'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseStepDTO(StepDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Step Result DTO</em><!-- end-user-doc --><!-- begin-model-doc --><!-- end-model-doc -->'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Step Result DTO</em><!-- end-user-doc --><!-- begin-model-doc --><!-- end-model-doc -->'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseStepResultDTO(StepResultDTO object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object defaultCase(EObject object)
  {
    return null;
  }

} //RestSwitch
