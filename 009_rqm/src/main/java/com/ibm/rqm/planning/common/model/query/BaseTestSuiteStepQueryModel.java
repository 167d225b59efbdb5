package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * Helper (non-item) query model for one step of a test suite, tying a versioned test case, a
 * versioned script and a configuration handle together.
 */
public interface BaseTestSuiteStepQueryModel extends  BaseHelperQueryModel {

    /**
     * Gets a query path for the owner reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel owner();

    public BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel vTestCase();

    public BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScript();

    /**
     * Only an item handle, so nothing past the handle can be navigated from here.
     */
    public BaseItemHandleQueryModel.ItemHandleQueryModel configuration();

    /**
     * Helper models have no ROOT, so they are reached only by navigating from an owning item
     * model.
     */
    public interface TestSuiteStepQueryModel extends BaseTestSuiteStepQueryModel, ISingleQueryModel {
    }

    public interface ManyTestSuiteStepQueryModel extends BaseTestSuiteStepQueryModel, IManyQueryModel {
    }
}
