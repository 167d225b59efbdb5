/*
 * Declares the query model for execution requests, which links a request to its adapter, adapter
 * response, execution records, results and task. A typed chain such as
 * ExecutionRequestQueryModel.ROOT.terResult().state().name() walks from a request through its
 * result to the result state's name, each step returning the next model until a field ends the
 * path. It extends the simple item base rather than the auditable one used by execution records.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionRequestQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * base query model interface
 */
public interface BaseExecutionRequestQueryModel extends BaseSimpleItemQueryModel {

    public INumericField id();

    /**
     * Returns a single tool adapter model, so the path reaches one adapter per request.
     */
    public com.ibm.rqm.execution.common.model.query.BaseToolAdapterQueryModel.ToolAdapterQueryModel selectedAdapter();

    public INumericField progress();

    /**
     * Leads into the adapter response model, whose messages() is many-valued, so
     * ROOT.response().messages() ends in a collection.
     */
    public com.ibm.rqm.execution.common.model.query.BaseAdapterResponseQueryModel.AdapterResponseQueryModel response();

    /**
     * requestType and state are string fields compared as text, while progress above is numeric.
     */
    public IStringField requestType();

    /**
     * taken and scrapable are boolean fields.
     */
    public IBooleanField taken();

    public IStringField state();

    public com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    public IBooleanField scrapable();

    /**
     * ter and tser return the testcase and test suite execution record models; terResult and
     * tserResult return the execution result and result group models declared in this package.
     */
    public com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel ter();

    public com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScript();

    /**
     * Through terResult, state() navigates to a result state item, but through tserResult the
     * group's state() is a plain string field, so the two paths differ in shape.
     */
    public com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel.ExecutionResultQueryModel terResult();

    public com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel tser();

    public com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel tserResult();

    public com.ibm.rqm.execution.common.model.query.BaseExecutionTaskQueryModel.ExecutionTaskQueryModel executionTask();

    /**
     * reservations is many-valued, unlike the single buildRecord and executionTask links.
     */
    public com.ibm.rational.test.lm.common.model.query.BaseReservationQueryModel.ManyReservationQueryModel reservations();

    public com.ibm.rqm.buildintegration.common.model.query.BaseBuildRecordQueryModel.BuildRecordQueryModel buildRecord();

    /**
     * The first of eight extension collections, one per value type from big decimal through
     * timestamp, each returned in its many form.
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
    public interface ExecutionRequestQueryModel extends BaseExecutionRequestQueryModel, ISingleItemQueryModel {
    
        /**
         * query model root
         */
        public static final ExecutionRequestQueryModel ROOT = new ExecutionRequestQueryModelImpl(null, null);
    }

    /**
     * query model interface
     */
    public interface ManyExecutionRequestQueryModel extends BaseExecutionRequestQueryModel, IManyItemQueryModel {

    }
}
