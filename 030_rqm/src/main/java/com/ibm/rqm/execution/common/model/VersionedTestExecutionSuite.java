package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;

/**
 * Versioned copy of a test execution suite. Unlike VersionedExecutionRecord, this interface has no
 * public counterpart and links to the suite only through its own reference.
 */
public interface VersionedTestExecutionSuite  extends VersionableItem, VersionedTestExecutionSuiteHandle{

    /**
     * Returns the value of the '<em><b>Test Execution Suite</b></em>' reference. 
     */
    ITestExecutionSuiteHandle getTestExecutionSuite();

    /**
     * Sets the new value of the '{@link VersionedTestExecutionSuite#getTestExecutionSuite <em>Test Execution Suite</em>}' reference.
     * 
     */
    void setTestExecutionSuite(ITestExecutionSuiteHandle value);
	
    /**
     * Unsets the value of the '{@link VersionedTestExecutionSuite#getTestExecutionSuite <em>Test Execution Suite</em>}' reference.
     * 
     */
    void unsetTestExecutionSuite();

    /**
     * Returns whether the value of the '{@link VersionedTestExecutionSuite#getTestExecutionSuite <em>Test Execution Suite</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Test Execution Suite</em>' reference is set
     */
    boolean isSetTestExecutionSuite();
}
