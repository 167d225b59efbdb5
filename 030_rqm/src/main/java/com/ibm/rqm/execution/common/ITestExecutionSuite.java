/*
 * Declares the contract for a test execution suite, an execution record made of ordered elements
 * and sections. Its results are result-group handles, not the single results a work item holds.
 * The item type and two property names are read from the ExecutionPackage model metadata.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * A test execution suite made of elements and sections.
 */
public interface ITestExecutionSuite extends ITestExecutionSuiteHandle, IExecutionRecord, IExtensibleItem{

    /**
     * Registry lookup by the model class name of TestExecutionSuite in the "com.ibm.rqm.execution"
     * namespace.
     */
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( ExecutionPackage.eINSTANCE.getTestExecutionSuite().getName(), "com.ibm.rqm.execution");
    
    /**
     * Model feature name of the suite's current result-group reference.
     */
    public static final String CURRENTRESULT_PROPERTY = ExecutionPackage.eINSTANCE.getTestExecutionSuite_CurrentResult().getName();
    /**
     * Model feature name of the suite's list of result groups.
     */
    public static final String RESULTS_PROPERTY = ExecutionPackage.eINSTANCE.getTestExecutionSuite_Results().getName();
    
    
    public static final String SUITE_ID = "com.ibm.rqm.execution.TestExecutionSuite";

    public List<ITestExecutionSuiteElement> getElements();
    
    public List<ISection> getSections();
    
    public String getDescription();

    public void setDescription(String description);

    public String getState();

    public void setState(String state);
    
    public boolean isSequentialExecution();

    public void setSequentialExecution(boolean sequentialExecution);
    
    public IExecutionResultGroupHandle getCurrentResult();

    public void setCurrentResult(IExecutionResultGroupHandle currentResult);
    
    public List<IExecutionResultGroupHandle> getResults();

    
}
