/*
 * Declares the query model for execution result groups, which extends the execution task result
 * base it shares with the execution result model. It adds a string state, a creator, many-valued
 * suite elements, and eight typed extension collections. The single form carries a ROOT built once
 * with two null arguments, and the many form serves collection paths from a parent.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionResultGroupQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * base query model interface
 */
public interface BaseExecutionResultGroupQueryModel extends BaseExecutionTaskResultQueryModel {

    /**
     * state is a string field compared as text here, whereas ExecutionResult's state() navigates
     * to a result state item with its own id, name and severity.
     */
    public IStringField state();

    /**
     * Returns a single contributor model, so a path through creator reaches one contributor.
     */
    public com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel creator();

    /**
     * Returns the many form of the suite element model, so conditions on elements range over a
     * collection.
     */
    public com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteElementQueryModel.ManyTestExecutionSuiteElementQueryModel elements();

    /**
     * These eight extension accessors match those on the execution result, request and result
     * state models in name and type, so the same extension path shape applies to each.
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
    public interface ExecutionResultGroupQueryModel extends BaseExecutionResultGroupQueryModel, ISingleItemQueryModel {
    
        /**
         * query model root
         */
        public static final ExecutionResultGroupQueryModel ROOT = new ExecutionResultGroupQueryModelImpl(null, null);
    }

    /**
     * query model interface
     */
    public interface ManyExecutionResultGroupQueryModel extends BaseExecutionResultGroupQueryModel, IManyItemQueryModel {

    }
}
