/*
 * Declares one creator per model type of the execution package, reached through the shared
 * eINSTANCE. Most full types are paired with a creator for their handle type. AdapterResponse,
 * Message, Instruction and TestExecutionSuiteElement have no handle creator.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.model.impl.ExecutionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * This is the factory that is used to create instances of the model objects
 * for the associated model package.  This provides a point to completely
 * customize the model by substituting subclasses or extensions for the
 * various model interfaces.
 * 
 */
public interface ExecutionFactory extends EFactory
{
    /**
     * An interface field is implicitly static and final, so ExecutionFactoryImpl.init() runs once,
     * when ExecutionFactory is first initialized, and every caller shares the single reference it
     * returns.
     */
    ExecutionFactory eINSTANCE = ExecutionFactoryImpl.init();

    ExecutionElementResult createExecutionElementResult();

    ExecutionElementResultHandle createExecutionElementResultHandle();

    ExecutionResult createExecutionResult();

    ExecutionResultHandle createExecutionResultHandle();

    TestcaseExecutionRecord createTestcaseExecutionRecord();

    TestcaseExecutionRecordHandle createTestcaseExecutionRecordHandle();

    TestSuiteExecutionRecord createTestSuiteExecutionRecord();

    TestSuiteExecutionRecordHandle createTestSuiteExecutionRecordHandle();
    
    ExecutionResultGroup createExecutionResultGroup();

    ExecutionResultGroupHandle createExecutionResultGroupHandle();

    TestExecutionSuiteElement createTestExecutionSuiteElement();

    ExecutionResultState createExecutionResultState();

    ExecutionResultStateHandle createExecutionResultStateHandle();

    ExecutionTask createExecutionTask();

    ExecutionTaskHandle createExecutionTaskHandle();

    AdapterResponse createAdapterResponse();

    ToolAdapter createToolAdapter();

    ToolAdapterHandle createToolAdapterHandle();

    ExecutionRequest createExecutionRequest();

    ExecutionRequestHandle createExecutionRequestHandle();

    Message createMessage();

    Instruction createInstruction();

    ToolAdapterHealth createToolAdapterHealth();

    ToolAdapterHealthHandle createToolAdapterHealthHandle();

    TempMigrationExecutionRecord createTempMigrationExecutionRecord();

    TempMigrationExecutionRecordHandle createTempMigrationExecutionRecordHandle();

    ExecutionWorkItem createExecutionWorkItem();

    ExecutionWorkItemHandle createExecutionWorkItemHandle();

    TestExecutionSuite createTestExecutionSuite();

    TestExecutionSuiteHandle createTestExecutionSuiteHandle();

    VersionedExecutionRecord createVersionedExecutionRecord();

    VersionedExecutionRecordHandle createVersionedExecutionRecordHandle();

    /**
     * Returns the package as ExecutionPackage, a narrower type than the EPackage that EFactory's
     * getEPackage gives.
     */
    ExecutionPackage getExecutionPackage();

}
