package com.ibm.rqm.execution.common.model.util;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.rqm.execution.common.model.AdapterResponse;
import com.ibm.rqm.execution.common.model.ExecutionElementResult;
import com.ibm.rqm.execution.common.model.ExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordHandle;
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
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.model.Instruction;
import com.ibm.rqm.execution.common.model.Message;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecord;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ToolAdapter;
import com.ibm.rqm.execution.common.model.ToolAdapterHandle;
import com.ibm.rqm.execution.common.model.ToolAdapterHealth;
import com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Generic visitor over the execution model. A subclass overrides the case methods it cares about.
 * Dispatch tries each case from the most specific type to the most general, and the first non-null
 * result ends the search. Every case method here returns null, so an unmodified instance returns
 * null for any input.
 */
public class ExecutionSwitch {
   
   
    /**
     * Shared by all instances because it is static. It is set lazily by the first constructor call
     * and never reset afterwards. doSwitch(EClass, EObject) compares classes against it by
     * identity, so it must hold the package singleton and not a copy.
     */
    protected static ExecutionPackage modelPackage;
   
    /**
     * Sets the shared package reference once. Later instances see it as non-null and leave it
     * alone, so every instance compares against the same package object.
     */
    public ExecutionSwitch() {
        if (modelPackage == null) {
            modelPackage = ExecutionPackage.eINSTANCE;
        }
    }

    
    /**
     * Entry point for callers. A null argument fails with a NullPointerException at the eClass()
     * call. The returned value is whatever the first matching case returned, or defaultCase's
     * result when none matched.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    
    /**
     * Classes that belong directly to this package are dispatched by classifier ID. Any other
     * class is retried through its first declared supertype only, so types reachable only through
     * a second or later supertype are never visited here. A class with no supertypes goes straight
     * to defaultCase. The recursion ends because each step moves up one level of the supertype
     * chain.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // The test is identity with the package object, not equality. A class from a different
        // package instance with the same IDs is therefore handled through the supertype walk
        // rather than the switch.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // Only index 0 of this list is used, and the list is read only when it is non-empty.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

   
    // Dispatches on the classifier IDs of the execution model package.
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // Only the IDs listed here have cases. Other IDs inside the package, such as 2, 3, 6 or 7,
        // fall to the default branch and are given only to defaultCase. Each case casts theEObject
        // to the concrete class for that ID. A class whose ID is reused for an unrelated type
        // would throw a ClassCastException here.
        switch (classifierID) {
            // Order matters: a more specific case such as caseExecutionElementResult runs before
            // caseAuditable, so an override of the specific case shadows the general one.
            // Reordering these calls changes which override wins.
            case ExecutionPackage.EXECUTION_ELEMENT_RESULT: {
                ExecutionElementResult executionElementResult = (ExecutionElementResult)theEObject;
                Object result = caseExecutionElementResult(executionElementResult);
                if (result == null) result = caseAuditable(executionElementResult);
                if (result == null) result = caseExecutionElementResultHandle(executionElementResult);
                if (result == null) result = caseExecutionElementResultFacade(executionElementResult);
                if (result == null) result = caseManagedItem(executionElementResult);
                if (result == null) result = caseAuditableHandle(executionElementResult);
                if (result == null) result = caseAuditableFacade(executionElementResult);
                if (result == null) result = caseExecutionElementResultHandleFacade(executionElementResult);
                if (result == null) result = caseItem(executionElementResult);
                if (result == null) result = caseManagedItemHandle(executionElementResult);
                if (result == null) result = caseManagedItemFacade(executionElementResult);
                if (result == null) result = caseAuditableHandleFacade(executionElementResult);
                if (result == null) result = caseItemHandle(executionElementResult);
                if (result == null) result = caseItemFacade(executionElementResult);
                if (result == null) result = caseManagedItemHandleFacade(executionElementResult);
                if (result == null) result = caseItemHandleFacade(executionElementResult);
                // defaultCase is reached only when every case above returned null. Its result,
                // null in this class, is then the switch result.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_ELEMENT_RESULT_HANDLE: {
                ExecutionElementResultHandle executionElementResultHandle = (ExecutionElementResultHandle)theEObject;
                Object result = caseExecutionElementResultHandle(executionElementResultHandle);
                if (result == null) result = caseAuditableHandle(executionElementResultHandle);
                if (result == null) result = caseExecutionElementResultHandleFacade(executionElementResultHandle);
                if (result == null) result = caseManagedItemHandle(executionElementResultHandle);
                if (result == null) result = caseAuditableHandleFacade(executionElementResultHandle);
                if (result == null) result = caseItemHandle(executionElementResultHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionElementResultHandle);
                if (result == null) result = caseItemHandleFacade(executionElementResultHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ExecutionResult is tried as an ExecutionTaskResult right after its own case. An
            // override of caseExecutionTaskResult therefore also catches ExecutionResult objects
            // unless caseExecutionResult returns non-null first.
            case ExecutionPackage.EXECUTION_RESULT: {
                ExecutionResult executionResult = (ExecutionResult)theEObject;
                Object result = caseExecutionResult(executionResult);
                if (result == null) result = caseExecutionTaskResult(executionResult);
                if (result == null) result = caseExecutionResultHandle(executionResult);
                if (result == null) result = caseExecutionResultFacade(executionResult);
                if (result == null) result = caseAuditable(executionResult);
                if (result == null) result = caseExecutionTaskResultHandle(executionResult);
                if (result == null) result = caseExecutionTaskResultFacade(executionResult);
                if (result == null) result = caseExecutionResultHandleFacade(executionResult);
                if (result == null) result = caseManagedItem(executionResult);
                if (result == null) result = caseAuditableHandle(executionResult);
                if (result == null) result = caseAuditableFacade(executionResult);
                if (result == null) result = caseExecutionTaskResultHandleFacade(executionResult);
                if (result == null) result = caseItem(executionResult);
                if (result == null) result = caseManagedItemHandle(executionResult);
                if (result == null) result = caseManagedItemFacade(executionResult);
                if (result == null) result = caseAuditableHandleFacade(executionResult);
                if (result == null) result = caseItemHandle(executionResult);
                if (result == null) result = caseItemFacade(executionResult);
                if (result == null) result = caseManagedItemHandleFacade(executionResult);
                if (result == null) result = caseItemHandleFacade(executionResult);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_RESULT_HANDLE: {
                ExecutionResultHandle executionResultHandle = (ExecutionResultHandle)theEObject;
                Object result = caseExecutionResultHandle(executionResultHandle);
                if (result == null) result = caseExecutionTaskResultHandle(executionResultHandle);
                if (result == null) result = caseExecutionResultHandleFacade(executionResultHandle);
                if (result == null) result = caseAuditableHandle(executionResultHandle);
                if (result == null) result = caseExecutionTaskResultHandleFacade(executionResultHandle);
                if (result == null) result = caseManagedItemHandle(executionResultHandle);
                if (result == null) result = caseAuditableHandleFacade(executionResultHandle);
                if (result == null) result = caseItemHandle(executionResultHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionResultHandle);
                if (result == null) result = caseItemHandleFacade(executionResultHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_RECORD: {
                ExecutionRecord executionRecord = (ExecutionRecord)theEObject;
                Object result = caseExecutionRecord(executionRecord);
                if (result == null) result = caseAuditable(executionRecord);
                if (result == null) result = caseExecutionRecordHandle(executionRecord);
                if (result == null) result = caseExecutionRecordFacade(executionRecord);
                if (result == null) result = caseManagedItem(executionRecord);
                if (result == null) result = caseAuditableHandle(executionRecord);
                if (result == null) result = caseAuditableFacade(executionRecord);
                if (result == null) result = caseExecutionRecordHandleFacade(executionRecord);
                if (result == null) result = caseItem(executionRecord);
                if (result == null) result = caseManagedItemHandle(executionRecord);
                if (result == null) result = caseManagedItemFacade(executionRecord);
                if (result == null) result = caseAuditableHandleFacade(executionRecord);
                if (result == null) result = caseItemHandle(executionRecord);
                if (result == null) result = caseItemFacade(executionRecord);
                if (result == null) result = caseManagedItemHandleFacade(executionRecord);
                if (result == null) result = caseItemHandleFacade(executionRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_RECORD_HANDLE: {
                ExecutionRecordHandle executionRecordHandle = (ExecutionRecordHandle)theEObject;
                Object result = caseExecutionRecordHandle(executionRecordHandle);
                if (result == null) result = caseAuditableHandle(executionRecordHandle);
                if (result == null) result = caseExecutionRecordHandleFacade(executionRecordHandle);
                if (result == null) result = caseManagedItemHandle(executionRecordHandle);
                if (result == null) result = caseAuditableHandleFacade(executionRecordHandle);
                if (result == null) result = caseItemHandle(executionRecordHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionRecordHandle);
                if (result == null) result = caseItemHandleFacade(executionRecordHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Testcase records fall back to caseExecutionRecord before the handle and facade
            // cases. For example, an override of caseExecutionRecord alone is enough to handle
            // test case, test suite and temporary migration records alike.
            case ExecutionPackage.TESTCASE_EXECUTION_RECORD: {
                TestcaseExecutionRecord testcaseExecutionRecord = (TestcaseExecutionRecord)theEObject;
                Object result = caseTestcaseExecutionRecord(testcaseExecutionRecord);
                if (result == null) result = caseExecutionRecord(testcaseExecutionRecord);
                if (result == null) result = caseTestcaseExecutionRecordHandle(testcaseExecutionRecord);
                if (result == null) result = caseTestcaseExecutionRecordFacade(testcaseExecutionRecord);
                if (result == null) result = caseAuditable(testcaseExecutionRecord);
                if (result == null) result = caseExecutionRecordHandle(testcaseExecutionRecord);
                if (result == null) result = caseExecutionRecordFacade(testcaseExecutionRecord);
                if (result == null) result = caseTestcaseExecutionRecordHandleFacade(testcaseExecutionRecord);
                if (result == null) result = caseManagedItem(testcaseExecutionRecord);
                if (result == null) result = caseAuditableHandle(testcaseExecutionRecord);
                if (result == null) result = caseAuditableFacade(testcaseExecutionRecord);
                if (result == null) result = caseExecutionRecordHandleFacade(testcaseExecutionRecord);
                if (result == null) result = caseItem(testcaseExecutionRecord);
                if (result == null) result = caseManagedItemHandle(testcaseExecutionRecord);
                if (result == null) result = caseManagedItemFacade(testcaseExecutionRecord);
                if (result == null) result = caseAuditableHandleFacade(testcaseExecutionRecord);
                if (result == null) result = caseItemHandle(testcaseExecutionRecord);
                if (result == null) result = caseItemFacade(testcaseExecutionRecord);
                if (result == null) result = caseManagedItemHandleFacade(testcaseExecutionRecord);
                if (result == null) result = caseItemHandleFacade(testcaseExecutionRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TESTCASE_EXECUTION_RECORD_HANDLE: {
                TestcaseExecutionRecordHandle testcaseExecutionRecordHandle = (TestcaseExecutionRecordHandle)theEObject;
                Object result = caseTestcaseExecutionRecordHandle(testcaseExecutionRecordHandle);
                if (result == null) result = caseExecutionRecordHandle(testcaseExecutionRecordHandle);
                if (result == null) result = caseTestcaseExecutionRecordHandleFacade(testcaseExecutionRecordHandle);
                if (result == null) result = caseAuditableHandle(testcaseExecutionRecordHandle);
                if (result == null) result = caseExecutionRecordHandleFacade(testcaseExecutionRecordHandle);
                if (result == null) result = caseManagedItemHandle(testcaseExecutionRecordHandle);
                if (result == null) result = caseAuditableHandleFacade(testcaseExecutionRecordHandle);
                if (result == null) result = caseItemHandle(testcaseExecutionRecordHandle);
                if (result == null) result = caseManagedItemHandleFacade(testcaseExecutionRecordHandle);
                if (result == null) result = caseItemHandleFacade(testcaseExecutionRecordHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD: {
                TestSuiteExecutionRecord testSuiteExecutionRecord = (TestSuiteExecutionRecord)theEObject;
                Object result = caseTestSuiteExecutionRecord(testSuiteExecutionRecord);
                if (result == null) result = caseExecutionRecord(testSuiteExecutionRecord);
                if (result == null) result = caseTestSuiteExecutionRecordHandle(testSuiteExecutionRecord);
                if (result == null) result = caseTestSuiteExecutionRecordFacade(testSuiteExecutionRecord);
                if (result == null) result = caseAuditable(testSuiteExecutionRecord);
                if (result == null) result = caseExecutionRecordHandle(testSuiteExecutionRecord);
                if (result == null) result = caseExecutionRecordFacade(testSuiteExecutionRecord);
                if (result == null) result = caseTestSuiteExecutionRecordHandleFacade(testSuiteExecutionRecord);
                if (result == null) result = caseManagedItem(testSuiteExecutionRecord);
                if (result == null) result = caseAuditableHandle(testSuiteExecutionRecord);
                if (result == null) result = caseAuditableFacade(testSuiteExecutionRecord);
                if (result == null) result = caseExecutionRecordHandleFacade(testSuiteExecutionRecord);
                if (result == null) result = caseItem(testSuiteExecutionRecord);
                if (result == null) result = caseManagedItemHandle(testSuiteExecutionRecord);
                if (result == null) result = caseManagedItemFacade(testSuiteExecutionRecord);
                if (result == null) result = caseAuditableHandleFacade(testSuiteExecutionRecord);
                if (result == null) result = caseItemHandle(testSuiteExecutionRecord);
                if (result == null) result = caseItemFacade(testSuiteExecutionRecord);
                if (result == null) result = caseManagedItemHandleFacade(testSuiteExecutionRecord);
                if (result == null) result = caseItemHandleFacade(testSuiteExecutionRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD_HANDLE: {
                TestSuiteExecutionRecordHandle testSuiteExecutionRecordHandle = (TestSuiteExecutionRecordHandle)theEObject;
                Object result = caseTestSuiteExecutionRecordHandle(testSuiteExecutionRecordHandle);
                if (result == null) result = caseExecutionRecordHandle(testSuiteExecutionRecordHandle);
                if (result == null) result = caseTestSuiteExecutionRecordHandleFacade(testSuiteExecutionRecordHandle);
                if (result == null) result = caseAuditableHandle(testSuiteExecutionRecordHandle);
                if (result == null) result = caseExecutionRecordHandleFacade(testSuiteExecutionRecordHandle);
                if (result == null) result = caseManagedItemHandle(testSuiteExecutionRecordHandle);
                if (result == null) result = caseAuditableHandleFacade(testSuiteExecutionRecordHandle);
                if (result == null) result = caseItemHandle(testSuiteExecutionRecordHandle);
                if (result == null) result = caseManagedItemHandleFacade(testSuiteExecutionRecordHandle);
                if (result == null) result = caseItemHandleFacade(testSuiteExecutionRecordHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A result group, like ExecutionResult, reaches caseExecutionTaskResult second. Both
            // kinds of task result share that fallback.
            case ExecutionPackage.EXECUTION_RESULT_GROUP: {
                ExecutionResultGroup executionResultGroup = (ExecutionResultGroup)theEObject;
                Object result = caseExecutionResultGroup(executionResultGroup);
                if (result == null) result = caseExecutionTaskResult(executionResultGroup);
                if (result == null) result = caseExecutionResultGroupHandle(executionResultGroup);
                if (result == null) result = caseExecutionResultGroupFacade(executionResultGroup);
                if (result == null) result = caseAuditable(executionResultGroup);
                if (result == null) result = caseExecutionTaskResultHandle(executionResultGroup);
                if (result == null) result = caseExecutionTaskResultFacade(executionResultGroup);
                if (result == null) result = caseExecutionResultGroupHandleFacade(executionResultGroup);
                if (result == null) result = caseManagedItem(executionResultGroup);
                if (result == null) result = caseAuditableHandle(executionResultGroup);
                if (result == null) result = caseAuditableFacade(executionResultGroup);
                if (result == null) result = caseExecutionTaskResultHandleFacade(executionResultGroup);
                if (result == null) result = caseItem(executionResultGroup);
                if (result == null) result = caseManagedItemHandle(executionResultGroup);
                if (result == null) result = caseManagedItemFacade(executionResultGroup);
                if (result == null) result = caseAuditableHandleFacade(executionResultGroup);
                if (result == null) result = caseItemHandle(executionResultGroup);
                if (result == null) result = caseItemFacade(executionResultGroup);
                if (result == null) result = caseManagedItemHandleFacade(executionResultGroup);
                if (result == null) result = caseItemHandleFacade(executionResultGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_RESULT_GROUP_HANDLE: {
                ExecutionResultGroupHandle executionResultGroupHandle = (ExecutionResultGroupHandle)theEObject;
                Object result = caseExecutionResultGroupHandle(executionResultGroupHandle);
                if (result == null) result = caseExecutionTaskResultHandle(executionResultGroupHandle);
                if (result == null) result = caseExecutionResultGroupHandleFacade(executionResultGroupHandle);
                if (result == null) result = caseAuditableHandle(executionResultGroupHandle);
                if (result == null) result = caseExecutionTaskResultHandleFacade(executionResultGroupHandle);
                if (result == null) result = caseManagedItemHandle(executionResultGroupHandle);
                if (result == null) result = caseAuditableHandleFacade(executionResultGroupHandle);
                if (result == null) result = caseItemHandle(executionResultGroupHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionResultGroupHandle);
                if (result == null) result = caseItemHandleFacade(executionResultGroupHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Helper-based types have a short chain: their own case, then caseHelper, then the two
            // facades, then defaultCase.
            case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT: {
                TestExecutionSuiteElement testExecutionSuiteElement = (TestExecutionSuiteElement)theEObject;
                Object result = caseTestExecutionSuiteElement(testExecutionSuiteElement);
                if (result == null) result = caseHelper(testExecutionSuiteElement);
                if (result == null) result = caseTestExecutionSuiteElementFacade(testExecutionSuiteElement);
                if (result == null) result = caseHelperFacade(testExecutionSuiteElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_RESULT_STATE: {
                ExecutionResultState executionResultState = (ExecutionResultState)theEObject;
                Object result = caseExecutionResultState(executionResultState);
                if (result == null) result = caseSimpleItem(executionResultState);
                if (result == null) result = caseExecutionResultStateHandle(executionResultState);
                if (result == null) result = caseExecutionResultStateFacade(executionResultState);
                if (result == null) result = caseManagedItem(executionResultState);
                if (result == null) result = caseSimpleItemHandle(executionResultState);
                if (result == null) result = caseSimpleItemFacade(executionResultState);
                if (result == null) result = caseExecutionResultStateHandleFacade(executionResultState);
                if (result == null) result = caseItem(executionResultState);
                if (result == null) result = caseManagedItemHandle(executionResultState);
                if (result == null) result = caseManagedItemFacade(executionResultState);
                if (result == null) result = caseSimpleItemHandleFacade(executionResultState);
                if (result == null) result = caseItemHandle(executionResultState);
                if (result == null) result = caseItemFacade(executionResultState);
                if (result == null) result = caseManagedItemHandleFacade(executionResultState);
                if (result == null) result = caseItemHandleFacade(executionResultState);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_RESULT_STATE_HANDLE: {
                ExecutionResultStateHandle executionResultStateHandle = (ExecutionResultStateHandle)theEObject;
                Object result = caseExecutionResultStateHandle(executionResultStateHandle);
                if (result == null) result = caseSimpleItemHandle(executionResultStateHandle);
                if (result == null) result = caseExecutionResultStateHandleFacade(executionResultStateHandle);
                if (result == null) result = caseManagedItemHandle(executionResultStateHandle);
                if (result == null) result = caseSimpleItemHandleFacade(executionResultStateHandle);
                if (result == null) result = caseItemHandle(executionResultStateHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionResultStateHandle);
                if (result == null) result = caseItemHandleFacade(executionResultStateHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_TASK: {
                ExecutionTask executionTask = (ExecutionTask)theEObject;
                Object result = caseExecutionTask(executionTask);
                if (result == null) result = caseSimpleItem(executionTask);
                if (result == null) result = caseExecutionTaskHandle(executionTask);
                if (result == null) result = caseExecutionTaskFacade(executionTask);
                if (result == null) result = caseManagedItem(executionTask);
                if (result == null) result = caseSimpleItemHandle(executionTask);
                if (result == null) result = caseSimpleItemFacade(executionTask);
                if (result == null) result = caseExecutionTaskHandleFacade(executionTask);
                if (result == null) result = caseItem(executionTask);
                if (result == null) result = caseManagedItemHandle(executionTask);
                if (result == null) result = caseManagedItemFacade(executionTask);
                if (result == null) result = caseSimpleItemHandleFacade(executionTask);
                if (result == null) result = caseItemHandle(executionTask);
                if (result == null) result = caseItemFacade(executionTask);
                if (result == null) result = caseManagedItemHandleFacade(executionTask);
                if (result == null) result = caseItemHandleFacade(executionTask);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_TASK_HANDLE: {
                ExecutionTaskHandle executionTaskHandle = (ExecutionTaskHandle)theEObject;
                Object result = caseExecutionTaskHandle(executionTaskHandle);
                if (result == null) result = caseSimpleItemHandle(executionTaskHandle);
                if (result == null) result = caseExecutionTaskHandleFacade(executionTaskHandle);
                if (result == null) result = caseManagedItemHandle(executionTaskHandle);
                if (result == null) result = caseSimpleItemHandleFacade(executionTaskHandle);
                if (result == null) result = caseItemHandle(executionTaskHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionTaskHandle);
                if (result == null) result = caseItemHandleFacade(executionTaskHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This ID is cast to Map.Entry rather than to a model class. The fallback calls then
            // cast the same object to Helper and IHelper. Each of these casts succeeds only if the
            // runtime object implements the named type, and otherwise throws a ClassCastException.
            case ExecutionPackage.EXECUTION_MAP: {
                Map.Entry executionMap = (Map.Entry)theEObject;
                Object result = caseExecutionMap(executionMap);
                if (result == null) result = caseHelper((Helper)executionMap);
                if (result == null) result = caseHelperFacade((IHelper)executionMap);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_TASK_RESULT: {
                ExecutionTaskResult executionTaskResult = (ExecutionTaskResult)theEObject;
                Object result = caseExecutionTaskResult(executionTaskResult);
                if (result == null) result = caseAuditable(executionTaskResult);
                if (result == null) result = caseExecutionTaskResultHandle(executionTaskResult);
                if (result == null) result = caseExecutionTaskResultFacade(executionTaskResult);
                if (result == null) result = caseManagedItem(executionTaskResult);
                if (result == null) result = caseAuditableHandle(executionTaskResult);
                if (result == null) result = caseAuditableFacade(executionTaskResult);
                if (result == null) result = caseExecutionTaskResultHandleFacade(executionTaskResult);
                if (result == null) result = caseItem(executionTaskResult);
                if (result == null) result = caseManagedItemHandle(executionTaskResult);
                if (result == null) result = caseManagedItemFacade(executionTaskResult);
                if (result == null) result = caseAuditableHandleFacade(executionTaskResult);
                if (result == null) result = caseItemHandle(executionTaskResult);
                if (result == null) result = caseItemFacade(executionTaskResult);
                if (result == null) result = caseManagedItemHandleFacade(executionTaskResult);
                if (result == null) result = caseItemHandleFacade(executionTaskResult);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_TASK_RESULT_HANDLE: {
                ExecutionTaskResultHandle executionTaskResultHandle = (ExecutionTaskResultHandle)theEObject;
                Object result = caseExecutionTaskResultHandle(executionTaskResultHandle);
                if (result == null) result = caseAuditableHandle(executionTaskResultHandle);
                if (result == null) result = caseExecutionTaskResultHandleFacade(executionTaskResultHandle);
                if (result == null) result = caseManagedItemHandle(executionTaskResultHandle);
                if (result == null) result = caseAuditableHandleFacade(executionTaskResultHandle);
                if (result == null) result = caseItemHandle(executionTaskResultHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionTaskResultHandle);
                if (result == null) result = caseItemHandleFacade(executionTaskResultHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.ADAPTER_RESPONSE: {
                AdapterResponse adapterResponse = (AdapterResponse)theEObject;
                Object result = caseAdapterResponse(adapterResponse);
                if (result == null) result = caseHelper(adapterResponse);
                if (result == null) result = caseAdapterResponseFacade(adapterResponse);
                if (result == null) result = caseHelperFacade(adapterResponse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TOOL_ADAPTER: {
                ToolAdapter toolAdapter = (ToolAdapter)theEObject;
                Object result = caseToolAdapter(toolAdapter);
                if (result == null) result = caseSimpleItem(toolAdapter);
                if (result == null) result = caseToolAdapterHandle(toolAdapter);
                if (result == null) result = caseToolAdapterFacade(toolAdapter);
                if (result == null) result = caseManagedItem(toolAdapter);
                if (result == null) result = caseSimpleItemHandle(toolAdapter);
                if (result == null) result = caseSimpleItemFacade(toolAdapter);
                if (result == null) result = caseToolAdapterHandleFacade(toolAdapter);
                if (result == null) result = caseItem(toolAdapter);
                if (result == null) result = caseManagedItemHandle(toolAdapter);
                if (result == null) result = caseManagedItemFacade(toolAdapter);
                if (result == null) result = caseSimpleItemHandleFacade(toolAdapter);
                if (result == null) result = caseItemHandle(toolAdapter);
                if (result == null) result = caseItemFacade(toolAdapter);
                if (result == null) result = caseManagedItemHandleFacade(toolAdapter);
                if (result == null) result = caseItemHandleFacade(toolAdapter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TOOL_ADAPTER_HANDLE: {
                ToolAdapterHandle toolAdapterHandle = (ToolAdapterHandle)theEObject;
                Object result = caseToolAdapterHandle(toolAdapterHandle);
                if (result == null) result = caseSimpleItemHandle(toolAdapterHandle);
                if (result == null) result = caseToolAdapterHandleFacade(toolAdapterHandle);
                if (result == null) result = caseManagedItemHandle(toolAdapterHandle);
                if (result == null) result = caseSimpleItemHandleFacade(toolAdapterHandle);
                if (result == null) result = caseItemHandle(toolAdapterHandle);
                if (result == null) result = caseManagedItemHandleFacade(toolAdapterHandle);
                if (result == null) result = caseItemHandleFacade(toolAdapterHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_REQUEST: {
                ExecutionRequest executionRequest = (ExecutionRequest)theEObject;
                Object result = caseExecutionRequest(executionRequest);
                if (result == null) result = caseSimpleItem(executionRequest);
                if (result == null) result = caseExecutionRequestHandle(executionRequest);
                if (result == null) result = caseExecutionRequestFacade(executionRequest);
                if (result == null) result = caseManagedItem(executionRequest);
                if (result == null) result = caseSimpleItemHandle(executionRequest);
                if (result == null) result = caseSimpleItemFacade(executionRequest);
                if (result == null) result = caseExecutionRequestHandleFacade(executionRequest);
                if (result == null) result = caseItem(executionRequest);
                if (result == null) result = caseManagedItemHandle(executionRequest);
                if (result == null) result = caseManagedItemFacade(executionRequest);
                if (result == null) result = caseSimpleItemHandleFacade(executionRequest);
                if (result == null) result = caseItemHandle(executionRequest);
                if (result == null) result = caseItemFacade(executionRequest);
                if (result == null) result = caseManagedItemHandleFacade(executionRequest);
                if (result == null) result = caseItemHandleFacade(executionRequest);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.EXECUTION_REQUEST_HANDLE: {
                ExecutionRequestHandle executionRequestHandle = (ExecutionRequestHandle)theEObject;
                Object result = caseExecutionRequestHandle(executionRequestHandle);
                if (result == null) result = caseSimpleItemHandle(executionRequestHandle);
                if (result == null) result = caseExecutionRequestHandleFacade(executionRequestHandle);
                if (result == null) result = caseManagedItemHandle(executionRequestHandle);
                if (result == null) result = caseSimpleItemHandleFacade(executionRequestHandle);
                if (result == null) result = caseItemHandle(executionRequestHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionRequestHandle);
                if (result == null) result = caseItemHandleFacade(executionRequestHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.MESSAGE: {
                Message message = (Message)theEObject;
                Object result = caseMessage(message);
                if (result == null) result = caseHelper(message);
                if (result == null) result = caseMessageFacade(message);
                if (result == null) result = caseHelperFacade(message);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.INSTRUCTION: {
                Instruction instruction = (Instruction)theEObject;
                Object result = caseInstruction(instruction);
                if (result == null) result = caseHelper(instruction);
                if (result == null) result = caseInstructionFacade(instruction);
                if (result == null) result = caseHelperFacade(instruction);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TOOL_ADAPTER_HEALTH: {
                ToolAdapterHealth toolAdapterHealth = (ToolAdapterHealth)theEObject;
                Object result = caseToolAdapterHealth(toolAdapterHealth);
                if (result == null) result = caseSimpleItem(toolAdapterHealth);
                if (result == null) result = caseToolAdapterHealthHandle(toolAdapterHealth);
                if (result == null) result = caseToolAdapterHealthFacade(toolAdapterHealth);
                if (result == null) result = caseManagedItem(toolAdapterHealth);
                if (result == null) result = caseSimpleItemHandle(toolAdapterHealth);
                if (result == null) result = caseSimpleItemFacade(toolAdapterHealth);
                if (result == null) result = caseToolAdapterHealthHandleFacade(toolAdapterHealth);
                if (result == null) result = caseItem(toolAdapterHealth);
                if (result == null) result = caseManagedItemHandle(toolAdapterHealth);
                if (result == null) result = caseManagedItemFacade(toolAdapterHealth);
                if (result == null) result = caseSimpleItemHandleFacade(toolAdapterHealth);
                if (result == null) result = caseItemHandle(toolAdapterHealth);
                if (result == null) result = caseItemFacade(toolAdapterHealth);
                if (result == null) result = caseManagedItemHandleFacade(toolAdapterHealth);
                if (result == null) result = caseItemHandleFacade(toolAdapterHealth);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TOOL_ADAPTER_HEALTH_HANDLE: {
                ToolAdapterHealthHandle toolAdapterHealthHandle = (ToolAdapterHealthHandle)theEObject;
                Object result = caseToolAdapterHealthHandle(toolAdapterHealthHandle);
                if (result == null) result = caseSimpleItemHandle(toolAdapterHealthHandle);
                if (result == null) result = caseToolAdapterHealthHandleFacade(toolAdapterHealthHandle);
                if (result == null) result = caseManagedItemHandle(toolAdapterHealthHandle);
                if (result == null) result = caseSimpleItemHandleFacade(toolAdapterHealthHandle);
                if (result == null) result = caseItemHandle(toolAdapterHealthHandle);
                if (result == null) result = caseManagedItemHandleFacade(toolAdapterHealthHandle);
                if (result == null) result = caseItemHandleFacade(toolAdapterHealthHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Temporary migration records follow the same chain as the other execution record
            // kinds, so caseExecutionRecord overrides apply to them as well.
            case ExecutionPackage.TEMP_MIGRATION_EXECUTION_RECORD: {
                TempMigrationExecutionRecord tempMigrationExecutionRecord = (TempMigrationExecutionRecord)theEObject;
                Object result = caseTempMigrationExecutionRecord(tempMigrationExecutionRecord);
                if (result == null) result = caseExecutionRecord(tempMigrationExecutionRecord);
                if (result == null) result = caseTempMigrationExecutionRecordHandle(tempMigrationExecutionRecord);
                if (result == null) result = caseTempMigrationExecutionRecordFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseAuditable(tempMigrationExecutionRecord);
                if (result == null) result = caseExecutionRecordHandle(tempMigrationExecutionRecord);
                if (result == null) result = caseExecutionRecordFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseTempMigrationExecutionRecordHandleFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseManagedItem(tempMigrationExecutionRecord);
                if (result == null) result = caseAuditableHandle(tempMigrationExecutionRecord);
                if (result == null) result = caseAuditableFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseExecutionRecordHandleFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseItem(tempMigrationExecutionRecord);
                if (result == null) result = caseManagedItemHandle(tempMigrationExecutionRecord);
                if (result == null) result = caseManagedItemFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseAuditableHandleFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseItemHandle(tempMigrationExecutionRecord);
                if (result == null) result = caseItemFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseManagedItemHandleFacade(tempMigrationExecutionRecord);
                if (result == null) result = caseItemHandleFacade(tempMigrationExecutionRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ExecutionPackage.TEMP_MIGRATION_EXECUTION_RECORD_HANDLE: {
                TempMigrationExecutionRecordHandle tempMigrationExecutionRecordHandle = (TempMigrationExecutionRecordHandle)theEObject;
                Object result = caseTempMigrationExecutionRecordHandle(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseExecutionRecordHandle(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseTempMigrationExecutionRecordHandleFacade(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseAuditableHandle(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseExecutionRecordHandleFacade(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseManagedItemHandle(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseAuditableHandleFacade(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseItemHandle(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseManagedItemHandleFacade(tempMigrationExecutionRecordHandle);
                if (result == null) result = caseItemHandleFacade(tempMigrationExecutionRecordHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any ID without an explicit case, including IDs of abstract or interface classifiers,
            // produces only defaultCase.
            default: return defaultCase(theEObject);
        }
    }
    
    /**
     * There are two caseHelperFacade overloads, one taking IHelper and one taking Helper. Java
     * picks between them by the static type of the argument at each call site. An override of only
     * one of them is therefore not reached from call sites that bind to the other.
     */
    public Object caseHelperFacade(IHelper executionRecordAdapterMap) {
        return null;
    }

