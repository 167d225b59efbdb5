/*
 * Declares the query model for one execution result, extending the execution task result base it
 * shares with the result group. It adds string fields, a numeric iteration count, navigations to
 * the script, test case, datapool and result state, many-valued step results and properties, and
 * eight typed extension collections. The single form's ROOT is built once with two null arguments;
 * execution requests reach this model through terResult().
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionResultQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * base query model interface
 */
public interface BaseExecutionResultQueryModel extends BaseExecutionTaskResultQueryModel {

    /**
     * machine is a string field, as is buildId below.
     */
    public IStringField machine();

    /**
     * Navigates to a separate result state item; for example,
     * ExecutionResultQueryModel.ROOT.state().severity() ends in a numeric field on that item.
     */
    public com.ibm.rqm.execution.common.model.query.BaseExecutionResultStateQueryModel.ExecutionResultStateQueryModel state();

    public IStringField buildId();

    /**
     * vScript returns the same versioned execution script model type that the execution request's
     * vScript() returns.
     */
    public com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScript();

    /**
     * Returns the many element result model, so each condition here ranges over the result's
     * steps.
     */
    public com.ibm.rqm.execution.common.model.query.BaseExecutionElementResultQueryModel.ManyExecutionElementResultQueryModel stepResults();

    /**
     * properties uses the same many property entry model as the element result's properties().
     */
    public com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel.ManyPropertyEntryQueryModel properties();

    public com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel testCase();

    /**
     * Single-valued datapool navigation from another component's query package.
     */
    public com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel.DatapoolQueryModel datapool();

    /**
     * iterations is numeric, so it takes numeric comparisons.
     */
    public INumericField iterations();

    /**
     * The first of eight extension collections, each in its many form, matching those on the
     * result group.
     */
    public com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

    public com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

    public com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

    public com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

    public com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

    public com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

    public com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

    public com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

    /**
     * query model interface
     */
    public interface ExecutionResultQueryModel extends BaseExecutionResultQueryModel, ISingleItemQueryModel {
    
        /**
         * query model root
         */
        public static final ExecutionResultQueryModel ROOT = new ExecutionResultQueryModelImpl(null, null);
    }

    /**
     * query model interface
     */
    public interface ManyExecutionResultQueryModel extends BaseExecutionResultQueryModel, IManyItemQueryModel {

    }
}
