/*
 * Declares query paths for a helper that links a versioned test case, a versioned execution script
 * and an item-handle configuration. It offers the same accessors as BaseTestSuiteStepQueryModel
 * except owner(). Single and many variants share them through the base interface.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

public interface BaseVersionableTestSuiteStepQueryModel extends  BaseHelperQueryModel {

    /**
     * Follows into the versioned test case model, so its revision and other inherited fields can
     * be queried.
     */
    public BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel vTestCase();

    public BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScript();

    public BaseItemHandleQueryModel.ItemHandleQueryModel configuration();

    public interface VersionableTestSuiteStepQueryModel extends BaseVersionableTestSuiteStepQueryModel, ISingleQueryModel {
    }

    public interface ManyVersionableTestSuiteStepQueryModel extends BaseVersionableTestSuiteStepQueryModel, IManyQueryModel {
    }
}
