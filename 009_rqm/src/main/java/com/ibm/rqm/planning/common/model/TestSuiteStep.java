/*
 * Declares one suite step's attributes: versioned test case and versioned script handles, a
 * configuration item handle and an owner, each with get, set, unset and isSet. It extends Helper
 * rather than Auditable and declares no handle interface of its own.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.team.repository.common.IContributorHandle;

import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.Helper;

/**
 * Describes a single step in a test suite.
 */
public interface TestSuiteStep
    extends Helper, ITestSuiteStep
{
    IVersionedTestCaseHandle getVTestCase();

    void setVTestCase(IVersionedTestCaseHandle value);

    void unsetVTestCase();

    boolean isSetVTestCase();

    IVersionedExecutionScriptHandle getVScript();

    void setVScript(IVersionedExecutionScriptHandle value);

    void unsetVScript();

    boolean isSetVScript();

    /**
     * Configuration is typed only as IItemHandle, so any item kind fits the signature.
     */
    IItemHandle getConfiguration();

    void setConfiguration(IItemHandle value);

    void unsetConfiguration();

    boolean isSetConfiguration();

    IContributorHandle getOwner();

    void setOwner(IContributorHandle value);

    void unsetOwner();

    boolean isSetOwner();
}
