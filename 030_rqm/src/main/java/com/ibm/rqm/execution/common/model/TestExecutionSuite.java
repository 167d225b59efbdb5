package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;

import java.util.List;

/**
 * Model side of ITestExecutionSuite, adding unset and is-set operations for each feature. Its
 * lists are raw List types, so element types are not checked at compile time.
 */
public interface TestExecutionSuite extends ExecutionRecord, TestExecutionSuiteHandle, ITestExecutionSuite   {


    /**
     * Returns the value of the '<em><b>Elements</b></em>' reference list. 
     */
    List getElements();

    /**
     * Unsets the value of the '{@link ITestExecutionSuite#getElements <em>Elements</em>}' reference list.
     * 
     */
    void unsetElements();

    /**
     * Returns whether the value of the '{@link ITestExecutionSuite#getElements <em>Elements</em>}' reference list is set.
     * 
     * @return whether the value of the '<em>Elements</em>' reference list is set
     */
    boolean isSetElements();

    /**
     * Returns the value of the list '<em><b>Sections</b></em>'. 
     */
    List getSections();

    /**
     * Unsets the value of the list '{@link ITestExecutionSuite#getSections <em>Sections</em>}'.
     * 
     */
    void unsetSections();

    /**
     * Returns whether the value of the list '{@link ITestExecutionSuite#getSections <em>Sections</em>}' is set.
     * 
     * @return whether the value of the '<em>Sections</em>' list is set
     */
    boolean isSetSections();

    /**
     * Returns the value of the ' <em><b>Description</b></em>' attribute. 
     */
    String getDescription();

    /**
     * Sets the new value of the ' {@link ITestExecutionSuite#getDescription <em>Description</em>} ' attribute.
     * 
     */
    void setDescription(String value);

    /**
     * Unsets the value of the ' {@link ITestExecutionSuite#getDescription <em>Description</em>} ' attribute.
     * 
     */
    void unsetDescription();

    /**
     * Returns whether the value of the ' {@link ITestExecutionSuite#getDescription <em>Description</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Description</em>' attribute is set
     */
    boolean isSetDescription();

    /**
     * Returns the value of the ' <em><b>Sequential Execution</b></em>' attribute.
     */
    boolean isSequentialExecution();

    /**
     * Sets the new value of the ' {@link ITestExecutionSuite#isSequentialExecution <em>Sequential Execution</em>} ' attribute.
     * 
     */
    void setSequentialExecution(boolean value);

    /**
     * Unsets the value of the ' {@link ITestExecutionSuite#isSequentialExecution <em>Sequential Execution</em>} ' attribute.
     * 
     */
    void unsetSequentialExecution();

    /**
     * Returns whether the value of the '{@link ITestExecutionSuite#isSequentialExecution <em>Sequential Execution</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Sequential Execution</em>' attribute is set
     */
    boolean isSetSequentialExecution();

    /**
     * Returns the value of the ' <em><b>State</b></em>' attribute. 
     */
    String getState();

    /**
     * Sets the new value of the ' {@link ITestExecutionSuite#getState <em>State</em>} ' attribute.
     * 
     */
    void setState(String value);

    /**
     * Unsets the value of the ' {@link ITestExecutionSuite#getState <em>State</em>} ' attribute.
     * 
     */
    void unsetState();

    /**
     * Returns whether the value of the '{@link ITestExecutionSuite#getState <em>State</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>State</em>' attribute is set
     */
    boolean isSetState();

    /**
     * Returns the value of the ' <em><b>Current Result</b></em>' reference. 
     */
    IExecutionResultGroupHandle getCurrentResult();

    /**
     * Sets the new value of the '{@link ITestExecutionSuite#getCurrentResult <em>Current Result</em>} ' reference.
     * 
     */
    void setCurrentResult(IExecutionResultGroupHandle value);

    /**
     * Unsets the value of the ' {@link ITestExecutionSuite#getCurrentResult <em>Current Result</em>} ' reference.
     * 
     */
    void unsetCurrentResult();

    /**
     * Returns whether the value of the '{@link ITestExecutionSuite#getCurrentResult <em>Current Result</em>} ' reference is set.
     * 
     * @return whether the value of the '<em>Current Result</em>' reference is set
     */
    boolean isSetCurrentResult();

    /**
     * Returns the value of the '<em><b>Results</b></em>' reference list. 
     */
    List getResults();

    /**
     * Unsets the value of the '{@link ITestExecutionSuite#getResults <em>Results</em>}' reference list.
     * 
     */
    void unsetResults();

    /**
     * Returns whether the value of the '{@link ITestExecutionSuite#getResults <em>Results</em>}' reference list is set.
     * 
     * @return whether the value of the '<em>Results</em>' reference list is set
     */
    boolean isSetResults();
}