    /**
     * Returning non-null from any case method stops the search at that point in the dispatch
     * chain. Returning null passes the object on to the next, more general case.
     */
    public Object caseExecutionElementResult(ExecutionElementResult object) {
        return null;
    }
    
    
    public Object caseExecutionElementResultHandle(ExecutionElementResultHandle object) {
        return null;
    }


 
    public Object caseExecutionElementResultHandleFacade(IExecutionElementResultHandle object) {
        return null;
    }

 
    public Object caseExecutionElementResultFacade(IExecutionElementResult object) {
        return null;
    }
    /**

     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of 'Execution Result'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */

    public Object caseExecutionResult(ExecutionResult object) {
        return null;
    }
    
   
    public Object caseExecutionResultHandle(ExecutionResultHandle object) {
        return null;
    }

  
    public Object caseExecutionResultHandleFacade(IExecutionResultHandle object) {
        return null;
    }

    
    public Object caseExecutionResultFacade(IExecutionResult object) {
        return null;
    }

   
    public Object caseExecutionResultGroup(ExecutionResultGroup object) {
        return null;
    }

   
    public Object caseExecutionResultGroupHandle(ExecutionResultGroupHandle object) {
        return null;
    }

   
    public Object caseExecutionResultGroupHandleFacade(IExecutionResultGroupHandle object) {
        return null;
    }

	
	public Object caseExecutionResultGroupFacade(IExecutionResultGroup object) {
		return null;
	}
	
	
	public Object caseTestExecutionSuiteElement(TestExecutionSuiteElement object) {
		return null;
	}

	 
	public Object caseTestExecutionSuiteElementFacade(ITestExecutionSuiteElement object) {
		return null;
	}

	 
	public Object caseExecutionResultState(ExecutionResultState object) {
		return null;
	}
		 
	 
	public Object caseExecutionResultStateHandle(ExecutionResultStateHandle object) {
		return null;
	}

	 
	public Object caseExecutionResultStateHandleFacade(IExecutionResultStateHandle object) {
		return null;
	}


	 
	public Object caseExecutionResultStateFacade(IExecutionResultState object) {
		return null;
	}
	
	 
	public Object caseExecutionTask(ExecutionTask object) {
		return null;
	}
		 
	 
	public Object caseExecutionTaskHandle(ExecutionTaskHandle object) {
		return null;
	}

	 
	public Object caseExecutionTaskHandleFacade(IExecutionTaskHandle object) {
		return null;
	}


	 
	public Object caseExecutionTaskFacade(IExecutionTask object) {
		return null;
	}
		
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Execution Map</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseExecutionMap(Map.Entry object) {
		return null;
	}
	
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Helper</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseHelper(Helper object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Helper Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseHelperFacade(Helper object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseItemHandleFacade(IItemHandle object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseItemHandle(ItemHandle object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseItemFacade(IItem object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseItem(Item object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Managed Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Managed Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseManagedItemHandle(ManagedItemHandle object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Managed Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseManagedItemFacade(IManagedItem object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Managed Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseManagedItem(ManagedItem object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Auditable Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseAuditableHandleFacade(IAuditableHandle object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Auditable Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseAuditableHandle(AuditableHandle object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Auditable Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseAuditableFacade(IAuditable object) {
    	return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Auditable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseAuditable(Auditable object) {
    	return null;
    }
    
    
 
    public Object caseExecutionTaskResultHandleFacade(IExecutionTaskResultHandle object) {
        return null;
    }

    
    public Object caseExecutionTaskResultHandle(ExecutionTaskResultHandle object) {
        return null;
    }	
	
    
    public Object caseExecutionTaskResultFacade(IExecutionTaskResult object) {
        return null;
    }
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Adapter Response</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseAdapterResponse(AdapterResponse object) {
        return null;
    }
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Adapter Response Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    
    public Object caseAdapterResponseFacade(IAdapterResponse object) {
        return null;
    }
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
     
	public Object caseToolAdapter(ToolAdapter object) {
		return null;
	}
    
    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseToolAdapterHandle(ToolAdapterHandle object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseToolAdapterHandleFacade(IToolAdapterHandle object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	 
	public Object caseToolAdapterFacade(IToolAdapter object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Execution Request</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	
	public Object caseExecutionRequest(ExecutionRequest object) {
		return null;
	}
	
	 
	public Object caseExecutionRequestHandle(ExecutionRequestHandle object) {
		return null;
	}

	 
	public Object caseExecutionRequestHandleFacade(IExecutionRequestHandle object) {
		return null;
	}

	 
	public Object caseExecutionRequestFacade(IExecutionRequest object) {
		return null;
	}
	
	
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Message</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseMessage(Message object) {
		return null;
	}
	
	
	public Object caseMessageFacade(IMessage object) {
		return null;
	}
	
	
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Instruction</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseInstruction(Instruction object) {
		return null;
	}
	
	
	public Object caseInstructionFacade(IInstruction object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Health</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseToolAdapterHealth(ToolAdapterHealth object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Health Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseToolAdapterHealthHandle(ToolAdapterHealthHandle object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Health Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseToolAdapterHealthHandleFacade(IToolAdapterHealthHandle object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Tool Adapter Health Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseToolAdapterHealthFacade(IToolAdapterHealth object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Temp Migration Execution Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseTempMigrationExecutionRecord(TempMigrationExecutionRecord object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Temp Migration Execution Record Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseTempMigrationExecutionRecordHandle(TempMigrationExecutionRecordHandle object) {
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Temp Migration Execution Record Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseTempMigrationExecutionRecordHandleFacade(ITestcaseExecutionRecordHandle object) {
		// The parameter is typed as ITestcaseExecutionRecordHandle. The call in the migration
		// record handle branch therefore binds to this signature, and an override must use this
		// exact parameter type to be invoked.
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Temp Migration Execution Record Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
	
	public Object caseTempMigrationExecutionRecordFacade(ITestcaseExecutionRecord object) {
		// The parameter is typed as ITestcaseExecutionRecord. An override must keep this exact
		// parameter type to be reached from the migration record branch.
		return null;
	}

    
    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Execution Task Result</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */

	public Object caseExecutionTaskResult(ExecutionTaskResult object) {
		return null;
	}

    /**
     * <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Execution Record Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */

    public Object caseExecutionRecordHandleFacade(IExecutionRecordHandle object) {
        return null;
    }

	/**
	 * Reached directly for ExecutionRecordHandle objects. It is also the fallback for the handle
	 * of each execution record kind, and for the records themselves once their more specific cases
	 * have returned null.
	 */
	public Object caseExecutionRecordHandle(ExecutionRecordHandle executionRecordHandle) {
		return null;
	}

	public Object caseExecutionRecordFacade(IExecutionRecord iExecutionRecordFacade) {
		return null;
	}

	public Object caseTestcaseExecutionRecord(TestcaseExecutionRecord testcaseExecutionRecord) {
		return null;
	}

	public Object caseTestcaseExecutionRecordHandle(TestcaseExecutionRecordHandle object) {
		return null;
	}

	public Object caseTestcaseExecutionRecordHandleFacade(ITestcaseExecutionRecordHandle iTestcaseExecutionRecordHandle) {
		return null;
	}

	public Object caseTestcaseExecutionRecordFacade(ITestcaseExecutionRecord iTestcaseExecutionRecord) {
		return null;
	}

	public Object caseTestSuiteExecutionRecord(TestSuiteExecutionRecord testSuiteExecutionRecord) {
		return null;
	}

	public Object caseTestSuiteExecutionRecordHandle(TestSuiteExecutionRecordHandle testSuiteExecutionRecordHandle) {
		return null;
	}

	public Object caseTestSuiteExecutionRecordHandleFacade(ITestSuiteExecutionRecordHandle iTestSuiteExecutionRecordHandle) {
		return null;
	}

	public Object caseTestSuiteExecutionRecordFacade(ITestSuiteExecutionRecord iTestSuiteExecutionRecordFacade) {
		return null;
	}

	/**
	 * Last resort for every dispatch path. It is called for unlisted IDs, for foreign classes with
	 * no supertypes, and when every case in a chain returned null. Whatever it returns becomes the
	 * result of doSwitch.
	 */
	public Object defaultCase(EObject object) {
        return null;
    }

	
	/**
	 * Shared fallback for test case, test suite and temporary migration records, as well as for
	 * plain ExecutionRecord objects.
	 */
	public Object caseExecutionRecord(ExecutionRecord object) {
		return null;
	}

	
	public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
		return null;
	}

	
	public Object caseSimpleItemHandle(SimpleItemHandle object) {
		return null;
	}

	
	public Object caseSimpleItemFacade(ISimpleItem object) {
		return null;
	}

	
	/**
	 * Reached second for simple-item types such as ExecutionTask, ExecutionRequest, ToolAdapter,
	 * ToolAdapterHealth and ExecutionResultState. An override here therefore catches all of them
	 * unless their own specific case returns non-null first.
	 */
	public Object caseSimpleItem(SimpleItem object) {
		return null;
	}
}
